/*
 * Hosts the main screen: a header showing the user's nickname and avatar, above a three-page pager
 * with a MagicIndicator tab strip. initView registers with EventBus, then builds three tab beans
 * and passes them to initTableLayout. That method pairs each tab position with one of the
 * preallocated fragments and wires the pager, the tab strip and the header background together.
 * EventBus events later fill the header from stored preferences or switch pages. The back key goes
 * through a two-press exit check, and tapping the header opens MineActivity.
 */
package com.lornelio.playing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.adapter.TableViewLazyAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.base.BaseLazyFragment;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.bean.TabClassBean;
import com.lornelio.playing.box.TreasureBoxFragment;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.home.HomeFragment;
import com.lornelio.playing.mine.MineActivity;
import com.lornelio.playing.red.RedFragment;
import com.lornelio.playing.util.ActivityCollector;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.view.CustomCircleImageView;
import com.lornelio.playing.view.NoScrollViewPager;
import com.lornelio.playing.view.dialog.DialogNewAndSpeed;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.userIcon)
    CustomCircleImageView userIcon;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.toLayout)
    LinearLayout toLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private FragmentManager fragmentManager;
    /**
     * Pager pages in tab order, filled by initTableLayout from the fragment fields below: index 0
     * is homeFragment, 1 is redFragment and 2 is treasureBoxFragment.
     */
    List<BaseLazyFragment> mFragments = new ArrayList<>();
    /**
     * Tab titles shown in the strip; their count also sets the tab count and the pager's offscreen
     * limit.
     */
    List<TabClassBean> list = new ArrayList<>();
    // 首页fragment
    HomeFragment homeFragment = new HomeFragment();
    // 定时红包
    RedFragment redFragment = new RedFragment();
    // 万元宝箱
    TreasureBoxFragment treasureBoxFragment = new TreasureBoxFragment();
    DialogNewAndSpeed newAndSpeed;
    RecommendGameBean recommendGameBean;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The isRegistered guard keeps a repeated initView from registering again, which EventBus
        // rejects with an exception; the matching unregister is in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // 沉浸式状态栏
        StatusBarUtils.with(this).init().setStatusTextColorWhite(true, this);
        fragmentManager = getSupportFragmentManager();
        TabClassBean homeBean = new TabClassBean();
        homeBean.name = "赏金任务";
        TabClassBean nowBean = new TabClassBean();
        nowBean.name = "定时红包";
        TabClassBean outGiftBean = new TabClassBean();
        outGiftBean.name = "万元宝箱";
        // Cleared first so a repeated call still yields exactly three tabs, in the order that the
        // fragment mapping and the header backgrounds rely on.
        list.clear();
        list.add(homeBean);
        list.add(nowBean);
        list.add(outGiftBean);
        initTableLayout(list);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread so it can touch the views. A nickname or avatar already stored in
     * preferences wins; only when the stored value is empty is the event's value saved and read
     * back. The avatar loads through Glide with the default head image as both placeholder and
     * error image, so an empty or failing URL still shows that image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserEvent(EventTags.SetUserEvent event){
        String name = SharedPreferencedUtils.getString(MainActivity.this,SharedPreferencedUtils.USER_NICKNAME,"");
        if(StringUtil.isEmpty(name)){
            SharedPreferencedUtils.setString(MainActivity.this,SharedPreferencedUtils.USER_NICKNAME,event.getUser().nickName);
            name = SharedPreferencedUtils.getString(MainActivity.this,SharedPreferencedUtils.USER_NICKNAME,"");
        }
        nameTv.setText(name);
        String icon = SharedPreferencedUtils.getString(MainActivity.this,SharedPreferencedUtils.USER_AVATAR,"");
        if(StringUtil.isEmpty(icon)){
            SharedPreferencedUtils.setString(MainActivity.this,SharedPreferencedUtils.USER_AVATAR,event.getUser().headUrl);
            icon = SharedPreferencedUtils.getString(MainActivity.this,SharedPreferencedUtils.USER_AVATAR,"");
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default).placeholder(R.mipmap.head_default);
        Glide.with(context).load(icon).apply(options).into(userIcon);
    }

    /**
     * Switches the pager to the page index carried by the event, so other screens can pick a tab;
     * the header background follows through onPageSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMainIndexEvent(EventTags.ToMainIndexEvent event){
        viewPager.setCurrentItem(event.index);
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always take the toast branch.
     */
    private long firstTime = 0;
    /**
     * Two-press exit. A press more than 2000 ms after the recorded one shows a toast and records
     * its own time; a press within that window finishes every activity through ActivityCollector.
     * For example, presses at t and t+1500 exit, while presses at t and t+2500 only show the toast
     * twice.
     */
    public void toFinish() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtil.showToast(this, "再按一次退出");
            firstTime = secondTime;
        } else {
            ActivityCollector.finishAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is routed to toFinish; other keys are not acted on here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                toFinish();
                break;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.toLayout)
    public void onViewClick(){
        startActivity(new Intent(MainActivity.this,MineActivity.class));
    }

    /**
     * 初始化tab
     */
    private void initTableLayout(List<TabClassBean> list) {
        // Reset so the fragment list stays aligned one to one with the tab list on a repeated
        // call.
        mFragments.clear();
        if (null != list && list.size() != 0 ) {
            for (int i = 0; i < list.size(); i++) {
                // 首页
                if(i == 0){
                    mFragments.add(homeFragment);
                    // 定时红包
                }else if(i == 1){
                    mFragments.add(redFragment);
                    // 万元宝箱
                }else if(i == 2){
                    mFragments.add(treasureBoxFragment);
                }
            }
            TableViewLazyAdapter adapter = new TableViewLazyAdapter(getSupportFragmentManager(), mFragments, list);
            viewPager.setScroll(false);
            viewPager.setAdapter(adapter);
            // An offscreen limit equal to the tab count keeps every page's fragment alive, so
            // switching tabs does not tear the fragments down and rebuild them.
            viewPager.setOffscreenPageLimit(list.size());
            // Forwards pager scroll events to the tab strip and swaps the header background to
            // match the selected page.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Pages 1 and 2 each get their own header image; any other position, including
                    // 0, uses the home background.
                    if(1 == position){
                        toLayout.setBackgroundResource(R.mipmap.red_top_bg);
                    }else if(2 == position){
                        toLayout.setBackgroundResource(R.mipmap.box_top_bg);
                    }else{
                        toLayout.setBackgroundResource(R.mipmap.home_top_bg);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });

            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setEnablePivotScroll(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // A null list gives zero titles rather than a crash.
                    return null == list ? 0 : list.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    commonPagerTitleView.setContentView(R.layout.main_tab_title);

                    final TextView title = commonPagerTitleView.findViewById(R.id.title);
                    final View selectIndicatorView = commonPagerTitleView.findViewById(R.id.selectIndicatorView);

                    title.setText(list.get(index).name);

                    // Selection is shown inside each title view. The selected title turns bold at
                    // 15 sp with its indicator view visible, and the others go back to normal at
                    // 14 sp with the indicator hidden, so only the chosen tab stands out.
                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int index, int totalCount) {
                            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            title.setTextSize(15);
                            selectIndicatorView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            title.setTextSize(14);
                            selectIndicatorView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        }
                    });


                    // Tapping a title jumps straight to its page, using the index captured for
                    // that title view.
                    commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No shared indicator is drawn; each title's own selectIndicatorView marks the
                    // selection instead.
                    return null;
                }
            });

            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
            viewPager.setCurrentItem(0);
        }
    }
}
