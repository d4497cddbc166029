/*
 * Shows a full-width, dimmed dialog with a reward amount and a message. The withdraw and lookBill
 * buttons are forwarded to a RewardAccountListener, while playGame and closeImg both just dismiss
 * it. init does all the setup when onCreate runs, reading money and msg from the fields captured
 * in the constructor. The listener has to be set before the user taps withdraw or lookBill.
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

import com.lornelio.playing.R;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.user.UserUtils;

public class DialogRewardAccountDetail extends Dialog {

    private Context context;
    String money;
    String msg;

    public DialogRewardAccountDetail(@NonNull Context context, String money, String msg) {
        super(context);
        this.context = context;
        this.money = money;
        this.msg = msg;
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
    @BindView(R.id.closeImg)
    ImageView closeImg;

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reward_account_details, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The texts are set once here, so changing money or msg after the dialog is created does
        // not update the views.
        moneyTv.setText(money);
        message.setText(msg);
        animatorSet = new AnimatorSet();
        // The shared animatorSet lets both dismissing buttons stop the animation on playGame.
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, playGame, 0.98f, 0.95f, 600);
        playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the animation before dismiss keeps it from running on after the dialog
                // is gone; closeImg does the same.
                if(animatorSet != null){
                    animatorSet.cancel();
                }
                dismiss();
            }
        });
        // Label choice matches the account IDs: getAlipayId first, then getWechartId, otherwise a
        // label naming both.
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
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(animatorSet != null){
                    animatorSet.cancel();
                }
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;//设置宽度为屏幕宽
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;//设置背景透明度
        // FLAG_DIM_BEHIND is what turns on the 0.8 dim set just above.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    RewardAccountListener listener;

    public void setRewardAccountListener(RewardAccountListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two buttons that lead out of the dialog; there is no cancel callback, so
     * closing is not reported.
     */
    public interface RewardAccountListener {
        void withdraw();

        void lookBill();
    }

}
