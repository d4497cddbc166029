/*
 * Holds code, msg and money, all as strings.
 */
package com.lornelio.playing.bean;

public class GameInfoMegBean {
    public String code;
    public String msg;
    public String money;
}
