/*
 * Full-width popup offering two payment choices and a close button. The constructor inflates
 * pw_buy_vip, binds the views and wires the clicks through setData. A tap on a payment row calls
 * the matching listener method, highlights that row and asks reset to restore its background 500
 * ms later. dismiss is gated by isDismiss while close is not, so callers can block ordinary
 * dismissal and still close the popup themselves. A listener must be set through
 * setBuyVipPwListener before a payment row is tapped.
 */
package com.lornelio.playing.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

public class BuyVipPw extends PopupWindow {

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.wxLayout)
    RelativeLayout wxLayout;
    @BindView(R.id.alipayLayout)
    RelativeLayout alipayLayout;
    BuyVipPwListener listener;
    /**
     * When false, dismiss calls are ignored, including those PopupWindow makes for back presses or
     * outside touches; changed through setIsClose.
     */
    public boolean isDismiss = true;

    public BuyVipPw(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pw_buy_vip, null);
        setContentView(view);
        // Binding must come before setData, because setData attaches listeners to the bound
        // fields.
        ButterKnife.bind(this, view);
        setData(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(null);
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            super.dismiss();
        }
    }

    public void setIsClose(boolean isClose) {
        this.isDismiss = isClose;
    }

    public void close() {
        // Calls the base dismiss directly, so it closes even while isDismiss is false.
        super.dismiss();
    }

    public void setData(Context context) {
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first; the highlight and its delayed reset follow.
                listener.wxPay();
                wxLayout.setBackgroundResource(R.drawable.corners_10px_fdf1d6);
                reset(context, wxLayout);
            }
        });
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.alipayPay();
                alipayLayout.setBackgroundResource(R.drawable.corners_10px_fdf1d6);
                reset(context, alipayLayout);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * The Handler is created on the calling thread, here the click's UI thread, and fires after
     * 500 ms. context is cast to Activity, so it must be one.
     */
    public void reset(Context context, RelativeLayout layout) {
        // restore the normal background after a short highlight
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (context != null) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            if (layout != null) {
                                // Puts the row back to its normal background, ending the highlight
                                // set in the click handler.
                                layout.setBackgroundResource(R.drawable.corners_10px_tra);
                            }
                        }
                    });
                }
            }
        }, 500);
    }

    public void setBuyVipPwListener(BuyVipPwListener listener) {
        this.listener = listener;
    }

    public interface BuyVipPwListener {
        void wxPay();

        void alipayPay();
    }
}
