/*
 * Shows a full-width, dimmed dialog that announces a red-packet payout to WeChat or Alipay, chosen
 * by type, with an optional auto-scrolling list of entries. onCreate calls init, which inflates
 * the layout, binds the views through ButterKnife, styles them by type and isExit, fills the list
 * through initRecycle and wires the two buttons. initRecycle starts a two-second RxJava timer that
 * smooth-scrolls the list, and sureTv runs a scale animation. Both are ended by stopAuto plus
 * animatorSet.cancel, which each button and onStop call. setAccountListener must be called before
 * the user can tap, because both click handlers call the listener with no null check.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.ScrollAccountWxAlipayAdapter;
import com.lornelio.playing.bean.OutDataListBean;
import com.lornelio.playing.util.AnimatorSetUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DialogAccountWxOrAlipay extends Dialog {
   private Context context;

   @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.moneyTv1)
    TextView moneyTv1;
    String money ;

    AccountListener listener;
   AnimatorSet animatorSet;
   int type ;//1微信，其他支付宝
    @BindView(R.id.cancelTv)
    TextView cancelTv;


    @BindView(R.id.tv1)
    TextView tv1;
    //滑动
    private Disposable mAutoTask;
    private LinearSmoothScroller mScroller;
    ScrollAccountWxAlipayAdapter adapter;
    boolean isExit;

    /**
     * Rows for the scrolling list; a null or empty list hides the RecyclerView and no scroll timer
     * is started.
     */
    List<OutDataListBean> list;
    public DialogAccountWxOrAlipay(Context context,String money,List<OutDataListBean> list
               , int type, boolean isExit) {
        super(context);
        this.context = context;
        this.money = money;
        this.type = type;
        this.isExit = isExit;
        this.list = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_account_wx_alipay, null);
        setContentView(view);
        // Every @BindView field stays null until this bind runs, so no view may be touched before
        // it.
        ButterKnife.bind(this,view);

        // The amount is shown as given, e.g. "5" becomes "5元红包" in moneyTv and plain "5" in
        // moneyTv1.
        moneyTv.setText(money+"元红包");
        moneyTv1.setText(money);
        //加载列表
        initRecycle();
        // Only the value 1 takes this branch; 0, 2 or any other value gets the Alipay styling.
        // Each branch sets the same five things: dot background, progress drawable, title text,
        // title colour and the title's left icon.
        if(1==type){//微信
            dot.setBackgroundResource(R.drawable.circle_24px_09bb07);
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.account_wx_progress));
            titleTv.setText("入账微信");
            titleTv.setTextColor(context.getResources().getColor(R.color.FF09bb07));
            titleTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.account_wx),
                    null,null,null);
        }else {//支付宝
            dot.setBackgroundResource(R.drawable.circle_24px_53a7ff);
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.account_alipay_progress));
            titleTv.setText("入账支付宝");
            titleTv.setTextColor(context.getResources().getColor(R.color.FF53A7FF));
            titleTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.account_alipay),
                    null,null,null);
        }
        // With isExit true, cancelTv and tv1 show and layout1 hides; with false it is the reverse,
        // so only the exit form lets the user reach toExit.
        cancelTv.setVisibility(isExit?View.VISIBLE:View.GONE);
        layout1.setVisibility(isExit?View.GONE:View.VISIBLE);
        tv1.setVisibility(isExit?View.VISIBLE:View.GONE);

        animatorSet = new AnimatorSet();
        // Runs the scale animation on sureTv until the dialog stops.
        AnimatorSetUtil.setScaleAnimatorView(animatorSet,sureTv, 0.98f, 0.95f,600);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, while the dialog is still showing; the timer, the
                // animation and the dialog are stopped afterwards.
                listener.sure();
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
                listener.toExit();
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
        // The dialog spans the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide screen;
        // its height is left to the layout.
        params.width = dm.widthPixels;
        window.setAttributes(params);
        params.dimAmount = 0.8f;//黑暗度
        // FLAG_DIM_BEHIND is what makes the window darken what lies behind it, by the 0.8 set
        // above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void initRecycle(){
        // Visibility is set before the early return, so an empty list still hides the view; e.g. a
        // list of 3 shows it, while null or size 0 hides it.
        recycler.setVisibility(null!=list&&list.size()!=0?View.VISIBLE:View.GONE);
        if(null==list||list.size()==0){
            // Returning here leaves adapter and mScroller null and never calls startAuto, so no
            // timer runs for an empty list.
            return;
        }
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new ScrollAccountWxAlipayAdapter(list);
        recycler.setAdapter(adapter);

        mScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines the target row up with the top of the list when each scroll
                // ends.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This works out to 3 ms per dp at any density: at density 3 it is 1 ms per pixel,
                // so a 120-pixel row scrolls in about 120 ms.
                return 3f / displayMetrics.density; //返回的数值即为滚动速度(毫秒/像素)。
            }
        };
        startAuto();
    }

    /**
     * 自动滚动
     */
    public void startAuto() {
        // A running timer is disposed first, so repeated calls never leave two timers scrolling
        // the same list.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // interval emits 0, 1, 2 and so on, the first after 2 seconds and then every 2 seconds, on
        // RxJava's computation scheduler by default. observeOn moves each tick to the main thread,
        // where RecyclerView must be touched.
        mAutoTask = Observable.interval(2, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick's count is the target row, so tick 2, after 6 seconds, scrolls
                        // row 2 to the top; every tick reuses the same mScroller.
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
            // Clearing the field makes a second call do nothing, e.g. a button's call followed by
            // onStop.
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
     * sure is called from sureTv and toExit from cancelTv, and cancelTv is only visible when
     * isExit is true.
     */
    public interface AccountListener{
        void sure();
        void toExit();
    }
    public void setAccountListener(AccountListener listener){
        this.listener = listener;
    }
}
