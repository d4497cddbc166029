/*
 * One row of a try or pay list; every field, including index and status, is a String.
 */
package com.lornelio.playing.bean;

public class GameTraGameListBean {
    public String title;
    public String mark;
    public String value;
    public String rule_id;
    public String status;
    public String money_desc;
    public String index;
    public String is_new;
}
