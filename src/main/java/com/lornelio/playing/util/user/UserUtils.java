/*
 * Wraps the user account requests: third-party login and binding, cash-out, invite code binding,
 * usage time reporting, vip ordering, profile queries and behavior tracking. Nearly every method
 * builds a parameter map, obtains an observable from ApiManager, moves it to io and main threads
 * and hands it to sentRequest. sentRequest binds it to the activity lifecycle, passes the response
 * data to a UserCallBack as a string and dismisses the activity's loading indicator. Login and
 * binding checks also write shared preferences through the application context: nickname, avatar,
 * the bound ids and the last bound type.
 */
package com.lornelio.playing.util.user;

import android.content.Context;
import android.util.Log;

import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.ThrLoginBean;
import com.lornelio.playing.bean.UserPayBean;
import com.lornelio.playing.bean.UserThrBean;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.alipay.AlipayPay;
import com.lornelio.playing.util.alipay.AuthResult;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserUtils {

    private final static String TAG = UserUtils.class.getSimpleName();

    /**
     * Receives the response data on the main thread: a string payload as is, and anything else as
     * Gson JSON.
     */
    public interface UserCallBack {

        void callBack(String result);

    }


    /**
     * Sends the auth code from the result under type "alipay" to thrLogin. Any exception while
     * building the request, such as a null authResult, is caught and only logged, and the callback
     * is not called.
     */
    public static void alipaylogin(AuthResult authResult, Context context, UserCallBack userCallBack) {
        try {
            HashMap<String, Object> params = new HashMap();
            params.put("type", "alipay");
            params.put("authData", authResult.getAuthCode());
            thrLogin(params, context, userCallBack);
        } catch (Exception e) {
            Log.i(TAG, "userOpenApp: error");
        }
    }

    /**
     * Same as alipaylogin, but with type "wechart" and the given auth data sent unchanged.
     */
    public static void wechartLogin(String authData, Context context, UserCallBack userCallBack) {
        try {
            HashMap<String, Object> params = new HashMap();
            params.put("type", "wechart");
            params.put("authData", authData);
            thrLogin(params, context, userCallBack);
        } catch (Exception e) {
            Log.i(TAG, "userOpenApp: error");
        }
    }

    /**
     * Preference key holding the last third-party type recorded by setIsbindThrType.
     */
    private static final String BIND_THR_TYPE = "UserBind_type";

    /**
     * On success, parses the data as ThrLoginBean and updates stored profile and binding state
     * before the caller's callback runs and before the LoginEvent is posted. A null bean, which
     * Gson returns for a "null" or empty body, stops the chain with no callback and no event.
     */
    private static void thrLogin(HashMap params, Context context, UserCallBack userCallBack) {

        Observable<BaseBean> observable = ApiManager.instance.thrLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, new UserCallBack() {
            @Override
            public void callBack(String result) {
                ThrLoginBean loginBean = new Gson().fromJson(result, ThrLoginBean.class);
                if (loginBean == null) {
                    return;
                }

                if (loginBean.userThr != null) {
                    // Nickname and avatar each prefer the wechart value and fall back to the
                    // alipay one when it is empty, so the stored value can be the alipay value or
                    // null.
                    if (!StringUtil.isEmpty(loginBean.userThr.wechartNickName)) {
                        SharedPreferencedUtils.setString(context, SharedPreferencedUtils.USER_NICKNAME, loginBean.userThr.wechartNickName);
                    } else {
                        SharedPreferencedUtils.setString(context, SharedPreferencedUtils.USER_NICKNAME, loginBean.userThr.alipayNickName);
                    }
                    if (!StringUtil.isEmpty(loginBean.userThr.wechartAvatar)) {
                        SharedPreferencedUtils.setString(context, SharedPreferencedUtils.USER_AVATAR, loginBean.userThr.wechartAvatar);
                    } else {
                        SharedPreferencedUtils.setString(context, SharedPreferencedUtils.USER_AVATAR, loginBean.userThr.alipayAvatar);
                    }
                }
                UserThrBean userThr = loginBean.userThr;
                if (userThr != null) {
                    // When both ids are present the wechart check runs second, so "wechart"
                    // remains the stored type. With neither id, the previously stored type is left
                    // untouched.
                    if (userThr.alipayId != null) {
                        setIsbindThrType("alipay");
                    }
                    if (userThr.wechartId != null) {
                        setIsbindThrType("wechart");
                    }
                    // Both ids are written on every successful login, nulls included, so a missing
                    // id overwrites any earlier stored one.
                    setAlipayId(userThr.alipayId);
                    setWechartId(userThr.wechartId);
                } else {
                    setAlipayId(null);
                    setWechartId(null);
                }
                if (userCallBack != null) {
                    userCallBack.callBack(result);
                }


                // The login event is posted even when the caller passed no callback.
                EventBus.getDefault().post(new EventTags.LoginEvent(true));
            }
        });
    }

    /**
     * Asks the server for the current bindings with an empty parameter map and applies the same id
     * and type bookkeeping as thrLogin. Unlike thrLogin, it stores no nickname or avatar and posts
     * no event. A null parse result clears both stored ids.
     */
    public static void checkThr(Context context, UserCallBack userCallBack) {
        try {
            HashMap<String, Object> params = new HashMap();
            Observable<BaseBean> observable = ApiManager.instance.getThrBinding(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            sentRequest(observable, context, new UserCallBack() {
                @Override
                public void callBack(String result) {
                    UserThrBean userThr = new Gson().fromJson(result, UserThrBean.class);
                    if (userThr != null) {
                        if (userThr.alipayId != null) {
                            setIsbindThrType("alipay");
                        }
                        if (userThr.wechartId != null) {
                            setIsbindThrType("wechart");
                        }
                        setAlipayId(userThr.alipayId);
                        setWechartId(userThr.wechartId);
                    } else {
                        setAlipayId(null);
                        setWechartId(null);
                    }
                    if (userCallBack != null) {
                        userCallBack.callBack(result);
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "userOpenApp: error");
        }
    }

    /**
     * Uses the application context, so it can be called without an activity, including from
     * response callbacks.
     */
    public static void setIsbindThrType(String type) {
        SharedPreferencedUtils.setString(MyApplication.getInstance().getApplicationContext(), BIND_THR_TYPE, type);
    }

    public static String getIsbindThrType() {
        return SharedPreferencedUtils.getString(MyApplication.getInstance().getApplicationContext(), BIND_THR_TYPE);
    }

    /**
     * Any type other than exactly "alipay", including null, is sent as "wechart". The amount goes
     * out under the key outType. The caller gets the raw response data.
     */
    public static void userCashOut(int cashMoney, String type, Context context, UserCallBack userCallBack) {
        try {
            HashMap<String, Object> params = new HashMap();
            if (type != null && type.equals("alipay")) {
                params.put("type", "alipay");
            } else {
                params.put("type", "wechart");
            }
            params.put("outType", cashMoney);

            Observable<BaseBean> observable = ApiManager.instance.cashOut(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            sentRequest(observable, context, userCallBack);
        } catch (Exception e) {
            Log.i(TAG, "userOpenApp: error");
        }
    }


    /**
     * Uses the same cash-out endpoint as userCashOut but sends only the withdrawal id, with no
     * type or amount.
     */
    public static void alipayReCashOut(String withdrawalId, Context context, UserCallBack userCallBack) {
        try {
            HashMap<String, Object> params = new HashMap();
            params.put("withdrawalId", withdrawalId);

            Observable<BaseBean> observable = ApiManager.instance.cashOut(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            sentRequest(observable, context, userCallBack);
        } catch (Exception e) {
            Log.i(TAG, "userOpenApp: error");
        }
    }

    /**
     * Normalizes the type the same way as userCashOut and sends the auth data unchanged. The
     * response goes straight to the caller; no stored id or type is updated here.
     */
    public static void thrBind(String data, String type, Context context, UserCallBack userCallBack) {
        try {
            HashMap<String, Object> params = new HashMap();
            if (type != null && type.equals("alipay")) {
                params.put("type", "alipay");
            } else {
                params.put("type", "wechart");
            }
            params.put("authData", data);

            Observable<BaseBean> observable = ApiManager.instance.thrBinding(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            sentRequest(observable, context, userCallBack);
        } catch (Exception e) {
            Log.i(TAG, "userOpenApp: error");
        }
    }


    public static void bindFriend(String data, Context context, UserCallBack userCallBack) {
        try {
            // Rejects any code that is not exactly 8 characters before a request is made. For
            // example, "1234567" shows a toast and returns without calling the callback.
            if (StringUtil.isEmpty(data) || data.length() != 8) {
                ToastUtil.showToast("请输入正确邀请码!");
                return;
            }
            HashMap<String, Object> params = new HashMap();
            params.put("code", data);

            Observable<BaseBean> observable = ApiManager.instance.thrBinding(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            sentRequest(observable, context, userCallBack);
        } catch (Exception e) {
            ToastUtil.showToast("绑定好友失败!!");
        }
    }


    /**
     * Reports usage time at most once per 20 seconds of accumulated time, and only after at least
     * 10 seconds. For example, with the day's last save at 30000 ms, a value of 45000 is skipped and
     * a value of 50000 is sent; each day keeps its own last save.
     */
    public static void userUse(Context context, Long yesterdayTime, Long tody) {

        // Both the accumulated time and the last save are keyed by the tody value, which keeps
        // each day's throttle separate.
        String accumulationTodayKey = "time-" + tody;
        long todayTime = SharedPreferencedUtils.getPreference(context).getLong(accumulationTodayKey, 0);
        long lastSaveTodayTime = SharedPreferencedUtils.getPreference(context).getLong("lastSaveTodayTime-" + tody, 0);
        // Below 10000 ms nothing is stored or sent.
        if (todayTime < 10 * 1000) {
            return;
        }
        // A last save of 0 means nothing has been sent for this day yet, so the 20 second gap is
        // not checked on the first report.
        if (lastSaveTodayTime > 0) {
            if (todayTime - lastSaveTodayTime < 20 * 1000) {
                return;
            }
        }
        // The new last save is written before the request goes out, so a failed upload still
        // starts a fresh 20 second window.
        SharedPreferencedUtils.setLong(context, "lastSaveTodayTime-" + tody, todayTime);
        HashMap<String, Object> params = new HashMap();
        params.put("yesterdayTime", yesterdayTime);
        params.put("todayTime", todayTime);
        Observable<BaseBean> observable = ApiManager.instance.userUseRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // No callback is given, so sentRequest only dismisses the loading indicator when the
        // context is a BaseActivity.
        sentRequest(observable, context, null);
    }


    /**
     * The arguments are renamed on the wire: payType is sent as vipType and gameId as vipSource.
     * When the returned payType is 1, the payment runs through AlipayPay with the returned sign.
     * The caller's callback then gets the order JSON only after that payment returns. For any
     * other payType the callback is never called.
     */
    public static void placeOrder(int payType, String type, int gameId,
                                  Context context, UserCallBack userCallBack) {
        HashMap<String, Object> params = new HashMap();
        params.put("type", type);
        params.put("vipType", payType);
        params.put("vipSource", gameId);
        Observable<BaseBean> observable = ApiManager.instance.placeOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, new UserCallBack() {
            @Override
            public void callBack(String result) {
                UserPayBean userPayBean = new Gson().fromJson(result, UserPayBean.class);
                if (userPayBean.payType == 1) {
                    new AlipayPay(context).payV2(userPayBean.sign, payResult -> userCallBack.callBack(result));
                }
            }
        });
    }

    /**
     * Queries a payment's state by its id and passes the raw response data to the caller.
     */
    public static void checkOrder(Integer payId, Context context, UserCallBack userCallBack) {
        HashMap<String, Object> params = new HashMap();
        params.put("payId", payId);
        Observable<BaseBean> observable = ApiManager.instance.checkOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, userCallBack);
    }

    /**
     * Binds to DESTROY only for RxAppCompatActivity contexts. Any other context, or null, leaves
     * the request alive until it completes.
     */
    public static void sentRequest(Observable<BaseBean> observable, Context context, UserCallBack userCallBack) {

        if (context instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) context).<BaseBean>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new BaseObserver<BaseBean>() {

            @Override
            protected void onCustomNext(BaseBean baseBean) {

                if (userCallBack != null) {
                    // String data is passed as is; anything else is serialized with Gson. An
                    // object therefore becomes its JSON, and absent data becomes the text null.
                    if (baseBean != null && baseBean.data != null && baseBean.data instanceof String) {
                        userCallBack.callBack(baseBean.data.toString());
                    } else {
                        userCallBack.callBack(new Gson().toJson(baseBean.data));
                    }
                }
                // The loading indicator is dismissed after the callback and again in onComplete or
                // onCustomError, so cancelLoading may run more than once per request.
                if (context != null && context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.cancelLoading();
                }
            }

            @Override
            public void onComplete() {
                if (context != null && context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.cancelLoading();
                }
            }

            @Override
            protected void onCustomError(Throwable e) {
                e.printStackTrace();
                Log.d(TAG, "onCustomError: " + e.getMessage());
                // Errors are logged and the callback is not invoked, so callers get no result on
                // failure. The loading indicator is still dismissed.
                if (context != null && context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    baseActivity.cancelLoading();
                }

            }
        });
    }

    /**
     * This and the three getters below each send a request with no parameters and return the raw
     * data through sentRequest.
     */
    public static void getMoney(Context context, UserCallBack userCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.getMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, userCallBack);
    }

    public static void getWithdrawConfig(Context context, UserCallBack userCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.getWithdrawConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, userCallBack);
    }

    public static void getVipConfig(Context context, UserCallBack userCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.getVipPriceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, userCallBack);
    }

    public static void userInfo(Context context, UserCallBack userCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, userCallBack);
    }

    /**
     * Preference key under which thrLogin and checkThr store the bound alipay id.
     */
    public static String BIND_ALIPAYID = "UserBind_alipayId";

    public static String getAlipayId() {
        return SharedPreferencedUtils.getString(MyApplication.getInstance().getApplicationContext(), BIND_ALIPAYID);
    }

    /**
     * Preference key under which thrLogin and checkThr store the bound wechart id.
     */
    public static String BIND_WECHARTID = "UserBind_wechartId";

    public static String getWechartId() {
        return SharedPreferencedUtils.getString(MyApplication.getInstance().getApplicationContext(), BIND_WECHARTID);
    }

    /**
     * Writes the value as given, null included. thrLogin and checkThr call this after every
     * successful response.
     */
    public static void setAlipayId(String alipayId) {
        SharedPreferencedUtils.setString(MyApplication.getInstance().getApplicationContext(), BIND_ALIPAYID, alipayId);
    }

    public static void setWechartId(String wechartId) {
        SharedPreferencedUtils.setString(MyApplication.getInstance().getApplicationContext(), BIND_WECHARTID, wechartId);
    }


    /**
     * Tracks an action with only remarks, leaving position and type id out of the request.
     */
    public static void userBehaviorTracker(UserBehavior userBehavior, String remarks) {
        userBehaviorTracker(userBehavior, remarks, null, null);
    }

    /**
     * Fire and forget: the request is bound to no lifecycle and reports to no callback. The enum
     * constant goes in under userBehavior. remarks, postion and typeId are added only when
     * non-empty, so empty values are omitted rather than sent blank.
     */
    public static void userBehaviorTracker(UserBehavior userBehavior, String remarks, String postion, String typeId) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userBehavior", userBehavior);
            if (!StringUtil.isEmpty(remarks))
                params.put("remarks", remarks);
            if (!StringUtil.isEmpty(postion))
                params.put("postion", postion);
            if (!StringUtil.isEmpty(typeId))
                params.put("typeId", typeId);
            Observable<BaseBean> observable = ApiManager.instance.userBehaviorTracker(params);
            // Subscribes directly instead of through sentRequest, so no loading indicator is
            // dismissed. Errors are only printed.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseBean>() {

                @Override
                protected void onCustomNext(BaseBean baseBean) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                protected void onCustomError(Throwable e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void userClick() {
    }
}
