/*
 * Shows a list of strings in a RecyclerView, one item_home_money row per string, with the text in
 * the row's charTv. The adapter keeps the caller's list by reference, so changes made to it appear
 * only after the caller notifies the adapter. Each holder gets charTv through ButterKnife.bind,
 * which runs the matching _ViewBinding.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

import java.util.List;

/**
 * 首页收益文案，每个字符一格
 */
public class HomeMoneyAdapter extends RecyclerView.Adapter<HomeMoneyAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context context;
    /**
     * Held by reference: its size is the item count and its entries are read on each bind.
     */
    List<String> list;

    public HomeMoneyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_money, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from the RecyclerView and lies in 0..getItemCount()-1. For example, a
        // list of three entries binds positions 0, 1 and 2.
        holder.charTv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.charTv)
        TextView charTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills charTv before the holder is returned from onCreateViewHolder, so
            // onBindViewHolder can use it right away.
            ButterKnife.bind(this, itemView);
        }
    }
}
