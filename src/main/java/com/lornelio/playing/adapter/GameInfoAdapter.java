/*
 * Lists DetailsGameInfoBean entries as key/value rows, one per bean. Each row is inflated from
 * item_game_info and filled through the ButterKnife holder. Rows have no click handling, and the
 * list is read by reference on each bind.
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
import com.lornelio.playing.bean.DetailsGameInfoBean;

import java.util.List;

public class GameInfoAdapter extends RecyclerView.Adapter<GameInfoAdapter.ViewHolder> {
    Context context;
    List<DetailsGameInfoBean> list;

    public GameInfoAdapter(Context context, List<DetailsGameInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_info, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A full-width colon is appended to the key, so a key "Size" is shown as "Size：".
        holder.keyTv.setText(list.get(position).gameKey + "：");
        holder.valueTv.setText(list.get(position).gameValue);
    }

    @Override
    public int getItemCount() {
        // One row per bean in the list given to the constructor.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyTv)
        TextView keyTv;
        @BindView(R.id.valueTv)
        TextView valueTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
