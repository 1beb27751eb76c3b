package com.tortalio.zhuanqw.lib.net;

/**
 * Envelope of the backend's answers: status "1" means ok; otherwise msg says what went wrong.
 */
public class HttpResponse<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
