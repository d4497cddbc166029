/*
 * Shows invite reward boxes from UserInviteBean items in a RecyclerView. Each bind picks an opened
 * or a closed look from taskStatus. It then rebuilds a row of avatar slots, one per required
 * invite: slots are filled from the avatars list, and the rest get an add icon. Taps on unopened
 * boxes go to the InviteBoxListener set through setInviteBoxListener, while opened boxes ignore
 * taps.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.UserInviteBean;
import com.lornelio.playing.util.DisplayUtil;
import com.lornelio.playing.view.CustomCircleImageView;

import java.util.List;

public class InviteBoxAdapter extends RecyclerView.Adapter<InviteBoxAdapter.ViewHolder> {
    Context context;
    List<UserInviteBean> list;
    InviteBoxListener listener;

    public InviteBoxAdapter(Context context, List<UserInviteBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public InviteBoxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_box,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteBoxAdapter.ViewHolder holder, final int position) {
        // Shows the item's name by default; the opened branch below overwrites it with the amount.
        holder.moneyText.setText(list.get(position).name);

        // taskStatus 2 marks an opened box, shown with the open image, a paid-out note and the
        // amount to two decimals, so userGold 1.5 shows "1.50元". Any other status keeps the closed
        // look.
        if( 2 == list.get(position).taskStatus){
            holder.boxImg.setImageResource(R.mipmap.box_open);
            holder.remarks.setText("赏金已入账");
            holder.remarks.setTextColor(context.getResources().getColor(R.color.CB4F04));
            holder.title.setText("宝箱已开启");

            holder.moneyText.setText(String.format("%.2f元",list.get(position).userGold));
            holder.topLayout.setBackgroundResource(R.mipmap.box_item_top_1);
            holder.layout.setBackgroundResource(R.mipmap.box_item_1);
        } else {
            holder.boxImg.setImageResource(R.mipmap.box_no_open);
            // The note counts the invites still needed: inviteNum 5 with currentNum 3 gives
            // "再邀请2人".
            holder.remarks.setText(String.format("再邀请%d人",list.get(position).inviteNum - list.get(position).currentNum));
            holder.remarks.setTextColor(context.getResources().getColor(R.color.white));
            holder.title.setText("宝箱可开得");

            holder.topLayout.setBackgroundResource(R.mipmap.box_item_top);
            holder.layout.setBackgroundResource(R.mipmap.box_item);
        }

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.box_item_add)
                .placeholder(R.mipmap.box_item_add);

        // A recycled row still holds the avatar views from its last bind, so the container is
        // emptied before new slots are added.
        holder.imageList.removeAllViews();

        // One slot per required invite. inviteNum 3 with two avatar URLs gives two avatars and one
        // add icon. A null avatars list gives three add icons, and inviteNum 0 adds nothing.
        for (int i= 0;i< list.get(position).inviteNum;i++) {
            if (list.get(position).avatars == null || list.get(position).avatars.size() <= i) {
                CustomCircleImageView imageView = new CustomCircleImageView(context);
                Glide.with(context)
                        .load(R.mipmap.box_item_add)
                        .apply(options)
                        .into(imageView);
                holder.imageList.addView(imageView);

            } else {
                String url = list.get(position).avatars.get(i);
                CustomCircleImageView imageView = new CustomCircleImageView(context);
                // Only slot 0 gets no margin; each later slot overlaps the one before it.
                setImgLayoutParams(imageView, i != 0);
                // A null URL in the list falls back to the default head image.
                if (url != null) {
                    Glide.with(context)
                            .load(url)
                            .apply(options)
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(R.mipmap.head_default)
                            .apply(options)
                            .into(imageView);
                }

                holder.imageList.addView(imageView);
            }
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An opened box does nothing on tap. Otherwise the listener gets the item at the
                // position bound here.
                if(2 == list.get(position).taskStatus){
                    return;
                }
                listener.click(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.moneyText)
        TextView moneyText;
        @BindView(R.id.topLayout)
        LinearLayout topLayout;
        @BindView(R.id.boxImg)
        ImageView boxImg;
        @BindView(R.id.imageList)
        LinearLayout imageList;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    // Non-first avatars overlap the previous one via a negative left margin
    private void setImgLayoutParams(ImageView img, boolean left) {
        // Each avatar is a 27dp square converted by DisplayUtil.dp2px; the overlap is the same
        // conversion of -5dp.
        int size = DisplayUtil.dp2px(context, 27);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        if (left) {
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);
            marginParams.leftMargin = DisplayUtil.dp2px(context, -5);
            img.setLayoutParams(marginParams);
        } else {
            img.setLayoutParams(params);
        }
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Receives the UserInviteBean of a tapped box that is not yet opened.
     */
    public interface InviteBoxListener{
        void click(UserInviteBean userInviteBean);
    }

    public void setInviteBoxListener(InviteBoxListener listener){
        this.listener = listener;
    }
}
