/*
 * Drives an endlessly looping list of VipUserListBean entries. Each row shows a nickname, a
 * plus-prefixed amount and a Glide-loaded avatar. getItemCount claims Integer.MAX_VALUE rows,
 * while getItem and getItemViewType wrap positions onto the data by modulo. The data must not be
 * empty, since getItem divides by its size.
 */
package com.lornelio.playing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.VipUserListBean;

import java.util.List;

public class ScrollVipQuitAdapter extends BaseQuickAdapter<VipUserListBean, BaseViewHolder> {
    public ScrollVipQuitAdapter(List<VipUserListBean> datas) {
        super(R.layout.item_vip_user_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUserListBean singleBean) {
        helper.setText(R.id.nameTv, singleBean.nickName);
        // For example, a moreMoney of 8 is shown as "+8", with no unit.
        helper.setText(R.id.moneyTv, "+" + singleBean.moreMoney);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        Glide.with(helper.getView(R.id.userIcon).getContext())
                .load(singleBean.avatar)
                .apply(options)
                .into((ImageView) helper.getView(R.id.userIcon));
    }

    @Override
    public VipUserListBean getItem(int position) {
        // With 2 entries, position 5 maps to 5 % 2 = 1.
        int positions = position % getData().size();
        return getData().get(positions);
    }

    @Override
    public int getItemViewType(int position) {
        int totalCount = getHeaderLayoutCount() + getData().size();
        // Forces a divisor of at least 1 when there are no headers and no data.
        totalCount = totalCount <= 0 ? 1 : totalCount;
        int positions = position % totalCount;
        return super.getItemViewType(positions);
    }

    @Override
    public int getItemCount() {
        // Reports an unlimited count so the list can loop indefinitely.
        return Integer.MAX_VALUE;
    }


}
