/*
 * Lists new games from HomeGameBean items. Each row shows a picture, name, first prize, optional
 * description and a red packet reward. onCreateViewHolder inflates item_newrecruit_game, the
 * ViewHolder binds its views with ButterKnife, and onBindViewHolder fills them and adds a click
 * handler. A tap passes through ClickUtil.onClick, and when that allows it, the bean goes to
 * HomeGameUtils.jump together with 2 and the tag NewRecruitGameList.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.RadiuImageView;

import java.util.List;

/**
 * 新游列表
 */
public class NewRecruitGameAdapter extends RecyclerView.Adapter<NewRecruitGameAdapter.ViewHolder> {

    Context context;

    List<HomeGameBean> list;

    public NewRecruitGameAdapter(Context context, List<HomeGameBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public NewRecruitGameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_newrecruit_game, parent, false);
        return new NewRecruitGameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewRecruitGameAdapter.ViewHolder holder, final int position) {

        RequestOptions options = new RequestOptions().error(R.mipmap.head_default).placeholder(R.mipmap.head_default);
        // head_default covers both the loading time and a failed load of images.
        Glide.with(context).load(list.get(position).images).apply(options).into(holder.pic);

        holder.nameTv.setText(list.get(position).name);
        // The amount is joined as is with the 元 suffix: firstPrize 10 shows as 10元, and a null
        // value would show as null元.
        holder.firstMoneyTv.setText(list.get(position).firstPrize + "元");
        holder.describeTv.setText(list.get(position).desc);
        // GONE removes the description's space, so a row without a description closes up instead
        // of leaving a blank line.
        holder.describeTv.setVisibility(StringUtil.isEmpty(list.get(position).desc) ? View.GONE : View.VISIBLE);
        // Built the same way with a leading plus: red_packet_money 5 displays +5元.
        holder.moneyTv.setText("+"+list.get(position).red_packet_money + "元");

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The jump happens only when onClick returns true. position is the one captured
                // when the row was bound.
                if (ClickUtil.onClick())//避免重复点
                    HomeGameUtils.jump(context, list.get(position), 2, "NewRecruitGameList");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        RadiuImageView pic;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.firstMoneyTv)
        TextView firstMoneyTv;
        @BindView(R.id.describeTv)
        TextView describeTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
