/*
 * Holds a list of VipUserListBean rows with percentage and moreMoney strings.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class VipUserBean {

    public List<VipUserListBean> list;
    public String percentage;
    public String moreMoney;
}
