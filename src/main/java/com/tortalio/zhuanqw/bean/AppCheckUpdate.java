package com.tortalio.zhuanqw.bean;

/**
 * The update check's answer: status 1 means a newer version waits at url, described by content.
 */
public class AppCheckUpdate {
    private int status;
    private String url;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
