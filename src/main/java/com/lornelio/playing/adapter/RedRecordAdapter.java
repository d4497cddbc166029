/*
 * Shows HoursrewardMyBean entries as rows with a title, a time and a plus-prefixed reward amount.
 * onCreateViewHolder inflates item_red_record, and the holder fills its text views through
 * ButterKnife. onBindViewHolder then copies the fields of the bean at the same position into those
 * views. The list is stored as passed, not copied, so the caller must notify the adapter after
 * changing it.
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
import com.lornelio.playing.bean.HoursrewardMyBean;

import java.util.List;

public class RedRecordAdapter extends RecyclerView.Adapter<RedRecordAdapter.ViewHolder> {
    Context context;
    List<HoursrewardMyBean> beanList;

    public RedRecordAdapter(Context context, List<HoursrewardMyBean> list) {
        this.context = context;
        this.beanList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_red_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleTv.setText(beanList.get(position).title);
        holder.timeTv.setText(beanList.get(position).created_at);
        // For example, a reward_amount of 0.5 is shown as "+0.5".
        holder.moneyTv.setText("+" + beanList.get(position).reward_amount);
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size exactly, so the list must be non-null before the
        // adapter is attached.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by id, so onBindViewHolder can use them without looking
            // the views up again.
            ButterKnife.bind(this, itemView);
        }
    }
}
