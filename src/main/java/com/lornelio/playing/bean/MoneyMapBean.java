/*
 * Holds an int min and max pair; nothing here checks that min is not above max.
 */
package com.lornelio.playing.bean;

public class MoneyMapBean {
    public int min;
    public int max;
}
