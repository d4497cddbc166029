/*
 * Shows VIP purchase options in a RecyclerView. Each row displays the option's name, its gold
 * amount, a struck-through showGold amount and two explanation texts. The row whose isDefault is 1
 * is highlighted. Taps go to a VipConfigListener as the row's position, and that listener is read
 * only when a tap happens.
 */
package com.lornelio.playing.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.bean.ConfigVipBean;
import com.lornelio.playing.util.StringUtil;

import java.util.List;

public class VipConfigAdapter extends RecyclerView.Adapter<VipConfigAdapter.ViewHolder> {

    List<ConfigVipBean> list;
    Context context;
    VipConfigListener listener;

    public VipConfigAdapter(Context context, List<ConfigVipBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_config,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleTv.setText(list.get(position).name);
        holder.showMoneyTv.setText(String.valueOf(list.get(position).gold));
        holder.moneyTv.setText(String.valueOf(list.get(position).showGold));
        //中划线
        holder.moneyTv.getPaint().setFlags(holder.moneyTv.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG );
        holder.describeTv.setText(list.get(position).explain2);
        // The tip is hidden when StringUtil.isEmpty reports explain1 empty. Its text is still set
        // either way.
        holder.tipTv.setVisibility(StringUtil.isEmpty(list.get(position).explain1)? View.GONE:View.VISIBLE);
        holder.tipTv.setText(list.get(position).explain1);
        // Both branches set both backgrounds, so a recycled holder never keeps the highlight of a
        // default row it showed earlier.
        if (1 == list.get(position).isDefault){
            holder.layout.setBackgroundResource(R.drawable.corners_10px_fc861f_fdf5ef);
            holder.tipTv.setBackgroundResource(R.drawable.corners_15px_fd5002);
        }else{
            holder.layout.setBackgroundResource(R.drawable.corners_10px_e5e5e5_white);
            holder.tipTv.setBackgroundResource(R.drawable.corners_15px_fc861f);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was last bound, which is its index
                // into list.
                listener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.showMoneyTv)
        TextView showMoneyTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.describeTv)
        TextView describeTv;
        @BindView(R.id.tipTv)
        TextView tipTv;
        @BindView(R.id.layout)
        LinearLayout layout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * A later call replaces the receiver.
     */
    public void setVipConfigListener(VipConfigListener listener){
        this.listener = listener;
    }

    public interface VipConfigListener{
        void click(int position);
    }
}
