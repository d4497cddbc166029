/*
 * Drives the red-packet page: it loads reward info from the server and fills the progress bar,
 * texts, a five-column node grid, a money strip and a winners list, which it scrolls on a
 * three-second timer. Tapping the grab button shows a loading dialog, requests a packet, refreshes
 * the info, then fetches a recommended game; only then does it show the result dialog with the
 * amount. hoursrewardInfoBean holds the latest server data and is shared by setUi and the record
 * button. A login event reloads it, and onDestroy stops the timer, the finger animation and the
 * EventBus subscription.
 */
package com.lornelio.playing.red;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.FragmentRedAdapter;
import com.lornelio.playing.adapter.FragmentRedMoneyAdapter;
import com.lornelio.playing.adapter.ScrollPrizeAdapter;
import com.lornelio.playing.base.BaseLazyFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.GetRedBean;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.HoursrewardInfoBean;
import com.lornelio.playing.bean.HoursrewardMyBean;
import com.lornelio.playing.bean.HoursrewardUserBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.http.Http;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.user.UserBehavior;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.AutoScrollRecyclerView;
import com.lornelio.playing.view.dialog.DialogActivityRule;
import com.lornelio.playing.view.dialog.DialogGetRed;
import com.lornelio.playing.view.dialog.DialogRedLoading;
import com.lornelio.playing.view.dialog.DialogRedRecord;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedFragment extends BaseLazyFragment {

    //首次访问页面上报
    boolean savePv = false;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;        //进度
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.prizeRecycler)
    AutoScrollRecyclerView prizeRecycler;       //领奖列表


    @BindView(R.id.moneyRecycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.ruleImg)
    ImageView ruleImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.getRedImg)
    ImageView getRedImg;            //抢红包按钮
    @BindView(R.id.describeTv)
    TextView describeTv;            //描述文案
    @BindView(R.id.recordLayout)
    LinearLayout recordLayout;
    @BindView(R.id.userTitle)
    TextView userTitle;
    @BindView(R.id.fingerImg)
    ImageView fingerImg;
    /**
     * The last parsed server info. It stays null until the first load succeeds, and the record
     * button does nothing while it is null.
     */
    HoursrewardInfoBean hoursrewardInfoBean;

    FragmentRedAdapter adAdapter;
    FragmentRedMoneyAdapter moneyAdapter;
    /**
     * setUi clears and refills this same object, which was passed to adAdapter, instead of
     * assigning a new list.
     */
    List<String> strList;       //附庸列表

    ScrollPrizeAdapter scrollPrizeAdapter;       //领取铁通列表
    /**
     * Like strList, this object was passed to scrollPrizeAdapter and is refilled in place by
     * setUi.
     */
    List<HoursrewardUserBean> userList;   //领取铁通列表数据源

    /**
     * Created on first use and reused for later grabs.
     */
    DialogRedLoading dialogRedLoading;      //红包广告过渡加载框
    /**
     * Points at the most recent result dialog; the replace callback updates whichever dialog this
     * holds when the new game arrives.
     */
    DialogGetRed dialogGetRed;              //获得金币的弹窗
    /**
     * Kept in a field so onDestroy can cancel the animation.
     */
    AnimatorSet animatorSet;                //手指动画

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_red;
    }

    @Override
    protected void initData() {
        // EventBus throws when the same subscriber registers twice, so this check lets initData
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //界面
        initRecycle();

        // startAuto uses mScroller, which initRecycle creates just above, so this order must stay.
        startAuto();

        // The set is attached to fingerImg by AnimatorSetUtil and stored so onDestroy can cancel
        // it.
        animatorSet = new AnimatorSet();
        AnimatorSetUtil.setTransAnimatorView(animatorSet, fingerImg, -8F, 15F, 500L);
    }

    @Override
    protected void loadData() {
        // Only the header request runs here; the same request also reruns on login and after a
        // network-error retry.
        hoursrewardInfo();  //header数据
    }

    @Override
    protected void loadCoerceData() {

        //首次访问页面上报
        if (!savePv) {
            // The flag is set before reporting, so repeated calls on this fragment instance report
            // the page visit only once.
            savePv = true;
            UserUtils.userBehaviorTracker(UserBehavior.InRedPage, null);
        }
    }

    //初始化recycler
    public void initRecycle() {
        //附庸
        strList = new ArrayList<>();
        adAdapter = new FragmentRedAdapter(getActivity(), strList);
        // Five columns, so for example ten nodes fill two rows.
        GridLayoutManager moneyManager = new GridLayoutManager(getActivity(), 5);
        moneyManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(moneyManager);
        recycler.setAdapter(adAdapter);

        adAdapter.setFragmentRedListener(new FragmentRedAdapter.FragmentRedListener() {
            @Override
            public void click() {
            }
        });


        //明细
        moneyAdapter = new FragmentRedMoneyAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The money strip scrolls sideways, while the winners list set up below scrolls
        // vertically.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        moneyRecycler.setLayoutManager(linearLayoutManager);
        moneyRecycler.setAdapter(moneyAdapter);

        //领奖数据
        userList = new ArrayList<>();
        scrollPrizeAdapter = new ScrollPrizeAdapter(userList);
        // A vertical linear layout; startAuto drives this layout manager to move the winners list.
        prizeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        prizeRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        prizeRecycler.setAdapter(scrollPrizeAdapter);

        // 设置滚动速度
        mScroller = new LinearSmoothScroller(getActivity()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, divided by density. At density 2.0 a pixel takes
                // 1.5 ms, so a 100 px move lasts 150 ms, which is 3 ms per dp on any screen.
                return 3f / displayMetrics.density;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Snapping to start lines the target row up with the top of the list, instead of
                // stopping as soon as the row is visible.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

    }

    /**
     * 设置ui
     */
    public void setUi(HoursrewardInfoBean hoursrewardInfoBean) {
        // Every field is applied as received, with no range or null checks on the text values.
        progressBar.setProgress(hoursrewardInfoBean.progress);
        titleTv.setText(hoursrewardInfoBean.top_title);
        // With number 50 and attend_number 200 this reads 共50个红包,200人同时在抢.
        describeTv.setText("共" + hoursrewardInfoBean.number
                + "个红包," + hoursrewardInfoBean.attend_number + "人同时在抢");


        userTitle.setText(hoursrewardInfoBean.list_title);

        // The node list is emptied and refilled in place, then the whole grid is redrawn.
        strList.clear();
        strList.addAll(hoursrewardInfoBean.nodes);
        if (adAdapter != null) {
            // The index is handed to the adapter before notifyDataSetChanged so the redraw uses
            // it.
            adAdapter.setIndex(hoursrewardInfoBean.index);
        }
        adAdapter.notifyDataSetChanged();

        if (moneyAdapter != null) {
            // The total is converted with String.valueOf, so its text follows the field's Java
            // type.
            moneyAdapter.setMoney(String.valueOf(hoursrewardInfoBean.total_amount));
            moneyAdapter.notifyDataSetChanged();
        }

        // When list_user is null the list is emptied.
        userList.clear();
        if (hoursrewardInfoBean.list_user != null) {
            userList.addAll(hoursrewardInfoBean.list_user);
        }
        scrollPrizeAdapter.notifyDataSetChanged();
    }

    /**
     * 获得红包信息
     */
    public void hoursrewardInfo() {
        // The request runs on the IO scheduler and results arrive on the main thread.
        // bindUntilEvent disposes the request when the fragment is destroyed, so no callback
        // touches released views.
        ApiManager.instance.hoursrewardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean t) {
                        // Runs before the null checks, so it happens even for a response that
                        // carries no data.
                        setContentLayout();
                        if (t == null) {
                            return;
                        }

                        // data is serialised to JSON and parsed back into the typed bean. If data
                        // is null, Gson writes the text null, which parses back to null and is
                        // caught by the check below.
                        Gson gson = new Gson();
                        String data = gson.toJson(t.data);
                        if (StringUtil.isEmpty(data)) {
                            return;
                        }

                        // Assigned before the null check, so a response whose data parses to null
                        // also clears the previous info.
                        hoursrewardInfoBean = gson.fromJson(data, HoursrewardInfoBean.class);

                        if (hoursrewardInfoBean == null) {
                            return;
                        }
                        setUi(hoursrewardInfoBean);
                    }

                    @Override
                    protected void onCustomError(Throwable e) {

                    }

                    @Override
                    public void onCustomNetError() {
                        // The retry listener calls hoursrewardInfo again, so each retry builds a
                        // fresh request with the same handling.
                        setNetworkError(new NetWorkErrorListener() {
                            @Override
                            public void tryNetWork() {
                                hoursrewardInfo();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获得附庸游戏
     */
    public void getRecommendGame(String money) {

        // No context is passed and the start position is 0. The result dialog is shown from the
        // callback, so it waits until the recommendation arrives.
        HomeGameUtils.getRecommendGame(null, "RedFragment", 0, new HomeGameUtils.RecommendCallBack() {
            @Override
            public void callBack(RecommendGameBean bean) {
                showGetRedDialog(money, bean);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 页面销毁，关闭定时器任务
         */
        stopAuto();
        // The null check covers destruction before initData has created the set.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Unregistered here so loginEvent can no longer reload data into this destroyed page.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handle of the running scroll timer; it is null or disposed when no timer runs.
     */
    private Disposable mAutoTask;
    private LinearSmoothScroller mScroller;

    /**
     * 触发自动滚动的核心方法
     */
    public void startAuto() {
        // Any earlier timer is disposed first, so calling startAuto twice never leaves two timers
        // scrolling the list.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // Ticks 0, 1, 2… arrive at 1 s, 4 s, 7 s…, and each tick value becomes the target row, so
        // the list advances one row per tick.
        mAutoTask = Observable.interval(1L, 3L, TimeUnit.SECONDS)//1秒钟之后开始，3秒钟一次轮询
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {
                        mScroller.setTargetPosition(along.intValue());
                        // Uses the scroller and the LinearLayoutManager both set up in
                        // initRecycle.
                        prizeRecycler.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    /**
     * 停止自动滚动
     */
    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            // Clearing the handle marks that no timer runs.
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    /**
     * 弹出红包广告加载界面
     */
    public void showAdDialog() {
        // The loading dialog is built once with a transparent window background, so only its own
        // layout shows. The back key may close it, but a touch outside may not.
        if (dialogRedLoading == null) {
            dialogRedLoading = new DialogRedLoading(getActivity());
            dialogRedLoading.setCanceledOnTouchOutside(false);
            dialogRedLoading.setCancelable(true);
            dialogRedLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Prevents a second show call when the button is tapped again while the dialog is already
        // open.
        if (!dialogRedLoading.isShowing()) {
            dialogRedLoading.show();
        }

    }

    /**
     * 关闭红包广告加载界面
     */
    public void closeAdDialog() {
        // Does nothing when the dialog was never created or is already closed.
        if (dialogRedLoading != null && dialogRedLoading.isShowing()) {
            dialogRedLoading.dismiss();
        }
    }

    /**
     * 弹出抢到红包弹窗
     *
     * @param money          红包金额数量
     */
    public void showGetRedDialog(String money, RecommendGameBean recommendGame) {
        // Each grab builds its own dialog, so it shows this grab's money.
        dialogGetRed = new DialogGetRed(getActivity(), money, recommendGame);
        // Neither the back key nor an outside touch closes this dialog.
        dialogGetRed.setCanceledOnTouchOutside(false);
        dialogGetRed.setCancelable(false);
        dialogGetRed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogGetRed.show();
        // The listener is attached after show. Its four callbacks open the withdrawal screen, log
        // the next-packet click, open the chosen game and swap the recommendation.
        dialogGetRed.setGetRedListener(new DialogGetRed.GetRedListener() {
            @Override
            public void toWithdraw() {
                Intent intent = new Intent(getActivity(), WithdrawActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void toPlay() {
                UserUtils.userBehaviorTracker(UserBehavior.ClickNextRed, null);
            }

            @Override
            public void toReward(HomeGameBean bean) {
                HomeGameUtils.jump(getActivity(), bean, 8, "DialogGetRed");

                UserUtils.userBehaviorTracker(UserBehavior.InGameDetailForRed, bean.id);
            }

            @Override
            public void replace(int currentPosition) {
                // Asks for another recommendation starting from the dialog's current position and
                // pushes the result into the dialog held in dialogGetRed.
                HomeGameUtils.getRecommendGame(getActivity(),
                        "RedFragment", currentPosition, new HomeGameUtils.RecommendCallBack() {
                            @Override
                            public void callBack(RecommendGameBean bean) {
                                dialogGetRed.setBean(bean);
                            }

                        });
            }
        });
    }

    /**
     * 领取记录弹窗
     */
    public void showDialogRedRecord(List<HoursrewardMyBean> list) {
        // A new record dialog is built on each tap, using my_list from the last loaded info.
        DialogRedRecord dialogRedRecord = new DialogRedRecord(getActivity(), list);
        dialogRedRecord.setCanceledOnTouchOutside(false);
        dialogRedRecord.setCancelable(true);
        dialogRedRecord.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRedRecord.show();
    }

    /**
     * 活动规则弹窗
     */
    public void showDialogActivityRule() {
        // Built fresh on each tap; the back key closes it, but an outside touch does not.
        DialogActivityRule dialogActivityRule = new DialogActivityRule(getActivity());
        dialogActivityRule.setCanceledOnTouchOutside(false);
        dialogActivityRule.setCancelable(true);
        dialogActivityRule.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogActivityRule.show();
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EventTags.LoginEvent event) {
        // Runs on the main thread and reloads the page info, so the page shows data fetched after
        // the login.
        hoursrewardInfo();
    }


    /**
     * Clicks for these three ids arrive through the view binding's debounced listeners.
     */
    @OnClick({R.id.getRedImg, R.id.ruleImg, R.id.recordLayout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getRedImg:
                // The loading dialog opens before the request so it covers the wait; both the
                // success and failure callbacks close it.
                showAdDialog();
                // The request is bound to DESTROY, so it is dropped if the fragment is destroyed
                // first.
                Http.instance(ApiManager.instance.getRedPacket().compose(this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY)))
                        .start(new Http.Successful() {
                            @Override
                            public void Callback(BaseBean data) {
                                closeAdDialog();
                                // The info is refreshed so progress and counts reflect the grab.
                                // The amount goes into the recommended-game lookup and from there
                                // into the result dialog.
                                hoursrewardInfo();
                                Gson gson = new Gson();
                                // The amount is read with the same JSON round trip used for the
                                // info, converting data into a GetRedBean.
                                getRecommendGame(String.valueOf(gson.fromJson(gson.toJson(data.data), GetRedBean.class).amount));
                            }
                        }, new Http.Failure() {
                            @Override
                            public void Callback(Throwable e) {
                                closeAdDialog();
                            }
                        });
                break;
            case R.id.ruleImg:
                showDialogActivityRule();
                break;
            case R.id.recordLayout:
                // Before the first successful load there is no record list, so the tap is ignored.
                if (hoursrewardInfoBean == null) return;
                showDialogRedRecord(hoursrewardInfoBean.my_list);
                break;

        }
    }
}
