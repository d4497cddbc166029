/*
 * Shows a sub-page titled by the launching intent's "title" extra. Only when that title is 学习进度
 * does it give the view pager one TaskProTabFragment per status and build a MagicIndicator tab
 * strip kept in step with it. Any other title leaves the pager without an adapter. The back image
 * finishes the activity.
 */
package com.lornelio.playing.mine;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.HomeTableViewAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.TabClassBean;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @Description 个人中心子页面, titled by the extra "title"; 学习进度 hosts the task records
 * (TaskProTabFragment) in tabs by status, the way IncomeDetailActivity hosts its entries.
 */
public class MineSubActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);

        // A missing extra gives null, which TextView shows as empty text.
        titleTv.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Calling equals on the literal keeps a null extra from throwing, and a null title just
        // skips the tabs.
        if ("学习进度".equals(getIntent().getStringExtra("title"))) {
            initTaskProTabs();
        }
    }

    /**
     * Tabs in TaskProTabFragment's status values: all 100, under review 0, success 1, failed -1.
     */
    private void initTaskProTabs() {
        // Final because the navigator adapter below reads it after this method returns. names and
        // status are paired by index, so both arrays must keep the same length and order.
        final String[] names = {"全部", "审核中", "成功", "失败"};
        int[] status = {100, 0, 1, -1};
        List<BaseFragment> fragments = new ArrayList<>();
        List<TabClassBean> tabs = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            TabClassBean tab = new TabClassBean();
            tab.name = names[i];
            tabs.add(tab);
            // For example, i = 1 pairs the tab "审核中" with a fragment created for status 0.
            fragments.add(TaskProTabFragment.newInstance(status[i]));
        }
        viewPager.setAdapter(new HomeTableViewAdapter(getSupportFragmentManager(), fragments, tabs));

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // findViewById below searches only this tab's content, so it finds the tab
                // layout's own titleTv rather than the activity's title. That layout must contain
                // the id, or setText throws a NullPointerException.
                titleView.setContentView(R.layout.task_pro_tab_title);
                final TextView title = titleView.findViewById(R.id.titleTv);
                title.setText(names[index]);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // The selected state shows only through this background swap, because
                        // getIndicator returns null and no indicator line is drawn.
                        title.setBackgroundResource(R.drawable.corners_20px_normal_ffb9b2);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        title.setBackgroundResource(R.drawable.corners_20px_cccccc_f8f8f8);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per tab, so a tap jumps the pager straight to that
                        // tab's page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Feeds the pager's page changes to the strip so that onSelected and onDeselected fire.
        // Without it, the tab backgrounds would not follow the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.backImg})
    public void onViewClick(View v) {
        // backImg is the only id registered for this handler, so no other view reaches it.
        if (v.getId() == R.id.backImg) {
            finish();
        }
    }

    @Override
    protected int initLayoutResID() {
        // This layout must contain every id the binding class looks up, or binding throws.
        return R.layout.activity_mine_sub;
    }
}
