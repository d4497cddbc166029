/*
 * A dialog confirms a completed withdrawal. It shows the amount as passed in gold, a title and a
 * hint chosen by payout type, and a recommended game with buttons to play it, open VIP, get
 * another recommendation, or close. Refresh taps are counted and the count goes to
 * WithdrawListener.replace. The public setUi can then swap in a new bean, updating the game
 * fields, the button text and the stored bean used by the go-to-game handler. init runs from
 * onCreate, binds the views and sizes the window to full screen width with dimming.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.view.RadiuImageView;

public class DialogWithdrawSucceed extends Dialog {
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.toGameTv)
    TextView toGameTv;
    @BindView(R.id.toVipTv)
    TextView toVipTv;
    @BindView(R.id.tipTitleTv)
    TextView tipTitleTv;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.refreshTv)
    TextView refreshTv;

    private Context context;
    RecommendGameBean bean;
    /**
     * Only the exact string "alipay" selects the Alipay texts, and any other value gets the WeChat
     * ones. type must be non-null, because equals is called on it.
     */
    String type;
    String gold;

    public DialogWithdrawSucceed(Context context, RecommendGameBean bean, String type, String gold) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.type = type;
        this.gold = gold;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_withdraw, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Both texts are chosen by the same comparison, so title and hint always name the same
        // wallet.
        tipTitleTv.setText(type.equals("alipay") ? "支付宝到账" : "微信到账");
        tipTv.setText(type.equals("alipay") ? "（请到支付宝钱包中查看金额）" : "（请到微信钱包中查看金额）");
        // Shown exactly as passed, with no formatting or currency suffix.
        moneyTv.setText(gold);
        setUi(bean);

        toGameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去玩游戏
                withdrawListener.toGame(bean.data);
            }
        });
        toVipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去开通vip
                withdrawListener.toVip();

            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting means that if this instance is shown again, refresh numbering restarts
                // from 1.
                number=0;
                dismiss();
            }
        });

        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 on the first tap, 2 on the second, and so on; the dialog stays open
                // while the listener responds.
                number++;
                withdrawListener.replace(number);
            }
        });


        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The display width in pixels makes the dialog span the full screen width.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Unlike moneyTv, which keeps gold, this sets only the game-related views. For example, money
     * 3 makes the button read "立即再赚3元赏金". It needs bound views, so it must be called after init,
     * and bean.data must be non-null.
     */
    public void setUi(RecommendGameBean bean) {
        this.bean = bean;
        toGameTv.setText("立即再赚" + bean.money + "元赏金");
        nameTv.setText(bean.data.name);
        describeTv.setText(bean.data.desc);
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_task).placeholder(R.mipmap.default_task);
        Glide.with(context).load(bean.data.images).apply(requestOptions).into(pic);
    }


    /**
     * Used without null checks by the go-to-game, VIP and refresh buttons, so it must be set
     * before the dialog is shown; none of these calls dismiss the dialog.
     */
    WithdrawListener withdrawListener;

    public void setWithdrawListener(WithdrawListener withdrawListener) {
        this.withdrawListener = withdrawListener;
    }


    /**
     * Refresh tap counter; defaults to 0 and is reset only by the close button.
     */
    int number;

    public interface WithdrawListener {
        void toGame(HomeGameBean homeGameBean);

        void toVip();

        void replace(int number);

    }
}
