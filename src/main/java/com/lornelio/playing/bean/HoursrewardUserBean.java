/*
 * One user reward entry; amount and datetime are kept as strings.
 */
package com.lornelio.playing.bean;

public class HoursrewardUserBean {

    public String avatar;
    public String nick_name;
    public String amount;
    public String datetime;
}
