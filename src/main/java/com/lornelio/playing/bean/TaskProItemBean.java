/*
 * Holds title, image and time strings with an attached HomeGameBean.
 */
package com.lornelio.playing.bean;

public class TaskProItemBean {
    public String title;
    public String image;
    public String time;
    public HomeGameBean game;
}
