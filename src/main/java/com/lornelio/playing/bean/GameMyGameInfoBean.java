/*
 * Per-user game state as public fields, with payamount and reward held as floats.
 */
package com.lornelio.playing.bean;

import java.util.LinkedHashMap;

public class GameMyGameInfoBean {
    public int is_new;
    public String account_id;
    public String level_mark_name;
    public String level_mark_value;
    public float payamount;
    public String payamount_mark_value;
    public float reward;
    /**
     * LinkedHashMap returns its entries in insertion order when iterated, which a plain HashMap
     * does not guarantee.
     */
    public LinkedHashMap<String, String> try_info_list;
}
