/*
 * One page of TaskProListBean rows with total and size counts.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class TaskProBean {
    public int total;
    public int size;
    public List<TaskProListBean> data;
}
