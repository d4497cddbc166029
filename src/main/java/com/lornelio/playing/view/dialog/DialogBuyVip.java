/*
 * Shows a bottom-anchored, dimmed dialog at 95% of screen width with WeChat and Alipay payment
 * rows and a close icon. onCreate calls init, which inflates pw_buy_vip, binds the views and calls
 * setData to wire the clicks. A tap on a payment row reports it through BuyVipPwListener and
 * highlights that row, and reset restores the row's plain background half a second later. The
 * close icon only dismisses. The listener must be set before a row is tapped, and the
 * constructor's context must be an Activity because reset casts it.
 */
package com.lornelio.playing.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

/**
 * 会员充值
 */
public class DialogBuyVip extends Dialog {

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.wxLayout)
    RelativeLayout wxLayout;
    @BindView(R.id.alipayLayout)
    RelativeLayout alipayLayout;

    private Context contex;
    BuyVipPwListener listener;
    public DialogBuyVip(Context context) {
        super(context);
        this.contex = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(contex).inflate(R.layout.pw_buy_vip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // setData reads the bound views, so it must come after ButterKnife.bind.
        setData(contex);

        Window window = getWindow();
        // Gravity.BOTTOM anchors the dialog to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = contex.getResources().getDisplayMetrics();
        //调整宽度
        params.width = (int) (dm.widthPixels * 0.95);
        window.setAttributes(params);
        params.dimAmount = 0.8f;//黑暗度
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    public void setData(Context mContex){
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the choice first; the highlight then lasts until reset's
                // delayed task runs.
                listener.wxPay();
                wxLayout.setBackgroundResource(R.drawable.corners_10px_fdf1d6);
                reset(mContex,wxLayout);
            }
        });
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.alipayPay();
                alipayLayout.setBackgroundResource(R.drawable.corners_10px_fdf1d6);
                reset(mContex,alipayLayout);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; no listener method is called.
                dismiss();
            }
        });
    }

    public void reset(final Context context ,final RelativeLayout layout){
        // A Handler made here posts to the thread that called reset, which is the main thread when
        // reset is reached from a click.
        Handler handler = new Handler();
        // 500 ms after the tap, the row goes back to corners_10px_tra; tapping both rows quickly
        // gives each its own delayed reset.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(null!=context){
                    ((Activity)context).runOnUiThread(new Runnable() {//调用runOnUiThread方法，在线程中运行内容
                        @Override
                        public void run() {
                            if(null!=layout){
                                layout.setBackgroundResource(R.drawable.corners_10px_tra);
                            }
                        }
                    });
                }
            }
        },500);
    }

    public interface BuyVipPwListener{
        void wxPay();
        void alipayPay();
    }
    public void setBuyVipPwListener(BuyVipPwListener listener){
        this.listener = listener;
    }
}
