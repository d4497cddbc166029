/*
 * Shows a user's balance figures and a three-tab paged list of money records. initData requests
 * the balance asynchronously through UserUtils.getMoney. It then builds one
 * IncomeDetailsTabFragment per tab, at indexes 0, 1 and 2. initTableLayout sets up the ViewPager
 * with those fragments and a MagicIndicator whose titles come from the same list. The fragments
 * and the title list are kept in matching order, so tab i and page i refer to the same entry.
 */
package com.lornelio.playing.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.HomeTableViewAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.TabClassBean;
import com.lornelio.playing.bean.UserMoneyBean;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.NoScrollViewPager;
import com.google.gson.Gson;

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
* 收支明细
*/
public class IncomeDetailActivity extends BaseActivity {
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.currentMoney)
    TextView currentMoney;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tixianMoney)
    TextView tixianMoney;
    /**
     * One fragment per tab, at the same index as its TabClassBean. initTableLayout rebuilds this
     * list.
     */
    List<BaseFragment> mFragments=new ArrayList<>();

    @OnClick({R.id.backImg})
    public void onViewClick(View v){
        // Only backImg is routed here.
        switch (v.getId()){
            case R.id.backImg:
                finish();
                break;
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.white_90))
                .init().setStatusTextColorAndPaddingTop(true,this);
        titleTv.setText("\u6536\u652f\u660e\u7ec6");
    }

    @Override
    protected void initData() {
        // The balance request runs independently of the tab setup below, so the tabs appear before
        // the figures arrive.
        myMoney();
        // Order matters: tab index 0 makes the fragment send no type, while indexes 1 and 2 send
        // type=1 and type=2 with the list request.
        TabClassBean taskClassBean = new TabClassBean();
        taskClassBean.name = "\u5168\u90e8";
        TabClassBean taskClassBean1 = new TabClassBean();
        taskClassBean1.name = "\u6536\u5165";
        TabClassBean taskClassBean2 = new TabClassBean();
        taskClassBean2.name = "\u652f\u51fa";


        List<TabClassBean> list=new ArrayList<>();
        list.add(taskClassBean);
        list.add(taskClassBean1);
        list.add(taskClassBean2);

        initTableLayout(list);
    }

    //初始化滑动视图
    private void initTableLayout(List<TabClassBean> list) {

        // Cleared before the size check, so an empty or null list leaves no stale fragments behind
        // and returns before the pager is touched.
        mFragments.clear();
        if (list == null || list.size() == 0) {

            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The loop index becomes the fragment's position and therefore its type filter.
            IncomeDetailsTabFragment fragment = IncomeDetailsTabFragment.newInstance(i);

            mFragments.add(fragment);

        }

        // The adapter receives both the fragments and the tab list, and both are in the same
        // order.
        HomeTableViewAdapter adapter = new HomeTableViewAdapter(getSupportFragmentManager(), mFragments, list);
        // 为ViewPager绑定Adapter
        viewPager.removeAllViews();
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(adapter);
        viewPager.setScroll(true);

        // 监听ViewPager滑动事件,通过事件来改变MagicIndicator的状态
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setEnablePivotScroll(true);


        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Same count as mFragments, because both come from list.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.task_pro_tab_title);
                final TextView title = commonPagerTitleView.findViewById(R.id.titleTv);
                // The title text comes from the tab entry at this index.
                title.setText(list.get(index).name);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // Selection is shown only by swapping the title background. onEnter and
                        // onLeave do nothing, so there is no gradual change while swiping.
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

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that title's index.
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, the selected tab is marked only by its title background.
                return null;
            }

        });
        magicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Starts on tab 0, which lists all records without a type filter.
        viewPager.setCurrentItem(0);

    }
    public void myMoney(){
        UserUtils.getMoney( this, new UserUtils.UserCallBack() {
            @Override
            public void callBack(String userJson) {
                // The callback delivers JSON text, which is parsed here into UserMoneyBean.
                UserMoneyBean bean=new Gson().fromJson(userJson,UserMoneyBean.class);
                currentMoney.setText(String.valueOf(bean.currentMoney));
                totalMoney.setText(String.valueOf(bean.totalMoney));
                // The third figure is total minus current, to two decimals: with total 150.5 and
                // current 100, tixianMoney shows "50.50".
                String money=String.format("%.2f",bean.totalMoney-bean.currentMoney) ;
                tixianMoney.setText(money);

            }
        });
    }

}
