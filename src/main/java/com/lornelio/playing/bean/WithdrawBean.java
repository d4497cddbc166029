/*
 * Holds a rule text with a list of WithdrawConfigBean options.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class WithdrawBean {
    public String ruleText;
    public List<WithdrawConfigBean> list;
}
