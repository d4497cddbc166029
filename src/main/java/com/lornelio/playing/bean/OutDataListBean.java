/*
 * One row in which moreMoney is a float, while OutDataBean holds it as a String.
 */
package com.lornelio.playing.bean;

public class OutDataListBean {
    public float moreMoney;
    public String avatar;
    public String nickName;
    public String times;

}
