/*
 * Holds a list of OutDataListBean rows and a moreMoney string.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class OutDataBean {

    public List<OutDataListBean> list;
    public String moreMoney;
}
