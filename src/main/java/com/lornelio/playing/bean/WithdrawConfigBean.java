/*
 * One withdraw option in which gold is a string while the other fields are ints.
 */
package com.lornelio.playing.bean;

public class WithdrawConfigBean {
    public int id;
    public int maxNum;
    public int orderNum;
    public String gold;
    public int isDefault;

}
