/*
 * Invite reward tier settings held in boxed Integer fields, so each value can be null rather than
 * 0 when unset.
 */
package com.lornelio.playing.bean;

public class ConfigInviteBean {
    public Integer id;
    public String name;
    public Integer minGold;
    public Integer maxGold;
    public Integer userGold;
    public Integer inviteNum;
    public String remarks;
    public Integer orderNum;
}
