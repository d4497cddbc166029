package com.lornelio.playing.util.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.user.UserUtils;

import java.util.Map;

/**
 * Pays an order signed by the server through Alipay. The payment runs off the main thread; the
 * callback runs on the main thread, and only when Alipay reports the payment done (9000), with
 * Alipay's result text.
 */
public class AlipayPay {

    private final Context context;

    public AlipayPay(Context context) {
        this.context = context;
    }

    public void payV2(final String orderInfo, final UserUtils.UserCallBack userCallBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity, or this cast throws. payV2 blocks, hence the
                // worker thread.
                final Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 means paid and 6001 means the user cancelled. Any other status,
                        // including a missing one, is shown as a failure and skips the callback.
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            if (userCallBack != null) {
                                userCallBack.callBack(result.get("result"));
                            }
                        } else if ("6001".equals(status)) {
                            ToastUtil.showToast("支付已取消");
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
