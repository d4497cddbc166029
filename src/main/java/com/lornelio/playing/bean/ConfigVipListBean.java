/*
 * Groups a list of ConfigVipBean plans with a rule URL string.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class ConfigVipListBean {

    public String ruleUrl;
    public List<ConfigVipBean> list;
}
