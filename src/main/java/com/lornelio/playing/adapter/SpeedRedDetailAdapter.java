/*
 * Lists MyRedRecordListBean records as rows with a remark, a creation time and an amount in yuan.
 * onCreateViewHolder inflates item_speed_red_detail, and the holder binds its three text views
 * through ButterKnife. onBindViewHolder then fills them from the record at the given position. The
 * list is kept by reference, so any change to it needs a notify call to show.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.bean.MyRedRecordListBean;

import java.util.List;

public class SpeedRedDetailAdapter extends RecyclerView.Adapter<SpeedRedDetailAdapter.ViewHolder> {
    Context context;
    List<MyRedRecordListBean> list;

    public SpeedRedDetailAdapter(Context context, List<MyRedRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_speed_red_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The remark goes into nameTv and the creation time into describeTv.
        holder.nameTv.setText(list.get(position).remarks);
        holder.describeTv.setText(list.get(position).createTime);
        // For example, a gold of 1.5 is shown as "+1.5元".
        holder.moneyTv.setText("+" + list.get(position).gold + "元");
    }

    @Override
    public int getItemCount() {
        // The row count tracks the shared list's current size.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.describeTv)
        TextView describeTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
