/*
 * Holds a description, an int unwind value and a list of GameTraGameListBean rows.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class GameInfoTraGameBean {
    public String desc;
    public int unwind;
    public List<GameTraGameListBean> list;
}
