/*
 * Lets the user pick one VIP option from a horizontal list. The item whose isDefault is 1 is the
 * selection, mirrored in clickConfigVipBean and in sureTv's label. Adapter taps rewrite every
 * item's flag and refresh the list. Confirm reports buyVip and close reports cancle, each followed
 * by stopping the button animation and dismissing. The rule link opens a web page, and closeImg is
 * made visible after a delay.
 */
package com.lornelio.playing.view.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.VipConfigAdapter;
import com.lornelio.playing.bean.ConfigVipBean;
import com.lornelio.playing.bean.ConfigVipListBean;
import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.DelayTimeUitls;

/**
 * 选择支付config
 */

public class DialogVipConfig extends Dialog {

    private Context context;
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ruleTv)
    TextView ruleTv;

    BuyVipListener listener;
    ConfigVipListBean configVipListBean;
    /**
     * Current selection. It stays null until a default item exists or the user taps one, and both
     * exit buttons do nothing while it is null.
     */
    ConfigVipBean clickConfigVipBean;
    AnimatorSet animatorSet;

    public DialogVipConfig(Context context, ConfigVipListBean configVipListBean) {
        super(context);
        this.context = context;
        this.configVipListBean = configVipListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_vip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // If several items are flagged default, the last one wins. If none is flagged, the label
        // stays unchanged and the selection stays null.
        for (ConfigVipBean configVipBean : configVipListBean.list) {
            if (1 == configVipBean.isDefault) {
                sureTv.setText(configVipBean.btnText);
                clickConfigVipBean = configVipBean;
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        VipConfigAdapter vipConfigAdapter = new VipConfigAdapter(context, configVipListBean.list);
        recycler.setAdapter(vipConfigAdapter);
        vipConfigAdapter.setVipConfigListener(new VipConfigAdapter.VipConfigListener() {
            @Override
            public void click(int position) {
                // Positions past the end of the list are ignored.
                if (position >= configVipListBean.list.size()) {
                    return;
                }
                // Leaves exactly one flag set to 1; for example, tapping position 2 of four items
                // gives 0,0,1,0. The adapter holds the same list, so notifyDataSetChanged redraws
                // the new highlight.
                for (int i = 0; i < configVipListBean.list.size(); i++) {
                    if (position == i) {
                        configVipListBean.list.get(i).isDefault = 1;
                        clickConfigVipBean = configVipListBean.list.get(i);
                    } else {
                        configVipListBean.list.get(i).isDefault = 0;
                    }
                }
                vipConfigAdapter.notifyDataSetChanged();
                sureTv.setText(configVipListBean.list.get(position).btnText);
            }
        });


        animatorSet = new AnimatorSet();
        // The set is kept in a field so both exit paths can cancel the button animation before
        // dismissing.
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, sureTv, 0.98f, 0.95f, 600);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickConfigVipBean == null) {
                    return;
                }
                // The listener must be set via setBuyVipListener before this tap, because it is
                // called without a check.
                listener.buyVip(clickConfigVipBean);
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                dismiss();
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also needs a selection; without one, the tap is ignored and the dialog
                // stays open.
                if (clickConfigVipBean == null) {
                    return;
                }
                listener.cancle(clickConfigVipBean);
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                dismiss();
            }
        });

        // ORs in the underline flag so that the existing paint flags are kept.
        ruleTv.getPaint().setFlags(ruleTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configVipListBean == null) {
                    return;
                }
                Intent intent = new Intent(context, CommentWebViewActivity.class);
                // Passes ruleUrl under the "url" extra. The dialog itself stays open.
                intent.putExtra("url", configVipListBean.ruleUrl);
                context.startActivity(intent);
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // The dialog fills the screen width and dims the background to 0.8.
        layoutParams.width = display.widthPixels;
        window.setAttributes(layoutParams);
        layoutParams.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // After the 2000 delay, closeImg is made visible. The null check covers bindings cleared
        // before the callback runs.
        DelayTimeUitls.delayTime(context,2000, new DelayTimeUitls.CallBack() {
            @Override
            public void callBack() {
                if(closeImg != null){
                    closeImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setBuyVipListener(BuyVipListener listener) {
        this.listener = listener;
    }

    public interface BuyVipListener {
        void buyVip(ConfigVipBean configVipBean);

        void cancle(ConfigVipBean configVipBean);
    }

}
