/*
 * One explain item with button and event fields and a nested VipExplainBakBean.
 */
package com.lornelio.playing.bean;

public class VipExplainListBean {

    public int id;
    public String title;
    public String explain;
    public String btnText;
    public String btnColor;
    public int orderNum;
    /**
     * Declared as an int, so it reads 0 when nothing assigns it.
     */
    public int isCanClick;
    public String eventType;
    public String eventUri;
    public String eventTitle;
    /**
     * Nested bean that stays null until assigned.
     */
    public VipExplainBakBean obj;
}
