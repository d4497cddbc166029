/*
 * One page of HomeTabGameBean items with total and size counts.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class HomeTabGameListBean {
    public int total;
    public int size;
    public List<HomeTabGameBean> data;
}
