/*
 * Holds money totals and task state as public fields.
 */
package com.lornelio.playing.bean;

public class HomeMoneyBean {
    public float totalMoney;
    public float currentMoney;
    /**
     * Declared as an int here, whereas HomeDataBean holds showAboutEarn as a String.
     */
    public int showAboutEarn;
    public String taskNum;
    public int isTask;
    public boolean noMoney;
}
