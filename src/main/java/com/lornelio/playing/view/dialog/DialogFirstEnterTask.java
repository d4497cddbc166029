/*
 * Shows a full-width, dimmed dialog that fills its money labels and two lists from one
 * NewWindowBean, then auto-scrolls the prize list and pulses the reward button. onCreate calls
 * init, which inflates and binds the layout and writes the texts. init then calls initReycler,
 * which builds both lists and the scroller before startAuto begins the timer. The timer handle and
 * the AnimatorSet are shared state, and every exit path tears them down through stopAuto and
 * cancel: either button, or onStop. Set the listener with setFirstEnterTaskListener before either
 * button can be tapped, because both taps call it.
 */
package com.lornelio.playing.view.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.NewUserHeadAdapter;
import com.lornelio.playing.adapter.ScrollNewUserAdapter;
import com.lornelio.playing.bean.NewWindowBean;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.view.MyTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DialogFirstEnterTask extends Dialog {

    @BindView(R.id.allMoneyTv)
    TextView allMoneyTv;
    @BindView(R.id.averageMoneyTv)
    TextView averageMoneyTv;
    @BindView(R.id.moneyTv)
    MyTextView moneyTv;
    @BindView(R.id.headReycler)
    RecyclerView headReycler;
    @BindView(R.id.prizeRecycler)
    RecyclerView prizeRecycler;
    @BindView(R.id.toRewardTv)
    TextView toRewardTv;
    @BindView(R.id.closeTv)
    TextView closeTv;

    private Context context;
    /**
     * Source of every text and both lists; it is read only in init and initReycler, so replacing
     * it after onCreate does not change the shown views.
     */
    NewWindowBean newWindowBean;
    FirstEnterTaskListener firstEnterTaskListener;

    /**
     * One scroller is reused for every tick: each tick retargets it and hands it to the prize
     * list's layout manager.
     */
    private LinearSmoothScroller mScroller;

    /**
     * Handle for the auto-scroll timer; onStop disposes it, or the interval would keep ticking
     * against the dialog's views.
     */
    private Disposable mAutoTask;

    /**
     * Built in init and null before onCreate, which is why the click handlers and onStop check it
     * before cancelling.
     */
    AnimatorSet animatorSet;
    public DialogFirstEnterTask(Context context, NewWindowBean newWindowBean) {
        super(context);
        this.context= context;
        this.newWindowBean=newWindowBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_first_enter_task,null);
        setContentView(view);
        // Binding has to follow setContentView and come before any field use below, because the
        // views are null until bound.
        ButterKnife.bind(this,view);


        // String concatenation turns each value into text with a 元 suffix, so a totalMoney of 50
        // shows as 50元; money is reused in the button label.
        allMoneyTv.setText(newWindowBean.totalMoney+"元");
        averageMoneyTv.setText(newWindowBean.currentMoney+"元");
        moneyTv.getTextView().setText(newWindowBean.money);
        toRewardTv.setText("立即赚"+newWindowBean.money+"元赏金");

        initReycler();


        animatorSet = new AnimatorSet();
        AnimatorSetUtil.setScaleAnimatorView(animatorSet,toRewardTv,0.97f,0.95f,600l);

        // The delay counts from whenever the set is started; cancel in each exit path stops it.
        animatorSet.setStartDelay(500);

        // Order is: notify, stop the timer and animation, then dismiss.
        toRewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstEnterTaskListener.toReward();
                stopAuto();
                if(animatorSet!=null)
                    animatorSet.cancel();
                dismiss();
            }
        });

        // The same teardown as the reward button, including the toReward call.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstEnterTaskListener.toReward();
                stopAuto();
                if(animatorSet!=null)
                    animatorSet.cancel();
                dismiss();
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width in pixels, for example 1080 on a 1080-pixel-wide display.
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 设置宽度
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    public void initReycler(){
        // The avatars sit in a horizontal row, and the prize entries sit in a vertical list with
        // divider lines.
        NewUserHeadAdapter adapter=new NewUserHeadAdapter(context,newWindowBean.images);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headReycler.setLayoutManager(linearLayoutManager);
        headReycler.setAdapter(adapter);

        final ScrollNewUserAdapter adapter1=new ScrollNewUserAdapter(newWindowBean.userReList);
        prizeRecycler.setLayoutManager(new LinearLayoutManager(context));
        prizeRecycler.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        prizeRecycler.setAdapter(adapter1);

        //自动滚动
        mScroller = new LinearSmoothScroller(context) {
            // Each smooth scroll stops with the target row aligned to the list's top edge.
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: at density 3 this is 1 ms, so a 120-pixel row
                // takes about 120 ms to scroll.
                return 3f / displayMetrics.density;//放慢滚动速度
            }
        };
        // Started last, once prizeRecycler has its layout manager, because each tick calls
        // getLayoutManager on it.
        startAuto();
    }

    //开始自动定时滚动
    public void startAuto() {
        // Disposing any live timer first means repeated calls never stack two timers on the same
        // scroller.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        //第一次 1s 后执行 ， 之后间隔3s执行
        mAutoTask = Observable.interval(1, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//在主线程中更新ui
                .subscribe(new Consumer<Long>() {
                    // Tick values count up from 0, so each tick targets the next row: row 0 at 1
                    // s, row 1 at 4 s, row 2 at 7 s.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 缓慢滚动
                        mScroller.setTargetPosition(aLong.intValue());
                        prizeRecycler.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    /**
     * The handle is cleared only when it was still live; an already disposed handle stays set, and
     * the isDisposed checks here and in startAuto tolerate that.
     */
    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    /**
     * Back or a touch outside closes the dialog too: scrolling and the animation end with it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopAuto();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }


    /**
     * Callback that both buttons invoke before the dialog dismisses.
     */
    public interface FirstEnterTaskListener{
        void toReward();
    }

    /**
     * Call this before the dialog is shown, since both click handlers call the listener without a
     * null check.
     */
    public void setFirstEnterTaskListener(FirstEnterTaskListener firstEnterTaskListener) {
        this.firstEnterTaskListener = firstEnterTaskListener;
    }
}
