/*
 * Content card data holding text, title, tag, user name, date, two image strings and an int study
 * count.
 */
package com.lornelio.playing.bean;

public class HomeTabGameBean {

    public String contentText;
    public String title;
    public String tag;
    public String userName;
    public String createDate;
    public String headImage;
    public String bigImage;
    public int studyNum;
}
