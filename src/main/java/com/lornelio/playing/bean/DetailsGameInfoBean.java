/*
 * Holds a single key and value pair, both as strings.
 */
package com.lornelio.playing.bean;

public class DetailsGameInfoBean {
    public String gameKey;
    public String gameValue;
}
