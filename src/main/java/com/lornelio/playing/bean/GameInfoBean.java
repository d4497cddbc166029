/*
 * Groups the game, try-game, pay list, my-game-info and message beans with three extra string
 * fields in one object.
 */
package com.lornelio.playing.bean;

public class GameInfoBean {
    public GameInfoGameBean game;
    public GameInfoTraGameBean try_game;
    public GameInfoPayGameBean payamount_list;
    public GameMyGameInfoBean my_game_info;
    public GameInfoMegBean message;
    /**
     * Kept as strings, not numbers or booleans, so any numeric use needs parsing first.
     */
    public String is_show_vip;
    public String show_vip_money;
    public String vip_number;

}
