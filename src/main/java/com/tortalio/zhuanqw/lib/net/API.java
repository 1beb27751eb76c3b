package com.tortalio.zhuanqw.lib.net;

/**
 * 公共组成部分
 */
public class API {

    /**
     * 基本地址
     */
    public static final String BASE_URL = "https://backend.example/";

}
