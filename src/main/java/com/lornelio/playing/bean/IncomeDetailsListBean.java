/*
 * One income row with float gold, remarks, a time string and an int moneyType.
 */
package com.lornelio.playing.bean;

public class IncomeDetailsListBean {
    public int id;
    public float gold;
    public String remarks;
    public String createTime;
    public int moneyType;
}
