/*
 * Builds the home screen from a single home-data request. That request fills a horizontal strip
 * with one character per item, a four-column icon grid, and a ViewPager of HomeTabFragment pages
 * with a MagicIndicator tab bar. initData sets up both lists before getHomeData fetches the data,
 * converts it with Gson, fills the lists, rebuilds the tabs and posts the user through EventBus.
 * homeDataBean keeps the last response for the click handlers. Tapping getTaskTv picks a random
 * game from it and shows or updates a FirstEnterPw popup, and the popup's replace callback swaps
 * in another random game.
 */
package com.lornelio.playing.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.HomeMoneyAdapter;
import com.lornelio.playing.adapter.HomeTableViewAdapter;
import com.lornelio.playing.adapter.ModuleAdapter;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.base.BaseLazyFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.HomeDataBean;
import com.lornelio.playing.bean.HomeIconBean;
import com.lornelio.playing.bean.HomeTabGameBean;
import com.lornelio.playing.bean.TabClassBean;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.WindowUtil;
import com.lornelio.playing.view.popuwindow.FirstEnterPw;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

//首页
public class HomeFragment extends BaseLazyFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    HomeMoneyAdapter adAdapter;
    /**
     * Holds the text from showAboutEarn split into single-character strings, one strip item per
     * character.
     */
    List<String> earnList;
    @BindView(R.id.totalTaskTv)
    TextView totalTaskTv;
    @BindView(R.id.getTaskTv)
    TextView getTaskTv;

    @BindView(R.id.taskRecycler)
    RecyclerView taskRecycler;
    /**
     * Icon entries for the grid; a tap on one passes its class id to AllListTaskActivity.
     */
    List<HomeIconBean> taskList;
    ModuleAdapter moduleAdapter;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Null until a response parses; onViewClick and the popup's replace callback return early
     * while it is null.
     */
    HomeDataBean homeDataBean;
    /**
     * Created on the first onViewClick and reused afterwards, so only one popup instance exists.
     */
    FirstEnterPw getTaskPw;



    /**
     * Rebuilt from scratch on every call to initTableLayout, one HomeTabFragment per tab entry.
     */
    List<BaseFragment> mFragments = new ArrayList<>();


    @Override
    protected void loadData() {

    }

    @Override
    protected void loadCoerceData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_home;
    }

    /**
     * initRecycle must come first, because the response handler clears earnList and taskList and
     * refreshes their adapters.
     */
    @Override
    protected void initData() {
        initRecycle();
        getHomeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void initRecycle() {
        earnList = new ArrayList<>();
        adAdapter = new HomeMoneyAdapter(getActivity(), earnList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adAdapter);

        taskList = new ArrayList<>();
        moduleAdapter = new ModuleAdapter(getActivity(), taskList);
        // Four icons per row, laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecycler.setLayoutManager(gridLayoutManager);
        taskRecycler.setAdapter(moduleAdapter);
        moduleAdapter.setMineTaskListener(new ModuleAdapter.MineTaskListener() {
            @Override
            public void click(int classId) {
                Intent intent = new Intent(getActivity(), AllListTaskActivity.class);
                intent.putExtra("classId", classId);
                startActivity(intent);
            }
        });

    }

    /**
     * Clears mFragments, then on a null or empty list returns before touching the pager or the
     * indicator. Otherwise it gives each tab a HomeTabFragment built from the tab id and 1, and
     * pages them through the child fragment manager.
     */
    private void initTableLayout(List<TabClassBean> list) {
        mFragments.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            HomeTabFragment fragment = HomeTabFragment.newInstance(list.get(i).id, 1);
            mFragments.add(fragment);
        }
        HomeTableViewAdapter adapter = new HomeTableViewAdapter(getChildFragmentManager(), mFragments, list);
        viewPager.removeAllViews();
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(adapter);

        // Forwards every scroll, selection and scroll-state event from the pager to the tab bar so
        // the highlighted title follows the swipe.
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

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is the size of the list passed in, matching the number of
                // fragments created above.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.home_tab_title);
                final TextView title = commonPagerTitleView.findViewById(R.id.titleTv);
                final View selectIndicatorView = commonPagerTitleView.findViewById(R.id.selectIndicatorView);
                title.setText(list.get(index).name);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // The selected title turns bold and shows its own indicator view; onDeselected
                    // undoes both, using INVISIBLE so the layout keeps its space.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        selectIndicatorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        selectIndicatorView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared sliding indicator is drawn; selection is shown only by each title's
                // selectIndicatorView.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Each rebuild starts on the first tab.
        viewPager.setCurrentItem(0);
    }

    /**
     * Data, icon grid, tabs and the user event are all updated only inside onCustomNext; a null or
     * empty payload leaves the screen as it was.
     */
    public void getHomeData() {
        ApiManager.instance.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean value) {
                        if (value == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // The generic data is serialized to JSON and parsed again into
                        // HomeDataBean, and an empty JSON string stops processing.
                        String strJson = gson.toJson(value.data);
                        if (StringUtil.isEmpty(strJson)) {
                            return;
                        }
                        homeDataBean = gson.fromJson(strJson, HomeDataBean.class);
                        if (homeDataBean == null) {
                            return;
                        }
                        earnList.clear();
                        // For example, showAboutEarn "abc" yields the three items "a", "b" and
                        // "c"; an empty or null string leaves the strip empty.
                        String about = homeDataBean.showAboutEarn;
                        if (!StringUtil.isEmpty(about)) {
                            //每个字符单独显示
                            for (int i = 0; i < about.length(); i++) {
                                earnList.add(String.valueOf(about.charAt(i)));
                            }
                        }
                        adAdapter.notifyDataSetChanged();
                        //任务栏位显示
                        taskList.clear();
                        taskList.addAll(homeDataBean.iconList);
                        moduleAdapter.notifyDataSetChanged();
                        //分类tab
                        initTableLayout(homeDataBean.list);
                        //传递用户信息
                        EventBus.getDefault().post(new EventTags.SetUserEvent(homeDataBean.user));
                    }

                    // Errors are ignored, so the previous content stays on screen.
                    @Override
                    protected void onCustomError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * The first call creates the popup with item and shows it anchored on recycler. Later calls
     * update the data when the popup is showing, and otherwise show it again without passing item,
     * so it keeps the game it already had.
     */
    public void getFirstEnterPw(HomeTabGameBean item) {
        if (getTaskPw == null) {
            getTaskPw = new FirstEnterPw(getActivity(), item, "", false);
            getTaskPw.setTouchable(true);
            getTaskPw.setOutsideTouchable(true);
            getTaskPw.setIsClose(false);
            WindowUtil.windowDeploy(getActivity(), getTaskPw, recycler);
        } else {
            if (getTaskPw.isShowing()) {
                getTaskPw.setData(getActivity(), item);
            } else {
                WindowUtil.windowDeploy(getActivity(), getTaskPw, recycler);
            }
        }
        // The listener is assigned again on every call.
        getTaskPw.setFirstEnterListener(new FirstEnterPw.FirstEnterListener() {
            @Override
            public void click(HomeTabGameBean bean) {
                Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                intent.putExtra("content", bean.contentText);
                startActivity(intent);
            }

            @Override
            public void replace(int type) {
                if (homeDataBean == null) {
                    return;
                }
                // Needs at least two games; the random index picks any of them.
                if (homeDataBean.gameList.size() - 1 > 0) {
                    // Math.random() is in [0, 1), so with 5 games the product stays below 5 and
                    // the cast gives an index from 0 to 4.
                    int index = (int) (Math.random() * homeDataBean.gameList.size());
                    if (homeDataBean.gameList.size() > index) {
                        getTaskPw.setData(getActivity(), homeDataBean.gameList.get(index));
                    }
                }
            }
        });
    }


    /**
     * Wired through HomeFragment_ViewBinding, which calls this method from a debounced click
     * listener on getTaskTv.
     */
    @OnClick({R.id.getTaskTv})
    public void onViewClick() {
        if (homeDataBean == null) {
            return;
        }
        // A random index picks any of the games; with none there is nothing to offer.
        if (homeDataBean.gameList.size() > 0) {
            int index = (int) (Math.random() * homeDataBean.gameList.size());
            if (homeDataBean.gameList.size() > index) {
                getFirstEnterPw(homeDataBean.gameList.get(index));
            }
        }
    }
}
