/*
 * Shows HomeTabGameBean tasks in a RecyclerView. Each row gets a Glide-loaded cover image, the
 * title, a study count and up to three tag chips built from the bean's tag string. Rows are
 * inflated from item_all_task_tab, and the ViewHolder's fields are filled by ButterKnife. A tap,
 * when ClickUtil.onClick() allows it, hands that row's bean to the listener given to
 * setAllTaskTabListener. The listener must be set before any tap, since the click handler calls it
 * with no null check. The list is kept by reference and read again on every bind.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeTabGameBean;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.util.DisplayUtil;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.RadiuImageView;

import java.util.List;

public class AllTaskTabAdapter extends RecyclerView.Adapter<AllTaskTabAdapter.ViewHolder> {
    Context context;
    List<HomeTabGameBean> list;
    AllTaskTabListener listener;

    public AllTaskTabAdapter(Context context, List<HomeTabGameBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_task_tab, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The same default_task image is shown while the load runs and when it fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        Glide.with(context).load(list.get(position).bigImage).apply(options).into(holder.pic);
        holder.taskName.setText(list.get(position).title);
        // The study count is joined with a fixed text suffix through string concatenation.
        holder.totalTaskTv.setText(list.get(position).studyNum + "人学习");
        // Holders are recycled, so chips from the row previously bound here must be removed, or
        // they would pile up after the new ones.
        holder.labelsList.removeAllViews();
        if (!StringUtil.isEmptyString(list.get(position).tag)) {
            // The tag string is split on the ideographic comma; for example "A、B" gives two
            // labels.
            String[] labels = list.get(position).tag.split("、");
            int count = 0;
            // At most three labels are shown; the last one gets a highlighted style
            for (String label : labels) {
                TextView textView = new TextView(context);
                textView.setText(label);
                // Size and padding come from dimension resources converted by DisplayUtil, so
                // chips scale with those resources rather than fixed pixel values.
                textView.setTextSize(DisplayUtil.RDimenPx2sp(context, R.dimen.x_ui_px_18_0));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setPadding(DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_10_0), DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_5_0), DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_10_0), DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_5_0));
                textView.setTextColor(ContextCompat.getColor(context, R.color.FF60B4FE));
                textView.setBackgroundResource(R.drawable.corners_4px_eaf9ff);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every chip after the first gets a left gap and a purple style. The last-label
                // check below runs after this, so its white-on-orange style overrides it. Tracing
                // "A、B": A keeps the blue style, and B gets the margin and ends white on orange.
                if (count > 0) {
                    params.leftMargin = DisplayUtil.RDimenPx2Px(context, R.dimen.x_ui_px_10_0);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.D760FE));
                    textView.setBackgroundResource(R.drawable.corners_4px_f6eaff);
                }
                // A single label is both first and last, so it skips the block above and goes
                // straight to the white-on-orange style.
                if (count == labels.length - 1) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.corners_4px_fb643b);
                }
                textView.setLayoutParams(params);
                holder.labelsList.addView(textView);
                count++;
                // count reaches 3 after the third chip is added, which ends the loop.
                if (count > 2) {
                    break;
                }
            }
        }
        // Each bind replaces the row's click listener, so a recycled view never keeps the previous
        // item's handler.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.onClick()) {
                    // The position captured at bind time is used to fetch the bean when the tap
                    // happens.
                    listener.click(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setAllTaskTabListener(AllTaskTabListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the bean of the row that was tapped.
     */
    public interface AllTaskTabListener {
        void click(HomeTabGameBean bean);
    }

    /**
     * Fields are package-private so the binding class can assign them. ButterKnife.bind fills them
     * during construction, before any bind call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        RadiuImageView pic;
        @BindView(R.id.taskName)
        TextView taskName;
        @BindView(R.id.totalTaskTv)
        TextView totalTaskTv;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.item_all_task_tab_labels_list)
        LinearLayout labelsList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
