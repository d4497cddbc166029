/*
 * Holds version text, URL and name strings with int update and force_update values.
 */
package com.lornelio.playing.bean;

public class VersionBean {
    public String version_des;
    public String version_url;
    public String version;
    public int update;
    public int force_update;

}
