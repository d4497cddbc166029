/*
 * A tab entry with banner fields, id, name, mogu, describe and an int color value.
 */
package com.lornelio.playing.bean;

public class TabClassBean {
    public String banner_picture;
    public String banner_uri;
    public int id;
    public String name;
    public String mogu;
    public int color;
    public String describe;
}
