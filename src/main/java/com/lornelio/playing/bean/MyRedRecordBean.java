/*
 * One page of MyRedRecordListBean rows with total and size counts.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class MyRedRecordBean {
    public int total;
    public int size;
    public List<MyRedRecordListBean> data;

}
