package com.lornelio.playing.bean;

/**
 * The answer of checkOrder: status 0 unpaid, 1 paid.
 */
public class CheckOrderBean {
    /**
     * An answer without status leaves the int at 0, which reads as unpaid.
     */
    public int status;
}
