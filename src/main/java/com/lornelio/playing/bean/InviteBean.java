/*
 * Holds invite totals as floats, UserInviteBean tiers, UserInviteListBean friends and a rule text.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class InviteBean {
    public float totalMoney;
    public float comeinMoney;
    public List<UserInviteBean> userInviteList;
    public List<UserInviteListBean> friendList;
    public String ruleText;
}
