/*
 * Adds a label string to the desc, unwind and list layout that GameInfoTraGameBean also uses.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class GameInfoPayGameBean {
    public String label;
    public String desc;
    public int unwind;
    public List<GameTraGameListBean> list;
}
