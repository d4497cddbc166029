/*
 * Holds only a name string.
 */
package com.lornelio.playing.bean;

public class MineTaskBean {
    public String name;
}
