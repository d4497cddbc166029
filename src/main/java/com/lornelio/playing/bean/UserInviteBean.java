/*
 * One invite tier with a float gold range, target and current counts, avatars and a task status.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class UserInviteBean {
    public String name;
    public float minGold;
    public float maxGold;
    public float userGold;
    public int inviteNum;
    public String remarks;

    /**
     * Both currentNum and inviteNum are ints, and nothing here compares them.
     */
    public int currentNum;
    public List<String> avatars;
    public int taskStatus;
}
