/*
 * Holds money values as strings, a list of NewUserReBean entries and a list of image strings.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class NewWindowBean {
    public String money;
    public String totalMoney;
    public String currentMoney;
    public List<NewUserReBean> userReList;
    public List<String> images;
}
