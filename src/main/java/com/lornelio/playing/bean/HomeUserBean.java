/*
 * Holds a nick name and a head URL, and implements Serializable so Java serialization can write
 * it.
 */
package com.lornelio.playing.bean;

import java.io.Serializable;

public class HomeUserBean  implements Serializable {
    public String nickName;
    public String headUrl;
}
