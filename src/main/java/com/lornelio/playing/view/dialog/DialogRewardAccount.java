/*
 * Shows a full-width, dimmed reward dialog with an amount, a message and one game taken from a
 * RecommendGameBean, and hands each button press to a RewardAccountListener. init inflates and
 * binds the layout, fills it through setUi, gives playGame and the shared animatorSet to
 * AnimatorSetUtil.setScaleAnimatorView, and picks the withdraw label from the stored account IDs.
 * The refresh button counts taps in number and passes the count to replace, and closing resets the
 * count. setRewardAccountListener has to be called before the user taps a button, since every
 * handler calls listener directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.RadiuImageView;

public class DialogRewardAccount extends Dialog {

    private Context context;
    String money;
    String msg;
    RecommendGameBean bean;
    public DialogRewardAccount(@NonNull Context context, RecommendGameBean bean,String money,String msg) {
        super(context);
        this.context = context;
        this.money = money;
        this.msg = msg;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    AnimatorSet animatorSet;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.lookBill)
    TextView lookBill;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.playGame)
    TextView playGame;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reward_account, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setUi(bean);
        animatorSet = new AnimatorSet();
        // The animatorSet is kept in a field so the back button can cancel the animation before
        // dismissing.
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, playGame, 0.98f, 0.95f, 600);
        playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.toPay(bean.data);
            }
        });
        // The withdraw label follows the first account ID found: getAlipayId wins over
        // getWechartId, and with neither set the label names both.
        if (!StringUtil.isEmpty(UserUtils.getAlipayId())) {
            withdraw.setText("提现支付宝");
        } else if (!StringUtil.isEmpty(UserUtils.getWechartId())) {
            withdraw.setText("提现微信");
        } else {
            withdraw.setText("提现微信/支付宝");
        }
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.withdraw();
            }
        });
        lookBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.lookBill();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(animatorSet != null){
                    animatorSet.cancel();
                }
                listener.cancel();
                // number is reset so that a later show of this same dialog counts replace requests
                // from zero again.
                number = 0;
                dismiss();
            }
        });
        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap raises the count before calling replace, so the first tap passes 1 and
                // the second 2, until the dialog is closed with backImg.
                number++;
                listener.replace(number);
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;//设置宽度为屏幕宽
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;//设置背景透明度
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    int number ;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    /**
     * Overwrites the stored bean and fills the amount, message, game image, name and description,
     * so the views must already be bound and bean and bean.data must be non-null. The image shows
     * default_task while loading and on error.
     */
    public void setUi(RecommendGameBean bean){
        moneyTv.setText(money);
        message.setText(msg);
        this.bean = bean;
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        Glide.with(context).load(bean.data.images).apply(options).into(pic);
        nameTv.setText(bean.data.name);
        describeTv.setText(bean.desc);
    }


    RewardAccountListener listener;
    public void setRewardAccountListener(RewardAccountListener listener){
        this.listener = listener;
    }
    public interface RewardAccountListener{
        void withdraw();
        void lookBill();
        void toPay(HomeGameBean bean);
        void cancel();
        void replace(int number);
    }

}
