/*
 * Game summary as public fields that mix float, double, int and string values.
 */
package com.lornelio.playing.bean;

public class HomeGameBean {
    public String id;
    public String name;
    public String images;
    public float firstPrize;
    public float red_packet_money;
    /**
     * Declared as a double, while firstPrize and red_packet_money are floats.
     */
    public double maxPrize;
    public String desc;
    /**
     * Declared as a single String here, not as a list like the labels field in GameInfoGameBean.
     */
    public String labels;
    public int number;
    public String period;
    public int platform;
    public String mogu;
    public int try_mogu;

    public int is_vip;
    public float firstRechargePrize;
    public int is_attend;

}
