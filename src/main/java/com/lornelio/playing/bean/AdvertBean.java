/*
 * Holds advert request and display settings as public fields with no behaviour; cache_number is
 * the only field given a starting value.
 */
package com.lornelio.playing.bean;

public class AdvertBean {
    public int advert_type;
    public String advert_adsense;
    public String unique;
    public int join_type_id;
    public int sub_advert_adsense_id;
    public String sub_advert_unique;
    public String request_id;
    public String cache_prefix;
    /**
     * Boxed Boolean, so it stays null until assigned, unlike the int fields, which start at 0.
     */
    public Boolean is_cache;
    /**
     * Starts at 5 unless something assigns it; every other int field here starts at 0.
     */
    public int cache_number = 5;
    public int join_type;
    public String advert_unique;
    public String extra;
    public String fields;

}
