/*
 * Holds code, msg, amount and number, all as strings.
 */
package com.lornelio.playing.bean;

public class QueryMessageBean {
    public String code;
    public String msg;
    public String amount;
    public String number;
}
