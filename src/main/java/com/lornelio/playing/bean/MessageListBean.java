/*
 * One message; its time is held both as a string and as a long in createTimeInt.
 */
package com.lornelio.playing.bean;

public class MessageListBean {

    public String gameId;
    public String message;
    public String title;
    public int id;
    public int userId;
    public String createTime;
    public long createTimeInt;


}
