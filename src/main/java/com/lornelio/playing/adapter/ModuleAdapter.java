/*
 * Renders home page category entries from HomeIconBean items as rows with an icon, a name and an
 * optional label badge, and reports the id of a tapped entry. Rows are inflated from
 * item_mine_task and bound by ButterKnife in ViewHolder. onBindViewHolder loads the icon with
 * Glide and attaches the click handler. That handler calls the listener without a null check, so
 * setMineTaskListener must have run before any row is tapped.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeIconBean;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.RadiuImageView;

import java.util.List;

/**
 * 首页分类列表
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

    Context context;
    /**
     * Set only through setMineTaskListener and null until then.
     */
    MineTaskListener listener;

    List<HomeIconBean> list;

    public ModuleAdapter(Context context, List<HomeIconBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ModuleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_task, parent, false);
        return new ModuleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModuleAdapter.ViewHolder holder, final int position) {

        // head_default is shown while the icon loads and in its place if the load fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.head_default).placeholder(R.mipmap.head_default);
        Glide.with(context).load(list.get(position).icon).apply(options).into(holder.icon);
        holder.titleTv.setText(list.get(position).name);

        // INVISIBLE keeps the badge's space, so rows with and without a label line up the same; an
        // empty label hides it.
        holder.tipTv.setVisibility(StringUtil.isEmpty(list.get(position).label) ? View.INVISIBLE : View.VISIBLE);
        holder.tipTv.setText(list.get(position).label);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured at bind time, so the id comes from the entry
                // bound to this row then.
                listener.click(list.get(position).id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        RadiuImageView icon;
        @BindView(R.id.tipTv)
        TextView tipTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.layout)
        FrameLayout layout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface MineTaskListener {
        void click(int id);
    }

    /**
     * Replaces any earlier listener; later taps on every row go to the new one.
     */
    public void setMineTaskListener(MineTaskListener listener) {

        this.listener = listener;
    }

}
