/*
 * Payment order fields; timeStamp is a boxed Long, so it can be null, unlike the int id.
 */
package com.lornelio.playing.bean;

public class UserPayBean {
    public int id;
    public int payType;
    public String orderNo;
    public String prepayId;
    public String sign;
    public String noncestr;
    public Long timeStamp;
}
