/*
 * Pairs a HomePromotionBean with a HomeGameBean.
 */
package com.lornelio.playing.bean;

public class HomeGameRecordBean {
    public HomePromotionBean promotion;
    public HomeGameBean game;
}
