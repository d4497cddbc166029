/*
 * One page of HomeGameBean items with total and size counts and a mogu string.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class HomeGameListBean {
    public String mogu;
    public int total;
    public int size;
    public List<HomeGameBean> data;
}
