/*
 * Feeds an endlessly looping list of OutDataListBean payout entries. Each row shows a nickname,
 * the amount followed by a credited-in-yuan suffix, a time and a Glide-loaded avatar. getItemCount
 * reports Integer.MAX_VALUE, and getItem and getItemViewType fold every position back onto the
 * real entries with a modulo, so the rows repeat in a cycle. The data must hold at least one item,
 * or getItem divides by zero.
 */
package com.lornelio.playing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.OutDataListBean;

import java.util.List;

public class ScrollAccountWxAlipayAdapter extends BaseQuickAdapter<OutDataListBean, BaseViewHolder> {

    public ScrollAccountWxAlipayAdapter(List<OutDataListBean> data) {
        super(R.layout.item_account_wx_alipay, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OutDataListBean outDataListBean) {
        baseViewHolder.setText(R.id.nameTv, outDataListBean.nickName);
        // For example, a moreMoney of 5 is shown as "5元已入账".
        baseViewHolder.setText(R.id.moneyTv, outDataListBean.moreMoney + "元已入账");
        baseViewHolder.setText(R.id.timeTv, outDataListBean.times);
        // head_default is shown while the avatar loads and in its place when loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        Glide.with(baseViewHolder.getView(R.id.userIcon).getContext())
                .load(outDataListBean.avatar)
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.userIcon));
    }

    @Override
    public OutDataListBean getItem(int position) {
        // With 4 entries, position 10 maps to 10 % 4 = 2, the third entry.
        int positions = position % getData().size();
        return getData().get(positions);
    }

    @Override
    public int getItemViewType(int position) {
        int totalCount = getHeaderLayoutCount() + getData().size();
        // With no headers and no data, this forces the divisor to 1 so the modulo cannot divide by
        // zero; every position then maps to 0.
        totalCount = totalCount <= 0 ? 1 : totalCount;
        int positions = position % totalCount;
        return super.getItemViewType(positions);
    }

    @Override
    public int getItemCount() {
        // Reports a practically unlimited count, so the list can scroll indefinitely while showing
        // only the real entries.
        return Integer.MAX_VALUE;
    }
}
