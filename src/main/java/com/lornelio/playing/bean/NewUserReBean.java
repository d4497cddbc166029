/*
 * One entry with an avatar, a nick name, a float receiveGold and two text fields.
 */
package com.lornelio.playing.bean;

public class NewUserReBean {
    public String avatar;
    public String nickName;
    public float receiveGold;
    public String receiveRemark;
    public String advertName;
}
