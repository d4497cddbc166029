/*
 * One row with a float moreMoney, a nick name and an avatar.
 */
package com.lornelio.playing.bean;

public class VipUserListBean {
    public float moreMoney;
    public String nickName;
    public String avatar;
}
