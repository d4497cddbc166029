/*
 * Shows a row of time strings and marks the one whose position equals index. The marked row gets
 * the selected red image, a tip background and 12 sp text; the others get the plain image, no
 * background and 10 sp text. Tapping any row calls the listener's click() with no position.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

import java.util.List;

public class FragmentRedAdapter extends RecyclerView.Adapter<FragmentRedAdapter.ViewHolder> {
    Context context;
    List<String> list;
    FragmentRedListener listener;
    /**
     * Starts at 0, so the first row is marked until setIndex is called.
     */
    int index;

    /**
     * Only stores the value; rows show the new mark only once they are rebound, for example after
     * a notify call.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public FragmentRedAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_red, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.timeTv.setText(list.get(position));
        holder.redImg.setImageResource(index == position ? R.mipmap.fragment_red_select_time_red : R.mipmap.fragment_red_no_select_time_red);
        // Every branch sets both the selected and unselected look, because a recycled holder may
        // still carry the other state. Passing 0 removes the background.
        holder.timeTv.setBackgroundResource(index == position ? R.mipmap.fragment_red_select_tip : 0);
        // The int overload takes scaled pixels, so these are 12 and 10 sp.
        holder.timeTv.setTextSize(index == position ? 12 : 10);
        holder.redLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before a tap, since it is called without a null check.
                listener.click();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setFragmentRedListener(FragmentRedListener listener) {
        this.listener = listener;
    }

    public interface FragmentRedListener {
        void click();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.redImg)
        ImageView redImg;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.redLayout)
        LinearLayout redLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
