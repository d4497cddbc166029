// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not available here. It pays
// nothing: every payment answers 6001 (user cancelled) unless a test has called
// setNextResultPaid(true), which makes the next payment answer 9000. Nothing in the app calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean nextResultPaid;

    public static void setNextResultPaid(boolean paid) {
        nextResultPaid = paid;
    }

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and isShowPayLoading are ignored; no payment screen opens.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (nextResultPaid) {
            nextResultPaid = false;
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
