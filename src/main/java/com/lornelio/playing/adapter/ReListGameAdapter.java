/*
 * Shows a list of recommended games, each row with an image loaded through Glide, a name, a
 * description and a first-prize amount. Each holder inflates its row once and is refilled from the
 * list on every bind. A tap on a row's layout hands that row's HomeGameBean to the listener set
 * through setReListGameListener.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.view.RadiuImageView;

import java.util.List;

/**
 * 推荐游戏列表
 */
public class ReListGameAdapter extends RecyclerView.Adapter <ReListGameAdapter.ViewHolder> {
    Context context;
    List<HomeGameBean> list;
    ReListGameListener listener;

    /**
     * The list is kept by reference, so the item count and rows follow later changes once the
     * adapter is notified.
     */
    public ReListGameAdapter(Context context, List<HomeGameBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own LayoutParams
        // without adding the view to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_re_list_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // default_task is used both while loading and when the load fails, so a recycled row shows
        // the default picture instead of the previous game's image until the new one arrives.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        Glide.with(context).load(list.get(position).images).apply(options).into(holder.pic);
        holder.nameTv.setText(list.get(position).name);
        holder.describeTv.setText(list.get(position).desc);
        // Example: firstPrize 5 shows +5元.
        holder.moneyTv.setText("+" + list.get(position).firstPrize + "元");
        // The click looks up the bean at the position captured when the row was bound, and the
        // listener must be set before any tap.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.click(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setReListGameListener(ReListGameListener listener) {
        this.listener = listener;
    }

    public interface ReListGameListener {
        void click(HomeGameBean bean);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        RadiuImageView pic;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.describeTv)
        TextView describeTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
