/*
 * Promotion summary with money and mark strings, int is_open and progress values, and a name.
 */
package com.lornelio.playing.bean;

public class HomePromotionBean {
    public String money;
    public String mark;
    public int is_open;
    public int progress;
    public String name;
}
