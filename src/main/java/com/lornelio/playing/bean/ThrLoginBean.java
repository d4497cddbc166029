/*
 * Pairs a UserBean with a UserThrBean.
 */
package com.lornelio.playing.bean;

public class ThrLoginBean {
    public UserBean user;
    public UserThrBean userThr;
}
