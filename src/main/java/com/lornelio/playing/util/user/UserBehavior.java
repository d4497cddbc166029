/*
 * Defines the catalogue of tracked user actions, each pairing a short numeric type code with a
 * readable remark. The codes fall into three ranges: 01 to 21, 100 to 104 and 1000 to 1005.
 * getByType looks a constant up by its code. toList and toGetMap flatten every constant for
 * display or transport.
 */
package com.lornelio.playing.util.user;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum UserBehavior {
    //首次进入app弹窗
    firstInApp("01", "进入首次弹窗"),
    GatATask("02", "抢一个任务"),
    //用户点击新手单任务弹窗
    NewUserWindowBtn("03", "点击新手单任务弹窗"),
    //有效用户5个游戏弹窗
    EffectiveWindowBtn("04", "有效用户5个游戏弹窗"),
    HomeListBtn("05", "点击首页列表"),
    HomeTaskBanner("06", "首页任务进度广告位"),
    HomePlatformBanner("07", "首页活动进度广告"),
    HomeTaskBannerOld("08", "首页任务进度广告位有任务"),
    HomePlatformBannerOld("09", "首页活动进度广告有进度"),
    CashOutSuccess("10", "提现成功点击游戏"),
    HomeIcon1("11", "首页icon广告"),
    HomeIcon2("12", "首页icon广告"),
    HomeIcon3("13", "首页icon广告"),
    HomeIcon4("14", "首页icon广告"),
    GameTableList("15", "进入游戏列表"),
    GameTableListItem("16", "游戏列表点击"),
    InUserPromotionPage("17", "进入200元活动页面"),
    InUserPromotionClickBtn("18", "活动页面点击任务"),
    InUserPromotionClickList("19", "活动页面点击列表"),
    VipBtnClick("20", "vip支付按钮点击"),
    VipBackBtnClick("21", "vip挽留弹窗"),

    InGameDetail("100", "进入游戏详情"),
    //下载游戏或者开始任务
    InClickGameDetailBtn("101", "点击下载游戏或者开始任务"),
    DownloadAppOver("102", "下载成功"),
    InStallGameSuccess("103", "安装完成"),
    GameToOpenH5("104", "详情直接跳转h5"),

    InInvitePage("1000", "进入邀请页面"),
    ClickInviteBtn("1001", "点击邀请按钮"),
    InRedPage("1002", "进入红包页面"),
    ClickRedBtn("1003", "点击抢红包按钮"),
    ClickNextRed("1004", "点击继续抢红包按钮"),
    InGameDetailForRed("1005", "点击红包弹窗的任务"),

    ;

    // 成员变量
    private final String type;
    private final String remarks;

    // 构造方法
    UserBehavior(String type, String remarks) {
        this.type = type;
        this.remarks = remarks;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, or null when none does. Because equals is called on the stored code, a null
     * argument also yields null instead of throwing. For example, "101" returns
     * InClickGameDetailBtn and "1" returns null.
     */
    public static UserBehavior getByType(String type) {
        for (UserBehavior b : UserBehavior.values()) {
            if (b.getType().equals(type)) {
                return b;
            }
        }

        return null;
    }

    public String getType() {
        return type;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Builds a new map per constant, in declaration order. Each map holds the code under "type",
     * the remark under "remarks" and the constant name under "UserBehavior".
     */
    public static List<Map<String, String>> toList() {
        List<Map<String, String>> list = new ArrayList<>();
        for (UserBehavior b : UserBehavior.values()) {
            Map<String, String> map = new HashMap<>();
            map.put("type", b.getType());
            map.put("remarks", b.getRemarks());
            map.put("UserBehavior", b.toString());
            list.add(map);
        }
        return list;
    }

    /**
     * Maps each code to its remark. Codes are unique, so the result has one entry per constant.
     * Repeated remarks, such as those of the four HomeIcon constants, stay under separate keys.
     */
    public static Map<String, String> toGetMap() {
        Map<String, String> map = new HashMap<>();
        for (UserBehavior b : UserBehavior.values()) {
            map.put(b.getType(), b.getRemarks());
        }
        return map;
    }
}
