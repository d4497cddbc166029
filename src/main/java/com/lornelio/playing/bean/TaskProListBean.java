/*
 * Holds title, image, time and id strings with an int status that is 0 when unset.
 */
package com.lornelio.playing.bean;

public class TaskProListBean {

    public String title;
    public String image;
    public String time;
    public String id;
    public int status;
}
