/*
 * Promotion state as public fields, with money values as floats and a nested MoneyMapBean range.
 */
package com.lornelio.playing.bean;

public class PromotionBean {

    public String text;
    public float maxGold;
    public int day;
    public float totalMoney;
    public float totalGold;
    public int isOver;
    public String id;
    public String userId;
    public String overTime;
    public String createTime;

    /**
     * Declared as an int, while overTime and createTime are strings.
     */
    public int endTime;
    public MoneyMapBean moneyMap;

}
