/*
 * Holds a list of VipExplainListBean items with a rule URL.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class VipExplainBean {
    public List<VipExplainListBean> list;
    public String ruleUrl;
}
