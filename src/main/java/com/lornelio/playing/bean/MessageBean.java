/*
 * One page of MessageListBean items with total and size counts.
 */
package com.lornelio.playing.bean;

import java.util.List;

public class MessageBean {
    public int total;
    public int size;
    public List<MessageListBean> data;
}
