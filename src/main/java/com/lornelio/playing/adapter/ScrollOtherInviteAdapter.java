/*
 * Supplies an endlessly repeating list of OtherInviteBean entries. Each row shows one sentence
 * built from a time and a gold total, plus a Glide-loaded avatar. getItemCount claims
 * Integer.MAX_VALUE rows, and getItem and getItemViewType reduce each position modulo the data
 * size, or the header-plus-data size, so the few real entries cycle without end.
 */
package com.lornelio.playing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.OtherInviteBean;

import java.util.List;

/**
 * 宝箱别人邀请滚动
 */
public class ScrollOtherInviteAdapter extends BaseQuickAdapter<OtherInviteBean, BaseViewHolder> {

    /**
     * The list is endless: positions wrap onto data, which must not be empty.
     */
    public ScrollOtherInviteAdapter(List<OtherInviteBean> data) {
        super(R.layout.item_box_other_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherInviteBean bean) {
        // The text joins overTime, a fixed phrase for opening the box, totalGold and the yuan
        // sign. For example, "10:00" and 3 give "10:00开启宝箱获取3元".
        baseViewHolder.setText(R.id.describeTv,
                new StringBuffer().append(bean.overTime)
                        .append("开启宝箱获取")
                        .append(bean.totalGold)
                        .append("元")
                        .toString());
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // The avatar comes from nickHead, with head_default as both the placeholder and the error
        // image.
        Glide.with(baseViewHolder.getView(R.id.userIcon).getContext())
                .load(bean.nickHead)
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.userIcon));
    }

    @Override
    public OtherInviteBean getItem(int position) {
        // With 5 entries, position 12 maps to 12 % 5 = 2.
        int positions = position % getData().size();
        return getData().get(positions);
    }

    @Override
    public int getItemViewType(int position) {
        int totalCount = getHeaderLayoutCount() + getData().size();
        // If there are no headers and no entries, the divisor is forced to 1 so the modulo stays
        // defined; every position then maps to 0.
        totalCount = totalCount <= 0 ? 1 : totalCount;
        int positions = position % totalCount;
        return super.getItemViewType(positions);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list appear endless; real rows come from the modulo mapping.
        return Integer.MAX_VALUE;
    }
}
