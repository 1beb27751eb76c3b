/*
 * Gives entity beans data binding change notification and Java serialization together.
 */
package com.tortalio.zhuanqw.lib.pojo;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseBeans extends BaseObservable implements Serializable {
    public BaseBeans() {
    }
}
