/*
 * Chains the purchase dialogs through callbacks. buyVip fetches the price config and shows
 * DialogVipConfig. Choosing a price opens the pay-method picker. Cancelling fetches a VIP user
 * list and shows a retention dialog that can lead back to the picker. The picker's choice goes to
 * pay, which places the order, checks it with the server and, on a paid status, shows the success
 * dialog.
 */
package com.lornelio.playing.util.vip;

import android.app.Activity;
import android.app.Dialog;

import com.lornelio.playing.bean.CheckOrderBean;
import com.lornelio.playing.bean.ConfigVipBean;
import com.lornelio.playing.bean.ConfigVipListBean;
import com.lornelio.playing.bean.UserPayBean;
import com.lornelio.playing.bean.VipUserBean;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.dialog.DialogBuyVip;
import com.lornelio.playing.view.dialog.DialogBuyVipQuit;
import com.lornelio.playing.view.dialog.DialogVipConfig;
import com.lornelio.playing.view.dialog.DialogVipSucceed;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP purchase: price list, pay-method picker, order, Alipay, order check, success dialog. source
 * is sent as the order's vipSource.
 */
public class VipUtils {

    public static void buyVip(Activity activity, int source) {
        // The config answer is JSON parsed into ConfigVipListBean, and the dialog is built only
        // after that answer arrives.
        UserUtils.getVipConfig(activity, result -> {
            DialogVipConfig config = new DialogVipConfig(activity, new Gson().fromJson(result, ConfigVipListBean.class));
            config.setBuyVipListener(new DialogVipConfig.BuyVipListener() {
                @Override
                public void buyVip(ConfigVipBean price) {
                    choosePay(activity, price, source);
                }

                @Override
                public void cancle(ConfigVipBean price) {
                    // The request is subscribed on the io scheduler and observed on the main
                    // thread, so the quit dialog is built on the UI thread.
                    UserUtils.sentRequest(ApiManager.instance.getVipUserList().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()), activity, users -> {
                        DialogBuyVipQuit quit = new DialogBuyVipQuit(activity, new Gson().fromJson(users, VipUserBean.class), price);
                        // Confirming in the quit dialog reopens the pay-method picker with the
                        // same price and source.
                        quit.setBuyVipQuitListener(() -> choosePay(activity, price, source));
                        show(quit);
                    });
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
                // The pay type strings "wechart" and "alipay" are passed to placeOrder unchanged.
                pay(activity, picker, price, "wechart", source);
            }

            @Override
            public void alipayPay() {
                pay(activity, picker, price, "alipay", source);
            }
        });
        show(picker);
    }

    /**
     * UserUtils.placeOrder hands the order on once Alipay reports it paid (only payType 1 is paid
     * here); the success dialog shows only when the server's checkOrder answers the order paid.
     */
    private static void pay(Activity activity, Dialog picker, ConfigVipBean price, String type, int source) {
        UserUtils.placeOrder(price.id, type, source, activity, order -> UserUtils.checkOrder(
                new Gson().fromJson(order, UserPayBean.class).id, activity, check -> {
                    // Any status other than 1 ends here without a message and leaves the picker
                    // open for another try.
                    if (new Gson().fromJson(check, CheckOrderBean.class).status != 1) {
                        return;
                    }
                    picker.dismiss();
                    DialogVipSucceed succeed = new DialogVipSucceed(activity);
                    // PayVipEvent is posted only when the success dialog's listener fires, not
                    // when the dialog appears.
                    succeed.setVipSucceedListener(() -> EventBus.getDefault().post(new EventTags.PayVipEvent()));
                    show(succeed);
                }));
    }

    private static void show(Dialog dialog) {
        // Every dialog here ignores touches outside it and has a transparent window background, so
        // only its own layout is drawn.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
