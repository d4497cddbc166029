/*
 * One own reward entry with a title, a creation time string and a float amount.
 */
package com.lornelio.playing.bean;

public class HoursrewardMyBean {

    public String title;
    public String created_at;
    public float reward_amount;


}
