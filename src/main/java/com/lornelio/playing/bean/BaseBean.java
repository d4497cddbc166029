/*
 * Generic wrapper that pairs a status code and a message with a payload of type T held in data.
 */
package com.lornelio.playing.bean;

public class BaseBean<T> {
    public String message;
    public int status;
    public T data;
}
