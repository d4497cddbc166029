/*
 * Holds user money totals as floats plus an int userId.
 */
package com.lornelio.playing.bean;

public class UserMoneyBean {

    public float totalMoney;
    public int userId;
    public float currentMoney;
    public float vipTotalMoney;
}
