/*
 * Shows a full-width, dimmed VIP-purchase dialog. Its figures come from VipUserBean, its button
 * label from ConfigVipBean, and it auto-scrolls a list of vipUserBean.list. onCreate calls init,
 * which binds the views, fills the texts, starts the list timer through initRecycler, starts a
 * scale animation on sureTv and schedules cancelTv to appear through DelayTimeUitls. sureTv
 * reports buyVip and closes; cancelTv closes with no callback. Both paths, and onStop, stop the
 * timer and cancel the animation. Both beans must be non-null, and the listener must be set before
 * sureTv is tapped.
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
import com.lornelio.playing.adapter.ScrollVipQuitAdapter;
import com.lornelio.playing.bean.ConfigVipBean;
import com.lornelio.playing.bean.VipUserBean;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.DelayTimeUitls;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DialogBuyVipQuit  extends Dialog {


    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.tv2)
    TextView tv2;
    BuyVipQuitListener listener;
    @BindView(R.id.recycler)
    RecyclerView recycler;

   //滑动
    private Disposable mAutoTask;
    private LinearSmoothScroller mScroller;
    ScrollVipQuitAdapter adapter;

    AnimatorSet animatorSet;

    VipUserBean vipUserBean;
    ConfigVipBean configVipBean;
    private Context context;
    public DialogBuyVipQuit(Context context,VipUserBean vipUserBean,ConfigVipBean configVipBean) {
        super(context);
        this.context = context;
        this.vipUserBean = vipUserBean;
        this.configVipBean = configVipBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_vip_quit, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // percentage is shown as given; tv2 wraps moreMoney, e.g. 12 becomes "多赚12元".
        tv1.setText(vipUserBean.percentage);
        tv2.setText("多赚"+vipUserBean.moreMoney+"元");
        // initRecycler starts the scroll timer at once, before the buttons are wired.
        initRecycler();
        sureTv.setText(configVipBean.btnText);


        animatorSet = new AnimatorSet();
        AnimatorSetUtil.setScaleAnimatorView(animatorSet,sureTv, 0.97f, 0.95f,600);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buyVip is reported before the timer and the animation stop and before the dialog
                // closes.
                listener.buyVip();
                stopAuto();
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports nothing to the listener; it only stops the timer and the
                // animation and dismisses.
                stopAuto();
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The dialog spans the full screen width, e.g. 1080 pixels on a 1080-pixel-wide screen.
        params.width = dm.widthPixels;
        window.setAttributes(params);
        params.dimAmount = 0.8f;//黑暗度
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);



        // The callback makes cancelTv visible only if the field is not null at the time it runs.
        DelayTimeUitls.delayTime(context, 1000, new DelayTimeUitls.CallBack() {
            @Override
            public void callBack() {
                if(null!=cancelTv){
                    cancelTv.setVisibility(View.VISIBLE);
                }

            }
        });
    }
    public void setBuyVipQuitListener(BuyVipQuitListener listener){
        this.listener = listener;
    }
    public interface BuyVipQuitListener{
        void buyVip();
    }

    /**
     * vipUserBean.list goes to the adapter as it is, and the timer starts whatever the list holds.
     */
    public void initRecycler(){
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new ScrollVipQuitAdapter(vipUserBean.list);
        recycler.setAdapter(adapter);

        mScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This works out to 3 ms per dp at any density, e.g. 1.5 ms per pixel at density
                // 2.
                return 3f / displayMetrics.density; //返回的数值即为滚动速度(毫秒/像素)。
            }
        };
        startAuto();
    }



    /**
     * 自动滚动
     */
    public void startAuto() {
        // Disposing any running timer first keeps a single timer scrolling the list.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // Ticks 0, 1, 2 and so on arrive every 2 seconds after a first 2-second wait, delivered on
        // the main thread; tick n scrolls row n to the top, e.g. tick 4 at 10 seconds.
        mAutoTask = Observable.interval(2, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller.setTargetPosition(aLong.intValue());
                        recycler.getLayoutManager().startSmoothScroll(mScroller);


                    }
                });
    }

    /**
     * 停止自动滚动
     **/
    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            // Clearing the field makes onStop, running after a button's stopAuto, do nothing.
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
}
