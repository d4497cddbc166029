package com.lornelio.playing.util.vip;

import android.app.Activity;
import android.app.Dialog;

import com.lornelio.playing.bean.ConfigVipBean;
import com.lornelio.playing.bean.ConfigVipListBean;
import com.lornelio.playing.bean.UserPayBean;
import com.lornelio.playing.bean.VipUserBean;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.util.alipay.AlipayPay;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.dialog.DialogBuyVip;
import com.lornelio.playing.view.dialog.DialogBuyVipQuit;
import com.lornelio.playing.view.dialog.DialogVipConfig;
import com.lornelio.playing.view.dialog.DialogVipSucceed;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP purchase: price list, pay-method picker, order, Alipay, order check, success dialog. source
 * is sent as the order's vipSource.
 */
public class VipUtils {

    public static void buyVip(Activity activity, int source) {
        UserUtils.getVipConfig(activity, result -> {
            DialogVipConfig config = new DialogVipConfig(activity, new Gson().fromJson(result, ConfigVipListBean.class));
            config.setBuyVipListener(new DialogVipConfig.BuyVipListener() {
                @Override
                public void buyVip(ConfigVipBean price) {
                    choosePay(activity, price, source);
                }

                @Override
                public void cancle(ConfigVipBean price) {
                    // No request serves the VIP user list, so the dialog gets an empty one.
                    VipUserBean vipUser = new VipUserBean();
                    vipUser.list = new ArrayList<>();
                    DialogBuyVipQuit quit = new DialogBuyVipQuit(activity, vipUser, price);
                    quit.setBuyVipQuitListener(() -> choosePay(activity, price, source));
                    show(quit);
                }
            });
            show(config);
        });
    }

    private static void choosePay(Activity activity, ConfigVipBean price, int source) {
        DialogBuyVip picker = new DialogBuyVip(activity);
        picker.setBuyVipPwListener(new DialogBuyVip.BuyVipPwListener() {
            @Override
            public void wxPay() {
                placeOrder(activity, picker, price, "wechart", source);
            }

            @Override
            public void alipayPay() {
                placeOrder(activity, picker, price, "alipay", source);
            }
        });
        show(picker);
    }

    /**
     * The same request as UserUtils.placeOrder, made here because checkOrder needs the order id,
     * which UserUtils.placeOrder does not pass on. Only payType 1 (Alipay) is paid; the success
     * dialog shows once checkOrder answers for the order.
     */
    private static void placeOrder(Activity activity, Dialog picker, ConfigVipBean price, String type, int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("vipType", price.id);
        params.put("vipSource", source);
        UserUtils.sentRequest(ApiManager.instance.placeOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), activity, order -> {
            UserPayBean payBean = new Gson().fromJson(order, UserPayBean.class);
            if (payBean.payType == 1) {
                new AlipayPay(activity).payV2(payBean.sign, payResult -> UserUtils.checkOrder(payBean.id, activity, paid -> {
                    picker.dismiss();
                    DialogVipSucceed succeed = new DialogVipSucceed(activity);
                    succeed.setVipSucceedListener(() -> EventBus.getDefault().post(new EventTags.PayVipEvent()));
                    show(succeed);
                }));
            }
        });
    }

    private static void show(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
