/*
 * Lists withdrawal amounts from WithdrawConfigBean items in a RecyclerView. Each row shows the
 * bean's gold value with a unit and takes one of two backgrounds depending on isDefault. A tap on
 * a row passes that row's bean to the WithdrawListener given through setWithdrawListener. The
 * listener field is read at tap time, so it has to be set by then.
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

import com.lornelio.playing.R;
import com.lornelio.playing.bean.WithdrawConfigBean;

import java.util.List;

/**
 * 提现额度列表，isDefault 为 1 的档位高亮
 */
public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {
    Context context;
    List<WithdrawConfigBean> list;
    /**
     * Read inside each row's click handler rather than at bind time, so a listener set after
     * binding still receives taps.
     */
    WithdrawListener listener;

    public WithdrawAdapter(Context context, List<WithdrawConfigBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The gold value followed by the unit text; for example, gold 10 shows as "10元".
        holder.moneyTv.setText(list.get(position).gold + "元");
        // Only isDefault equal to 1 picks the highlighted background, and 0 or any other value
        // picks the plain one. Both branches set a background, so a reused holder never keeps the
        // previous row's look.
        if (1 == list.get(position).isDefault) {
            holder.layout.setBackgroundResource(R.drawable.corners_10px_fc861f_fdf5ef);
        } else {
            holder.layout.setBackgroundResource(R.drawable.corners_10px_e5e5e5_white);
        }
        // Each bind installs a new listener, which replaces the one left by the row this holder
        // showed before. The listener captures the position that was bound.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.moneyTv)
        TextView moneyTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface WithdrawListener {
        void click(WithdrawConfigBean bean);
    }

    /**
     * Replaces any earlier listener, and rows already on screen use the new one on their next tap.
     */
    public void setWithdrawListener(WithdrawListener listener) {
        this.listener = listener;
    }
}
