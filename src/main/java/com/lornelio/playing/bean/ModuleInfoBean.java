/*
 * Module settings: a title, an int platform, an int join type, and strings for the join and mogu
 * parameters.
 */
package com.lornelio.playing.bean;

public class ModuleInfoBean {
    public String title;
    public int gamePlatform;
    public int joinType;
    public String joinTypeParam;
    public String joinTypeName;
    public String moguParam;
}
