/*
 * Holds a single double amount, which is 0.0 when unset.
 */
package com.lornelio.playing.bean;

public class GetRedBean {
    public double amount;
}
