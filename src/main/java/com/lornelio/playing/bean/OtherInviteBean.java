/*
 * Holds nick name, head, total gold and over time, all as strings.
 */
package com.lornelio.playing.bean;

public class OtherInviteBean {
    public String nickName;
    public String nickHead;
    public String totalGold;
    public String overTime;
}
