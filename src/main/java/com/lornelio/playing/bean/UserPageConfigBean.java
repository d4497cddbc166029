/*
 * Holds two strings: vipTaskNum and notVipText.
 */
package com.lornelio.playing.bean;

public class UserPageConfigBean {
    public String vipTaskNum;
    public String notVipText;
}
