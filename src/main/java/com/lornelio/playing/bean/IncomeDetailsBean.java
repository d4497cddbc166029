/*
 * One page of IncomeDetailsListBean rows with total and size counts.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class IncomeDetailsBean {
    public int total;
    public int size;
    public List<IncomeDetailsListBean> data;
}
