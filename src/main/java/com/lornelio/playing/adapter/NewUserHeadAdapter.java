/*
 * Shows avatars of new users. Each list entry is an image location that Glide loads into a
 * circular view. Rows come from item_new_user_head and are bound through ButterKnife in
 * ViewHolder. Only the leading entries of the list are ever shown.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.view.CustomCircleImageView;

import java.util.List;

/**
 * 新用户头像列表，最多显示3个
 */
public class NewUserHeadAdapter extends RecyclerView.Adapter<NewUserHeadAdapter.ViewHolder> {

    Context context;

    List<String> list;

    public NewUserHeadAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public NewUserHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_new_user_head, parent, false);
        return new NewUserHeadAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewUserHeadAdapter.ViewHolder holder, final int position) {

        // default_task is shown while the avatar loads and if the load fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_task).placeholder(R.mipmap.default_task);
        Glide.with(context).load(list.get(position)).apply(options).into(holder.userIcon);

    }

    @Override
    public int getItemCount() {
        // Caps the row count: a list of 5 URLs gives 3 rows, so only positions 0 to 2 are bound,
        // while a list of 2 gives 2 rows.
        return list.size() < 3 ? list.size() : 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userIcon)
        CustomCircleImageView userIcon;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
