/*
 * Drives an endlessly repeating list of NewUserReBean entries. Each row shows a nickname, a
 * receive remark, a plus-prefixed amount in yuan and a Glide-loaded avatar. getItemCount reports
 * Integer.MAX_VALUE, and getItem and getItemViewType map each position back onto the data by
 * modulo, so the same rows come round again and again.
 */
package com.lornelio.playing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.NewUserReBean;

import java.util.List;

/**
 * 新用户红包滚动
 */
public class ScrollNewUserAdapter extends BaseQuickAdapter<NewUserReBean, BaseViewHolder> {

    /**
     * The list is endless: positions wrap onto data, which must hold at least one item.
     */
    public ScrollNewUserAdapter(List<NewUserReBean> data) {
        super(R.layout.item_scroll_new_head, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewUserReBean newUserReBean) {
        baseViewHolder.setText(R.id.nameTv, newUserReBean.nickName);
        baseViewHolder.setText(R.id.describeTv, newUserReBean.receiveRemark);
        // For example, a receiveGold of 2 is shown as "+2元".
        baseViewHolder.setText(R.id.moneyTv, "+" + newUserReBean.receiveGold + "元");
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // head_default covers the avatar while it loads and replaces it if loading fails.
        Glide.with(baseViewHolder.getView(R.id.userIcon).getContext())
                .load(newUserReBean.avatar)
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.userIcon));
    }

    @Override
    public NewUserReBean getItem(int position) {
        // With 3 entries, position 7 maps to 7 % 3 = 1, the second entry.
        int positions = position % getData().size();
        return getData().get(positions);
    }

    @Override
    public int getItemViewType(int position) {
        int totalCount = getHeaderLayoutCount() + getData().size();
        // The header count is included here but not in getItem. With one header and 3 entries,
        // position 9 asks the base class for the type at 9 % 4 = 1.
        totalCount = totalCount <= 0 ? 1 : totalCount;
        int positions = position % totalCount;
        return super.getItemViewType(positions);
    }

    @Override
    public int getItemCount() {
        // The huge count keeps the list scrolling; the modulo above keeps real indices in range.
        return Integer.MAX_VALUE;
    }
}
