/*
 * Shows the money string one character per row. For example, "12.5" gives four rows: "1", "2", "."
 * and "5". Both the count and the bind read the money field.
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
import com.lornelio.playing.util.StringUtil;

public class FragmentRedMoneyAdapter extends RecyclerView.Adapter<FragmentRedMoneyAdapter.ViewHolder> {
    Context context;

    String money;

    /**
     * Only stores the string; the list changes on screen once it is rebound.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public FragmentRedMoneyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_red_money, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When money is empty the count below is 0, so this guard rarely decides anything; it
        // keeps charAt from being reached on an empty value.
        if (!StringUtil.isEmpty(money)) {
            holder.charTv.setText(String.valueOf(money.charAt(position)));
        }
    }

    @Override
    public int getItemCount() {
        // The count matches money's length, so each position in onBindViewHolder is a valid charAt
        // index.
        return StringUtil.isEmpty(money) ? 0 : money.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.charTv)
        TextView charTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
