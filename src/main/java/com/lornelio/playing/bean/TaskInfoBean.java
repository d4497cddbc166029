/*
 * Task settings held in two int fields and five strings, including a server URI and a request id.
 */
package com.lornelio.playing.bean;

public class TaskInfoBean {

    public int is_sdk_task;
    public int inside_type;
    public String external_task_id;
    public String task_kd;
    public String task_server_uri;
    public String user_id;
    public String task_request_id;

}
