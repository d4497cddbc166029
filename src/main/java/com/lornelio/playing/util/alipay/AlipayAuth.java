package com.lornelio.playing.util.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.lornelio.playing.constant.SnsConstants;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.user.UserUtils;

import java.util.Map;

/**
 * Authorises the user's Alipay account and binds it to the user, or signs in with it (login). The
 * authorisation runs off the main thread; the callback runs on the main thread with the binding
 * (or login) answer, or with "error" when the authorisation failed.
 */
public class AlipayAuth {

    private final Activity activity;

    /**
     * Only login() sets this, and nothing resets it. A later getAuthInfo on the same instance
     * therefore also signs in instead of binding.
     */
    private boolean login;

    public AlipayAuth(Activity activity) {
        this.activity = activity;
    }

    /** Signs in with the authorised account through UserUtils.alipaylogin, which posts LoginEvent. */
    public void login(UserUtils.UserCallBack userCallBack) {
        login = true;
        getAuthInfo(userCallBack);
    }

    public void getAuthInfo(final UserUtils.UserCallBack userCallBack) {
        // The current time gives each request its own target_id.
        final String authInfo = "apiname=com.alipay.account.auth&app_id=" + SnsConstants.ALIPAY_APP_ID
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=" + SnsConstants.ALIPAY_PID + "&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&target_id=" + System.currentTimeMillis();
        // authV2 blocks until Alipay answers, so it runs on a worker thread. Its result is posted
        // back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true argument shows Alipay's loading indicator while it waits.
                final Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AuthResult authResult = new AuthResult(result);
                        // Both checks must pass. A 9000 status with a missing or non-200
                        // result_code still counts as failed.
                        if (!"9000".equals(authResult.getResultStatus()) || !"200".equals(authResult.getResultCode())) {
                            ToastUtil.showToast("支付宝授权失败");
                            userCallBack.callBack("error");
                            return;
                        }
                        if (login) {
                            UserUtils.alipaylogin(authResult, activity, userCallBack);
                            return;
                        }
                        // After binding, the stored binding is read again so the Alipay id is
                        // cached for the next withdrawal.
                        UserUtils.thrBind(authResult.getAuthCode(), "alipay", activity, new UserUtils.UserCallBack() {
                            @Override
                            public void callBack(final String bindResult) {
                                // The check's own answer is dropped, and the caller receives the
                                // binding answer.
                                UserUtils.checkThr(activity, new UserUtils.UserCallBack() {
                                    @Override
                                    public void callBack(String result) {
                                        userCallBack.callBack(bindResult);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }).start();
    }
}
