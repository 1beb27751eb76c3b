/*
 * Endpoint paths kept as compile-time constants so that the Retrofit @GET annotations in
 * ApiService can use them.
 */
package com.tortalio.zhuanqw.net;

public class API {
    //推荐任务列表
    public static final String TASK_LIST = "/taskList";
    //推荐任务详情
    public static final String TASK_DETAILS  = "/taskDetail2";
    //众包任务列表
    public static final String ZB_LIST = "/zb/zbList";
    //众包任务详情
    public static final String ZB_DETAILS  = "/zb/zbDetail";
}
