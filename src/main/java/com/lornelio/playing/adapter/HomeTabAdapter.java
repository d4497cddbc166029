/*
 * Feeds a RecyclerView of HomeTabGameBean items in one of three row layouts, chosen once by the
 * type passed to the constructor. getItemViewType maps that type to a view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills only first-layout rows:
 * the cover image through Glide, a name taken from the tag, the title and a click handler. The
 * click handler calls the HomeTabOneListener directly, so setHomeTabOneListener is expected to run
 * before a row can be tapped.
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
import com.lornelio.playing.bean.HomeTabGameBean;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.RadiuImageView;

import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The adapter keeps this list reference rather than a copy of it. getItemCount and every bind
     * read it directly.
     */
    List<HomeTabGameBean> list;
    HomeTabOneListener listener;
    /**
     * Fixed for the adapter's life, so every row shares one layout.
     */
    int type;
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private final int TYPE_THREE = 3;

    public HomeTabAdapter(Context context, List<HomeTabGameBean> list, int type) {
        super();
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is never consulted. An adapter built with type 1 uses TYPE_ONE for all rows, 2
        // uses TYPE_TWO, and any other value, such as 0 or 7, uses TYPE_THREE.
        if (type == 1) {
            return TYPE_ONE;
        } else if (2 == type) {
            return TYPE_TWO;
        } else {
            return TYPE_THREE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            // Inflating with a null root drops the layout's root parameters. Each branch therefore
            // sets full width and content height itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab_one, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new OneViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab_two, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TwoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_tab_three, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ThreeViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows of the second and third layouts are left as inflated, with no data set on them.
        if (holder instanceof OneViewHolder) {

            // The same default image shows while the cover loads and when loading fails.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_task)
                    .placeholder(R.mipmap.default_task);
            Glide.with(context)
                    .load(list.get(position).bigImage)
                    .apply(options)
                    .into(((OneViewHolder) holder).pic);

            // The name is shown only when the tag holds "、": the text before the first separator.
            // A tag without it clears the name, so a recycled row keeps none of its old text.
            if (!StringUtil.isEmpty(list.get(position).tag) && list.get(position).tag.contains("、")) {
                String[] name = list.get(position).tag.split("、");
                ((OneViewHolder) holder).nameTv.setText(name[0]);
            } else {
                ((OneViewHolder) holder).nameTv.setText("");
            }
            ((OneViewHolder) holder).describeTv.setText(list.get(position).title);

            ((OneViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs only when ClickUtil.onClick() returns true. It receives
                    // the item at the position captured when this row was bound.
                    if (ClickUtil.onClick()) {
                        listener.click(list.get(position));
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class OneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        RadiuImageView pic;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.describeTv)
        TextView describeTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder {

        public TwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ThreeViewHolder extends RecyclerView.ViewHolder {

        public ThreeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped first-layout item.
     */
    public interface HomeTabOneListener {
        void click(HomeTabGameBean homeTabGameBean);
    }

    public void setHomeTabOneListener(HomeTabOneListener listener){
        this.listener = listener;
    }
}
