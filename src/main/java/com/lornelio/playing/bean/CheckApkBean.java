/*
 * Holds a package name, spelled packgeName, and an id as two public strings.
 */
package com.lornelio.playing.bean;

public class CheckApkBean {
    public String packgeName;
    public String id;
}
