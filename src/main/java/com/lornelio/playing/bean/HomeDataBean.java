/*
 * Bundles the home user, the tab classes, the tab game items and the icons with a showAboutEarn
 * string.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class HomeDataBean {

    public HomeUserBean user;
    public List<TabClassBean> list;
    public List<HomeTabGameBean> gameList;
    public List<HomeIconBean> iconList;
    /**
     * Declared as a String here, while HomeMoneyBean holds showAboutEarn as an int.
     */
    public String showAboutEarn;

}
