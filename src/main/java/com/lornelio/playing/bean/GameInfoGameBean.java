/*
 * Game details as public fields; is_collect is the only int, and the rest are strings plus a list
 * of label strings.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class GameInfoGameBean {
    public String id;
    /**
     * Declared as an int, so it reads 0 if never assigned.
     */
    public int is_collect;
    public String name;
    public String images;
    public String package_url;
    public String package_name;
    public String surplus_time;
    public String price_desc;
    public String product_approval_no;
    public String product_copyright_owner;
    public String product_introduction;
    public String product_isbn;
    public String product_publish_company;
    public String h5_game_url;
    /**
     * Starts as null, because no empty list is created here, so check for null before iterating.
     */
    public List<String> labels;


}
