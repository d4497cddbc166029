/*
 * Reward page data holding titles, int counters, a rule string and three lists: own entries, node
 * labels and user entries.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class HoursrewardInfoBean {

    public String top_title;
    public String list_title;
    public int attend_number;
    public int number;
    /**
     * Declared as an int, so it cannot hold a fractional amount.
     */
    public int total_amount;
    public String rule;
    public int progress;
    public int index;
    public List<HoursrewardMyBean> my_list;
    public List<String> nodes;
    public List<HoursrewardUserBean> list_user;



}
