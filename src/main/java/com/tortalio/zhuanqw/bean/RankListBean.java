/*
 * Holds one ranking row (uid, amount, day) as an observable bean: every getter is @Bindable and
 * every setter calls notifyPropertyChanged with the matching BR id. Layouts bound to it, such as
 * the row RankListAdapter inflates, therefore refresh each time a setter runs.
 */
package com.tortalio.zhuanqw.bean;

import android.databinding.Bindable;

import com.tortalio.zhuanqw.BR;
import com.tortalio.zhuanqw.lib.pojo.BaseBeans;

public class RankListBean extends BaseBeans {
    private int uid;
    private float amount;
    private int day;

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }

    @Bindable
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        notifyPropertyChanged(BR.day);
    }
}
