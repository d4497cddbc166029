/*
 * Wraps a HomeGameBean with a float money value, a desc and a successful string.
 */
package com.lornelio.playing.bean;

public class RecommendGameBean {
    public float money;
    public HomeGameBean data;
    public String desc;
    public String successful;
}
