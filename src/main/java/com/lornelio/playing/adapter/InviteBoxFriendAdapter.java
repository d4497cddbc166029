/*
 * Lists invited friends from UserInviteListBean items in a RecyclerView with a single row layout.
 * onBindViewHolder hands each item to FriendItemHolder.setData. setData sets the nickname and
 * avatar, then switches between an in-progress look and a finished look that shows the earned
 * amount. Tapping the in-progress view calls the CallFriendListener set through setListener, when
 * one is set.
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
import com.lornelio.playing.bean.UserInviteListBean;

import java.util.List;

public class InviteBoxFriendAdapter extends RecyclerView.Adapter {
    Context context;
    List<UserInviteListBean> list;
    CallFriendListener listener;
    private final int TYPE_ONE = 1;

    public InviteBoxFriendAdapter(Context context, List<UserInviteListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so position is ignored.
        return TYPE_ONE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root drops the layout's root parameters; the next line replaces them with full
        // width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_friend, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FriendItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder creates only FriendItemHolder, so the instanceof check below always
        // passes.
        final UserInviteListBean bean = list.get(position);
        if (holder instanceof FriendItemHolder) {
            ((FriendItemHolder) holder).setData(bean);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class FriendItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.nick_name)
        TextView nick_name;
        @BindView(R.id.name_tip)
        TextView name_tip;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.moneyTv)
        TextView moneyTv;
        @BindView(R.id.task_over)
        LinearLayout task_over;
        @BindView(R.id.task_ing)
        TextView task_ing;
        @BindView(R.id.yuan)
        TextView yuan;

        public FriendItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(UserInviteListBean bean) {
            nick_name.setText(bean.nickName);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.head_default)
                    .placeholder(R.mipmap.head_default);
            // The default head image shows while the avatar loads and if loading fails.
            Glide.with(context)
                    .load(bean.avatar)
                    .apply(options)
                    .into(avatar);

            // taskOver 0 means the task is still in progress. In that case the tip and the
            // in-progress view show, and the time line reads the invite date plus "邀请成功". Any
            // other value switches to the finished view with a fixed earnings line.
            if (bean.taskOver == 0) {
                name_tip.setVisibility(View.VISIBLE);
                timeTv.setText(bean.inviteDate + "邀请成功");

                task_over.setVisibility(View.GONE);
                task_ing.setVisibility(View.VISIBLE);

            } else {
                name_tip.setVisibility(View.GONE);
                timeTv.setText("好友已赚赏金≥1.5元");
                task_over.setVisibility(View.VISIBLE);
                task_ing.setVisibility(View.GONE);
                // A nonzero taskMoney shows as "+" and the amount, with the yuan label visible.
                // Zero shows "等待入账" and hides the label.
                if (bean.taskMoney != 0) {
                    moneyTv.setText("+" + bean.taskMoney);
                    yuan.setVisibility(View.VISIBLE);
                } else {
                    moneyTv.setText("等待入账");
                    yuan.setVisibility(View.GONE);
                }
            }

            // The click handler is set again on every bind. Without a listener, a tap does
            // nothing.
            task_ing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                    listener.click();
                }
            });
        }
    }

    public interface CallFriendListener {
        void click();
    }

    public void setListener(CallFriendListener listener) {
        this.listener = listener;
    }
}
