/*
 * Lists income entries from IncomeDetailsListBean items in a RecyclerView, one row per list
 * element. Each row shows the remark, the creation time and a signed amount. The adapter reads the
 * list reference it was given on every bind and count.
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
import com.lornelio.playing.bean.IncomeDetailsListBean;

import java.util.List;

public class IncomeTabAdapter extends RecyclerView.Adapter<IncomeTabAdapter.ViewHolder>{
    Context context;
    List<IncomeDetailsListBean> list;

    public IncomeTabAdapter(Context context, List<IncomeDetailsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public IncomeTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's own sizing. It also
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_income_tab,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeTabAdapter.ViewHolder holder, int position) {
        holder.titleTv.setText(list.get(position).remarks);
        holder.timeTv.setText(list.get(position).createTime);
        // Only moneyType 1 counts as income and gets "+"; every other value, 0 included, gets "-".
        // The gold value follows in its own string form, then "元", so moneyType 1 with gold 5
        // reads "+5元".
        if(1 == list.get(position).moneyType){
            holder.moneyTv.setText("+"+list.get(position).gold+"元");
        }else{
            holder.moneyTv.setText("-"+list.get(position).gold+"元");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife fills the three text fields from the row view when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
