/*
 * Combines key and token strings with a UserBean and a VersionBean.
 */
package com.lornelio.playing.bean;

public class LaunchBean {
    public String key;
    public String token;
    public UserBean user;
    public VersionBean version;
}
