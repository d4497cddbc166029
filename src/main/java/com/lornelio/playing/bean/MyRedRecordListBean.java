/*
 * One record in which gold is held as a string, not as a number.
 */
package com.lornelio.playing.bean;

public class MyRedRecordListBean {
    public String createTime;
    public String url;
    public String gold;
    public String remarks;
}
