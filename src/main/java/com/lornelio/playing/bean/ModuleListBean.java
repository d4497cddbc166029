/*
 * One module entry in which id, title, icon, label and desc are all strings.
 */
package com.lornelio.playing.bean;

public class ModuleListBean {
    public String id;
    public String title;
    public String icon;
    public String label;
    public String desc;

}
