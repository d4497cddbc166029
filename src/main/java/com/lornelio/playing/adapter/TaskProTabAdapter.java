/*
 * Lists TaskProListBean tasks as rows with an image, title, time and coloured status, and reports
 * row taps by task id to a TaskProListener. onCreateViewHolder inflates item_task_pro_tab, and the
 * holder binds its views through ButterKnife. onBindViewHolder fills the views and sets a new
 * click listener on every bind. setTaskProListener must be called before any row is tapped,
 * because the click handler calls listener directly.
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
import com.lornelio.playing.bean.TaskProListBean;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.view.RadiuImageView;

import java.util.List;

public class TaskProTabAdapter extends RecyclerView.Adapter<TaskProTabAdapter.ViewHolder> {
    Context context;
    List<TaskProListBean> list;
    /**
     * Stays null until setTaskProListener is called.
     */
    TaskProListener listener;

    public TaskProTabAdapter(Context context, List<TaskProListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_pro_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // head_default shows while the task image loads and replaces it on failure.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        Glide.with(context).load(list.get(position).image).apply(options).into(holder.pic);
        holder.titleTv.setText(list.get(position).title);
        holder.timeTv.setText(list.get(position).time);
        // Only -1 maps to failure text in normal_color and only 0 to under-review text in
        // FF333333. Every other status, including 1 or any unexpected value, shows success in
        // FF3EA1F7.
        switch (list.get(position).status) {
            case -1:
                holder.statusTv.setText("失败");
                holder.statusTv.setTextColor(context.getResources().getColor(R.color.normal_color));
                break;
            case 0:
                holder.statusTv.setText("审核中");
                holder.statusTv.setTextColor(context.getResources().getColor(R.color.FF333333));
                break;
            default:
                holder.statusTv.setText("成功");
                holder.statusTv.setTextColor(context.getResources().getColor(R.color.FF3EA1F7));
                break;
        }
        // Holders are reused, so this listener is replaced on each bind to match the current row.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is forwarded only when ClickUtil.onClick() returns true.
                if (ClickUtil.onClick()) {
                    // The id comes from the position captured when the row was bound.
                    listener.click(list.get(position).id);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the id of the tapped task.
     */
    public interface TaskProListener {
        void click(String id);
    }

    /**
     * Stores a single callback; a later call replaces the earlier listener.
     */
    public void setTaskProListener(TaskProListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        RadiuImageView pic;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
