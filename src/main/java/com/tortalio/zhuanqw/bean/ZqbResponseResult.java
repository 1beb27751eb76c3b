package com.tortalio.zhuanqw.bean;

/**
 * Envelope of the update service's answers: status 0 means ok, and data then holds the result.
 */
public class ZqbResponseResult<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
