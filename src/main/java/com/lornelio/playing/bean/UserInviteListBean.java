/*
 * One invited friend entry with a task type, float money, user id, date and an int taskOver.
 */
package com.lornelio.playing.bean;

public class UserInviteListBean {
    public int taskType;
    public float taskMoney;
    public String avatar;
    public String nickName;
    public int beinvitedUserId;
    public String inviteDate;
    public int taskOver;
}
