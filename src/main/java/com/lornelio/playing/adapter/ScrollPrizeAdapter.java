/*
 * Feeds an endlessly looping list of HoursrewardUserBean winners. Each row shows a nick name, an
 * amount, a datetime and a Glide-loaded avatar. getItemCount reports Integer.MAX_VALUE, and
 * getItem and getItemViewType wrap each position onto the real entries by modulo, so the entries
 * repeat in order as the list scrolls.
 */
package com.lornelio.playing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HoursrewardUserBean;

import java.util.List;

/**
 * 整点红包滚动
 */
public class ScrollPrizeAdapter extends BaseQuickAdapter<HoursrewardUserBean, BaseViewHolder> {

    /**
     * The list is endless: positions repeat over data, which must hold at least one entry.
     */
    public ScrollPrizeAdapter(List<HoursrewardUserBean> data) {
        super(R.layout.item_fragment_red_prize, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HoursrewardUserBean hoursrewardUserBean) {
        baseViewHolder.setText(R.id.nameTv, hoursrewardUserBean.nick_name);
        // The amount is set exactly as stored, with no prefix or unit added, unlike the other
        // scroll adapters.
        baseViewHolder.setText(R.id.describeTv, hoursrewardUserBean.amount);
        baseViewHolder.setText(R.id.timeTv, hoursrewardUserBean.datetime);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // The avatar uses head_default while loading and again on failure.
        Glide.with(baseViewHolder.getView(R.id.userIcon).getContext())
                .load(hoursrewardUserBean.avatar)
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.userIcon));
    }

    @Override
    public HoursrewardUserBean getItem(int position) {
        // With 6 entries, position 20 maps to 20 % 6 = 2, the third entry.
        int positions = position % getData().size();
        return getData().get(positions);
    }

    @Override
    public int getItemViewType(int position) {
        int totalCount = getHeaderLayoutCount() + getData().size();
        // With zero headers and zero entries, the divisor becomes 1 so the modulo cannot throw.
        totalCount = totalCount <= 0 ? 1 : totalCount;
        int positions = position % totalCount;
        return super.getItemViewType(positions);
    }

    @Override
    public int getItemCount() {
        // The unlimited count, together with the modulo in getItem, lets the list scroll in a
        // loop.
        return Integer.MAX_VALUE;
    }
}
