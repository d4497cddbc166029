/*
 * User profile as public fields; it implements Serializable so Java serialization can write it.
 */
package com.lornelio.playing.bean;

import java.io.Serializable;

public class UserBean  implements Serializable {
    public int id;
    public String nickName;
    public String code;
    public String parentCode;
    public String parentId;
    public String payUuid;
    public String avatar;
    public String uuid;
    /**
     * Declared as an int, so it reads 0 when never assigned; vipEndTime is held separately as a
     * string.
     */
    public int vip;
    public String vipEndTime;

}
