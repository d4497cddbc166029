/*
 * Shows messages in a RecyclerView, one row per MessageListBean, with its title, creation time and
 * message text. onCreateViewHolder inflates item_message, and the ViewHolder binds its text views
 * through ButterKnife. onBindViewHolder then fills them from the bean at the given position. The
 * list is kept by reference, so anyone who changes it must notify the adapter.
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
import com.lornelio.playing.bean.MessageListBean;

import java.util.List;

/**
 * 消息列表
 */
public class MessageAdapter  extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    Context context;

    List<MessageListBean> list;

    public MessageAdapter(Context context, List<MessageListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params,
        // while the RecyclerView still attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent,false);
        return new MessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, final int position) {

        holder.titleTv.setText(list.get(position).title);
        holder.timeTv.setText(list.get(position).createTime);
        holder.describeTv.setText(list.get(position).message);

    }

    @Override
    public int getItemCount() {
        // One row per entry; a null list throws a NullPointerException here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.describeTv)
        TextView describeTv;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this,view);
        }
    }
}
