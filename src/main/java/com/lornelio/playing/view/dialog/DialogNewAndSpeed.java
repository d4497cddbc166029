/*
 * Shows a reward popup whose texts change with type, filled from a RecommendGameBean and reporting
 * taps through NewAndSpeedListener. onCreate calls init, which inflates and binds the layout, sets
 * the variant texts, fills data through setUi, pulses the claim button and wires four click
 * handlers. The refresh button counts taps in number and asks the listener for a replacement,
 * which a caller can show by calling setUi again. The listener must be set before any tap, and
 * setUi works only after init has bound the views.
 */
package com.lornelio.playing.view.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.view.RadiuImageView;

public class DialogNewAndSpeed extends Dialog {

    private Context context;

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.bottomTv)
    TextView bottomTv;
    @BindView(R.id.moneyLayout)
    LinearLayout moneyLayout;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.firstMoneyTv)
    TextView firstMoneyTv;

    RecommendGameBean bean;
    // 1，2 ，1表示新人赏金 ，2表示加速红包
    int type;

    /**
     * When true, the close icon and money block are hidden, the bottom button reads as a leave
     * action, and tapping it reports cancel to the listener.
     */
    boolean isFinish;

    NewAndSpeedListener listener;

    public DialogNewAndSpeed(Context context, RecommendGameBean bean, int type,boolean isFinish) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.type = type;
        this.isFinish = isFinish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_and_speed, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // This is overwritten below by the isFinish check, so the close icon finally depends on
        // isFinish, not on type.
        closeImg.setVisibility(1 == type ? View.VISIBLE : View.GONE);
        titleTv.setText(1 == type ? "新人赏金砸中您啦！" : "加速红包砸中您啦！");
        typeTv.setText(1 == type ? "新手赏金最高" : "加速专享红包");
        tipTv.setText(1 == type ? "越快领取\n赏金越多" : "越早领取\n加速越快");
        sureTv.setText(1 == type ? "领取新人赏金" : "领取赏金");

        setUi(bean);

        // Kept in a field so every closing handler can cancel the pulse before dismissing.
        animatorSet = new AnimatorSet();
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, sureTv, 0.98f, 0.95f, 600);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the data of the bean most recently passed to setUi, not necessarily the
                // one given to the constructor.
                listener.toReward(bean.data);
                number = 0;
                if (animatorSet!=null){
                    animatorSet.cancel();
                }
                dismiss();
            }
        });
        bottomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three outcomes: finished reports cancel and closes; unfinished with type 2
                // resets the refresh count and closes without a callback; unfinished with type 1
                // stays open. The pulse is cancelled in all three.
                if (!isFinish) {
                    if (2==type){
                        number=0;
                        dismiss();
                    }
                } else {
                    listener.cancel();
                    dismiss();
                }
                if (animatorSet!=null){
                    animatorSet.cancel();
                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number = 0;
                if (animatorSet!=null){
                    animatorSet.cancel();
                }
                dismiss();
            }
        });
        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grows by one per tap, so the third tap passes 3; claim, close and the type-2
                // bottom button reset it to 0.
                number++;
                listener.replace(number);
            }
        });



        // Runs after the type-based setup, so it wins; INVISIBLE keeps the money block's space in
        // the layout so the content does not shift.
        closeImg.setVisibility(isFinish ? View.GONE : View.VISIBLE);
        moneyLayout.setVisibility(isFinish ? View.INVISIBLE : View.VISIBLE);

        //初始化视图
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Makes the dialog as wide as the screen in pixels; the window behind it is dimmed with
        // amount 0.8.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Refresh tap count, raised by the refresh handler and reset by the closing handlers.
     */
    int number;
    AnimatorSet animatorSet;

    /**
     * Stores the new bean so later claim taps send its data.
     */
    public void setUi(RecommendGameBean bean) {
        this.bean = bean;
        moneyTv.setText(String.valueOf(bean.money));
        // Shows the first prize with a plus sign and yuan suffix, e.g. firstPrize 3 gives +3元.
        firstMoneyTv.setText("+" + String.valueOf(bean.data.firstPrize) + "元");
        if (isFinish) {
            bottomTv.setText("忍痛离开");
        } else {
            // Type 1 shows how many people have claimed, from bean.successful; other types get a
            // dismissive label.
            bottomTv.setText(1 == type ? "已有" + bean.successful + "人成功领取" : "看看再说");
        }
        // The default task image shows while loading and stays if the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        Glide.with(context)
                .load(bean.data.images)
                .apply(options)
                .into(pic);
        nameTv.setText(bean.data.name);
        describeTv.setText(bean.desc);

    }

    public void setNewAndSpeedListener(NewAndSpeedListener listener) {
        this.listener = listener;
    }

    /**
     * Each method is invoked from one click handler in init: claim, the finished bottom button,
     * and refresh.
     */
    public interface NewAndSpeedListener {

        //去领取
        void toReward(HomeGameBean bean);

        //不领取
        void cancel();

        //重新请求
        void replace(int number);
    }
}
