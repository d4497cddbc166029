/*
 * A dialog reports a failed withdrawal, showing the reason des in full-width parentheses and a
 * recommended game with its reward. It offers going to the game, asking for another
 * recommendation, or closing. The refresh button increments a counter and hands it to
 * WithdrawListener.replace. Calling the public setUi with a new bean rewrites the money, name,
 * description and image and replaces the stored bean, so the go-to-game button then uses the newer
 * game. init runs from onCreate and sizes the window to full screen width with dimming.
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

public class DialogWithdrawFail extends Dialog {
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.toGameTv)
    TextView toGameTv;
    @BindView(R.id.tipTv)
    TextView tipTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.refreshTv)
    TextView refreshTv;

    private Context context;
    /**
     * Replaced on each setUi call; the go-to-game handler reads it at click time, so it always
     * targets the game currently on screen.
     */
    RecommendGameBean bean;
    String des;

    public DialogWithdrawFail(Context context, RecommendGameBean bean, String des) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.des = des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_fail, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // For example, des "x" shows as "（x）"; a null des shows the literal text "null" inside the
        // parentheses.
        tipTv.setText("（" + des + "）");
        setUi(bean);

        toGameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check by this button and by refresh, and
                // neither call dismisses the dialog.
                withdrawListener.toGame(bean.data);
            }
        });


        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting means that if this instance is shown again, the refresh count restarts
                // from 1.
                number = 0;
                dismiss();
            }
        });

        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap passes 1, the second passes 2, and so on, counting replacements
                // requested since the dialog was created or last closed.
                number++;
                withdrawListener.replace(number);
            }
        });


        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Writes to bound views, so it works only after init has bound them; bean and bean.data must
     * be non-null.
     */
    public void setUi(RecommendGameBean bean) {
        this.bean = bean;
        // For example, money 5 renders as "+5元".
        moneyTv.setText("+" + bean.money + "元");
        nameTv.setText(bean.data.name);
        describeTv.setText(bean.data.desc);
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_task).placeholder(R.mipmap.default_task);
        Glide.with(context).load(bean.data.images).apply(requestOptions).into(pic);
    }


    WithdrawListener withdrawListener;

    public void setWithdrawListener(WithdrawListener withdrawListener) {
        this.withdrawListener = withdrawListener;
    }


    /**
     * Starts at 0 as an int field default; it is changed only by the refresh and close handlers.
     */
    int number;

    public interface WithdrawListener {
        void toGame(HomeGameBean homeGameBean);

        void replace(int number);
    }
}
