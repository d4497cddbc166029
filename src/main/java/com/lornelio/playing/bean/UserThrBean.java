/*
 * Holds alipay and wechart ids, avatars and nick names, with boxed Integer ids that can be null.
 */
package com.lornelio.playing.bean;

public class UserThrBean {
    public String alipayId;
    public String wechartId;
    public String alipayAvatar;
    public String wechartAvatar;
    public String wechartNickName;
    public Integer id;
    public Integer userId;
    public String alipayNickName;
}
