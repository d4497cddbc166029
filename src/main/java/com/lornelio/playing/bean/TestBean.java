/*
 * Holds a single version_des string.
 */
package com.lornelio.playing.bean;

public class TestBean {

    public String version_des;
}
