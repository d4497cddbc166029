/*
 * An icon entry with an int id and name, icon and label strings.
 */
package com.lornelio.playing.bean;

public class HomeIconBean {
    public int id;
    public String name;
    public String icon;
    public String label;
}
