/*
 * Holds des, qq and wechart strings.
 */
package com.lornelio.playing.bean;

public class VipExplainBakBean {
    public String des;
    public String qq;
    public String wechart;
}
