/*
 * Runs the new-user promotion screen. It shows the accumulated and maximum reward as an animated
 * progress bar and a moving label, a per-second countdown of the time left in the activity, and a
 * list of recommended games that can be refreshed. On the first visit it shows an account-entry
 * dialog, either straight away using the "money" extra or after the promotion data arrives.
 * Network callbacks and a Handler runnable update shared fields such as countdown and
 * recommendGameBean. onDestroy stops the countdown and the animation. Pressing back can show a
 * recommendation dialog once per day before the screen closes.
 */
package com.lornelio.playing.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.NewRecruitGameAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.HomeGameListBean;
import com.lornelio.playing.bean.MyRedRecordBean;
import com.lornelio.playing.bean.PromotionBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.CountDownUtils;
import com.lornelio.playing.util.DateUtil;
import com.lornelio.playing.util.DisplayUtil;
import com.lornelio.playing.util.GuideUtil;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.util.ScrollLinearLayoutManager;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.dialog.DialogAccountWxOrAlipay;
import com.lornelio.playing.view.dialog.DialogNewAndSpeed;
import com.lornelio.playing.view.dialog.DialogRedSpeedDetail;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewRecruitActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.detailTv)
    TextView detailTv;
    @BindView(R.id.getMoneyTv)
    TextView getMoneyTv;
    @BindView(R.id.MoneyTv)
    TextView MoneyTv;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.surplusTv)
    TextView surplusTv;
    @BindView(R.id.centerLayout)
    RelativeLayout centerLayout;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.taskLayout)
    LinearLayout taskLayout;
    @BindView(R.id.speedTv)
    TextView speedTv;

    /**
     * The countdown runnable is posted on this main-thread handler. The same handler and runnable
     * pair is removed in getPromotion and in onDestroy.
     */
    Handler handler = new Handler();
    NewRecruitGameAdapter adapter;
    List<HomeGameBean> list;
    /**
     * Starts at 0 and goes up by one on each refresh tap. It is passed as the isCash argument of
     * the recommended-list request.
     */
    int number;

    String money;
    /**
     * Seconds left in the activity, taken from the promotion's endTime. The runnable lowers it by
     * one each second.
     */
    int countdown;
    DialogNewAndSpeed newAndSpeed;

    RecommendGameBean recommendGameBean;
    AnimatorSet animatorSet;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init().setStatusTextColorWhite(true, this);
        money = getIntent().getStringExtra("money");

        // The FIRST_NEW_RECRUIT flag defaults to true, so the account dialog appears only until
        // the flag is stored as false.
        boolean needShowDialog = SharedPreferencedUtils.getBoolean(this, SharedPreferencedUtils.FIRST_NEW_RECRUIT, true);
        if (needShowDialog) {
            // When the amount arrives with the intent, the dialog is shown at once. Otherwise
            // getPromotion(true) shows it with maxGold once the response arrives. In both paths
            // the flag is cleared.
            if (money != null) {
                SharedPreferencedUtils.setBoolean(this, SharedPreferencedUtils.FIRST_NEW_RECRUIT, false);
                String type = UserUtils.getIsbindThrType();
                // Dialog type 2 is used only when the bound type is exactly "alipay". An empty or
                // any other type uses 1, which the method's doc marks as WeChat.
                if (StringUtil.isEmpty(type) || !type.equals("alipay")) {
                    showAccountWxOrAlipay(money, 1);
                } else {
                    showAccountWxOrAlipay(money, 2);
                }
            } else {
                getPromotion(true);
            }
        }

        initRecycle();

        // The scale animation on speedTv is only configured here, with a one-second start delay.
        // onDestroy cancels it.
        animatorSet = new AnimatorSet();
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, speedTv, 0.97f, 0.95f, 600);
        animatorSet.setStartDelay(1000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the promotion figures and the
        // countdown are refreshed whenever the screen comes back. On a first visit it adds to the
        // getPromotion(true) call made in initView, and only that call shows the dialog.
        getPromotion(false);
    }

    @Override
    protected void initData() {
        userPromotionStart();
        // The first load passes a null context and number 0. Refresh taps pass the activity
        // instead.
        getRecommendListGame(null, number);
        getRecommendGame();
    }

    public void initRecycle() {
        list = new ArrayList<>();
        adapter = new NewRecruitGameAdapter(this, list);
        // Vertical scrolling is turned off on the manager, so the list does not scroll on its own.
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setmCanVerticalScroll(false);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
    }


    /**
     * show decides whether this response also opens the first-visit account dialog.
     * bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so the
     * callback does not touch views that have been torn down.
     */
    public void getPromotion(Boolean show) {
        ApiManager.instance.getPromotion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (baseBean == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(json)) {
                            return;
                        }
                        PromotionBean promotionBean = gson.fromJson(json, PromotionBean.class);
                        if (promotionBean == null) {
                            return;
                        }

                        MoneyTv.setText(String.valueOf(promotionBean.maxGold));
                        tipTv.setText("满" + String.valueOf(promotionBean.maxGold) + "元直接入账");
                        getMoneyTv.setText("已累计￥" + promotionBean.totalGold);
                        ruleTv.setText(Html.fromHtml(promotionBean.text));
                        countdown = promotionBean.endTime;

                        // The ratio of accumulated to maximum gold drives both the bar and the
                        // label. For example, a ratio of 0.4 gives progress 30, so the bar
                        // animates to 25 + 30 = 55, and the label moves 0.4 of 200dp to the right.
                        double ratio = (promotionBean.totalGold / promotionBean.maxGold);
                        int progress = (int) (ratio * 75);
                        // Any countdown already running is removed before a new one is started.
                        // Without this, each resume would add another runnable and the countdown
                        // would drop by more than one per second.
                        handler.removeCallbacks(runnable);
                        // When endTime is 0 or less, the countdown text is not updated and nothing
                        // is scheduled.
                        if (countdown > 0) {
                            setTime();
                            handler.postDelayed(runnable, 1000);
                        }

                        setAnimationPro(progressBar, 0, 25 + progress);
                        float x = (float) (ratio * DisplayUtil.dp2px(NewRecruitActivity.this, 200.0f));
                        setViewTranslation(getMoneyTv, 0, x);
                        if (show) {
                            SharedPreferencedUtils.setBoolean(NewRecruitActivity.this, SharedPreferencedUtils.FIRST_NEW_RECRUIT, false);
                            String type = UserUtils.getIsbindThrType();
                            if (StringUtil.isEmpty(type) || !type.equals("alipay")) {
                                showAccountWxOrAlipay(String.valueOf(promotionBean.maxGold), 1);
                            } else {
                                showAccountWxOrAlipay(String.valueOf(promotionBean.maxGold), 2);
                            }
                        }
                    }

                    @Override
                    protected void onCustomError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The bar always animates from 0 up to curProgress over 1.5 seconds, whatever preProgress is.
     */
    public void setAnimationPro(ProgressBar progressBar, int preProgress, int curProgress) {
        ValueAnimator animator = ValueAnimator.ofInt(0, curProgress).setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                progressBar.setProgress(currentValue);
            }
        });

        animator.start();
    }

    public void setViewTranslation(View view, float curTranslationX, float toTranslationX) {
        // The translation always starts at 0, so the label first jumps back to its place and then
        // slides to toTranslationX over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, toTranslationX);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Each tick lowers countdown, shows the new value, and reschedules itself while time is left.
     * Starting from 3, the text shows 2, then 1, then 0, and then the ticks stop.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdown = countdown - 1;
            setTime();
            if (countdown > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Loads the first page of 10 reward records and shows them in the speed-detail dialog. This is
     * triggered by the detail text.
     */
    public void getDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 10);
        ApiManager.instance.getDataList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onCustomNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }
                Gson gson = new Gson();
                String json = gson.toJson(baseBean.data);
                if (StringUtil.isEmpty(json)) {
                    return;
                }
                MyRedRecordBean bean = gson.fromJson(json, MyRedRecordBean.class);
                if (bean == null) {
                    return;
                }

                showDialogRedSpeedDetail(bean);
            }

            @Override
            protected void onCustomError(Throwable throwable) {

            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Reports the start of the promotion. The response is only checked for emptiness and is not
     * used.
     */
    public void userPromotionStart() {
        ApiManager.instance.userPromotionStart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (baseBean == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(json)) {
                            return;
                        }
                    }

                    @Override
                    protected void onCustomError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean checkShowToast() {

                        return false;
                    }
                });
    }

    public void setTime() {
        String formatTime = CountDownUtils.formatLongToTimeStr(countdown);

        // A null check guards against surplusTv being absent when the runnable fires.
        if (surplusTv != null) {
            surplusTv.setText("活动剩余时间:" + formatTime);
        }
    }

    /**
     * 输入支付宝/微信账号
     *
     * @param type  1微信
     */
    public void showAccountWxOrAlipay(String money, int type) {
        // The dialog cannot be dismissed by tapping outside or by pressing back, so the user has
        // to act through its listener.
        DialogAccountWxOrAlipay dialogAccount = new DialogAccountWxOrAlipay(this, money, null,type,false);
        dialogAccount.setCanceledOnTouchOutside(false);
        dialogAccount.setCancelable(false);
        dialogAccount.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogAccount.show();

        dialogAccount.setAccountListener(new DialogAccountWxOrAlipay.AccountListener() {
            @Override
            public void sure() {
                // After confirming, the guide highlights centerLayout and taskLayout and shows the
                // same amount.
                GuideUtil.showNewRecruitGuide(NewRecruitActivity.this, centerLayout, taskLayout, money);
            }

            @Override
            public void toExit() {

            }
        });
    }

    public void showDialogRedSpeedDetail(MyRedRecordBean bean) {
        DialogRedSpeedDetail dialogRedSpeedDetail = new DialogRedSpeedDetail(this, bean);
        dialogRedSpeedDetail.setCanceledOnTouchOutside(false);
        // Unlike the other dialogs, this one can be closed with back.
        dialogRedSpeedDetail.setCancelable(true);
        dialogRedSpeedDetail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRedSpeedDetail.show();
    }

    /**
     * A single dialog instance is reused. The first call creates and shows it. Later calls either
     * update a dialog that is already showing with the new game or show it again.
     */
    public void showDialogNewAndSpeed(RecommendGameBean bean) {
        if (newAndSpeed == null) {
            newAndSpeed = new DialogNewAndSpeed(NewRecruitActivity.this, bean, 2, false);
            newAndSpeed.setCanceledOnTouchOutside(false);
            newAndSpeed.setCancelable(false);
            newAndSpeed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            newAndSpeed.show();
        } else {
            if (newAndSpeed.isShowing()) {
                newAndSpeed.setUi(bean);
            } else {
                newAndSpeed.show();
            }
        }

        // The listener is set again on every call, replacing the previous one on the same dialog.
        newAndSpeed.setNewAndSpeedListener(new DialogNewAndSpeed.NewAndSpeedListener() {
            @Override
            public void toReward(HomeGameBean bean) {
                HomeGameUtils.jump(NewRecruitActivity.this, bean, 4, "DialogRedSpeed");
            }

            @Override
            public void replace(int isCash) {
                // Replace fetches another recommendation for the given isCash value and redraws
                // the open dialog with it.
                HomeGameUtils.getRecommendGame(NewRecruitActivity.this,"NewRecruitActivity",isCash, new HomeGameUtils.RecommendCallBack() {
                    @Override
                    public void callBack(RecommendGameBean bean) {
                        newAndSpeed.setUi(bean);
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    public void getRecommendListGame(Context context, int isCash) {

        HomeGameUtils.getRecommendListGame(context, 4, "NewRecruitActivity", isCash, new HomeGameUtils.RecommendListCallBack() {
            @Override
            public void callBack(HomeGameListBean homeGameListBean) {
                // The list is cleared before adding, so a refresh replaces the games instead of
                // appending to them.
                list.clear();
                list.addAll(homeGameListBean.data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops the countdown from touching views after destroy. Cancelling
        // animatorSet stops the scale animation.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void getRecommendGame() {
        // The result is only stored. The speed tap and the back key both show a dialog only once
        // recommendGameBean is non-null.
        HomeGameUtils.getRecommendGame(null, "NewRecruitActivity", 0, new HomeGameUtils.RecommendCallBack() {
            @Override
            public void callBack(RecommendGameBean bean) {
                recommendGameBean = bean;
            }
        });
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_new_recruit;
    }


    @OnClick({R.id.backImg, R.id.speedTv, R.id.detailTv, R.id.refreshTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.detailTv:
                getDataList();
                break;
            case R.id.backImg:
                finish();
                break;
            case R.id.speedTv:
                // Nothing happens until the recommended game has loaded.
                if (recommendGameBean != null) {
                    showDialogNewAndSpeed(recommendGameBean);
                }
                break;
            case R.id.refreshTv:
                number++;
                getRecommendListGame(NewRecruitActivity.this, number);
                break;
        }
    }

    public void showRe() {
        //用于判断当天是否第一次退出
        String date = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.FIRST_EXSIT_EVERY_DAY, "sdfasd");
        String currDate = DateUtil.getDateType(System.currentTimeMillis());
        // The dialog is shown only on the first back press of the day and only when a
        // recommendation is loaded. Today's date is stored first so that the next back press that
        // day closes the screen.
        if (!date.equals(currDate) && recommendGameBean != null) {
            SharedPreferencedUtils.setString(this, SharedPreferencedUtils.FIRST_EXSIT_EVERY_DAY, currDate);
            showDialogNewAndSpeed(recommendGameBean);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through showRe instead of the default handling. The method returns
        // false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showRe();
        }
        return false;
    }

}
