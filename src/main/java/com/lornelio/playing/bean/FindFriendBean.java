/*
 * Holds an avatar string and a nick name for one entry.
 */
package com.lornelio.playing.bean;

public class FindFriendBean {
    public String avatar;
    public String nickName;
}
