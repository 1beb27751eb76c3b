package com.tortalio.zhuanqw.lib.mvp.model;

/**
 * <p/>
 * ViewModel基类
 */
public interface BaseViewModel {
}
