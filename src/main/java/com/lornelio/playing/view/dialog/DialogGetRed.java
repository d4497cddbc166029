/*
 * Shows a full-width dimmed dialog with a reward amount, the saved user avatar and nickname, and
 * one recommended game, and forwards button taps to a GetRedListener. Views are inflated and bound
 * in init, which runs when the platform first creates the dialog. After that, setBean can swap the
 * game shown through setBeanUi. The number field counts refresh taps since a button last closed
 * the dialog, and its value is passed to the listener's replace method.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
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
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.view.CustomCircleImageView;
import com.lornelio.playing.view.RadiuImageView;

public class DialogGetRed extends Dialog {

    private Context context;

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.userIcon)
    CustomCircleImageView userIcon;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.getMoneyTv)
    TextView getMoneyTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.toRewardTv)
    TextView toRewardTv;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.remarks)
    TextView remarks;

    /**
     * Shown as-is in moneyTv; it is not parsed or formatted.
     */
    String amount;
    /**
     * Its money, data.images and data.name fill the game section. Its data is also handed to
     * toReward, so neither the bean nor bean.data may be null.
     */
    RecommendGameBean bean;
    GetRedListener getRedListener;
    /**
     * Each refresh tap adds one before calling replace. Close, play and reward taps reset it to
     * zero. So three refreshes pass 1, 2 and 3, and the first refresh after a reset passes 1.
     */
    int number;

    public void setGetRedListener(GetRedListener getRedListener) {
        this.getRedListener = getRedListener;
    }

    /**
     * Only stores the arguments; no view exists until onCreate runs init on the first show.
     */
    public DialogGetRed(Context context, String amount, RecommendGameBean bean) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {

        // Inflated without a parent, so the root view's own layout params are not applied; the
        // window width is set below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_get_red, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        moneyTv.setText(amount);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // Both values come from shared preferences with an empty default, so a missing nickname
        // leaves nameTv blank.
        String userIconStr = SharedPreferencedUtils.getString(context,
                SharedPreferencedUtils.USER_AVATAR, "");
        String userName = SharedPreferencedUtils.getString(context,
                SharedPreferencedUtils.USER_NICKNAME, "");
        Glide.with(context).load(userIconStr).apply(options).into(userIcon);
        nameTv.setText(userName);
        // setBeanUi dereferences both bean and bean.data, so neither may be null by this point.
        setBeanUi();
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = 0;
                dismiss();
            }
        });

        // The play, refresh and reward buttons call the listener without a null check, so
        // setGetRedListener must be called before these buttons are tapped.
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = 0;
                getRedListener.toPlay();
                dismiss();
            }
        });
        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number++;
                getRedListener.replace(number);
            }
        });
        toRewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current bean's data, which reflects any setBean call made since the
                // dialog opened.
                getRedListener.toReward(bean.data);
                number = 0;
                dismiss();
            }
        });

        setRemarkClick();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Full screen width in pixels; the height is not changed here.
        p.width = d.widthPixels; // 宽度

        dialogWindow.setAttributes(p);
        p.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Makes indices 5 to 9 of the nine-character text a white clickable link that calls
     * toWithdraw; these are the last four characters, "my account". LinkMovementMethod is what
     * lets the TextView deliver the span's clicks.
     */
    public void setRemarkClick() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getRedListener != null) {
                    getRedListener.toWithdraw();
                }
            }
        };
        SpannableString spannableString = new SpannableString("红包已存入我的账户");
        spannableString.setSpan(clickableSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remarks.setText(spannableString);
        remarks.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Swaps the game shown. Views must already be bound, so call this only after the dialog has
     * been shown once.
     */
    public void setBean(RecommendGameBean bean) {
        this.bean = bean;
        setBeanUi();
    }

    public void setBeanUi() {
        // With money 2 this reads "立即再赚2元" (earn 2 more yuan now); money is concatenated as-is.
        getMoneyTv.setText("立即再赚" + bean.money + "元");
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        Glide.with(context).load(bean.data.images).apply(options).into(pic);
        titleTv.setText(bean.data.name);
    }

    /**
     * toWithdraw is reached only from the remark link, and that link skips the call when no
     * listener is set.
     */
    public interface GetRedListener {
        void toPlay();

        void replace(int number);

        void toReward(HomeGameBean homeGameBean);
        
        void toWithdraw();
        
    }
}
