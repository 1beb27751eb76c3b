/*
 * Carries the read-only fields of one task for layouts; the class defines no setters, and every
 * getter is @Bindable so a binding expression can read it by property name.
 */
package com.tortalio.zhuanqw.bean;

import android.databinding.Bindable;

import com.tortalio.zhuanqw.lib.pojo.BaseBeans;

/**
 * One recommended task of the task list, filled by Gson from the list answer and passed to the
 * details screen as a Serializable extra.
 */
public class RecommendWork extends BaseBeans {
    private String bigImg;
    private String nickName;
    private String title;
    /**
     * The only numeric field; deadlines, times, distance and the rest are held as String.
     */
    private float charges;
    private String deadline;
    private String deadline2;
    private String finishTime;
    private String contact;
    private String telephone;
    private String address;
    private String content;
    private String distance;

    @Bindable
    public String getBigImg() {
        return bigImg;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public float getCharges() {
        return charges;
    }

    @Bindable
    public String getDeadline() {
        return deadline;
    }

    @Bindable
    public String getDeadline2() {
        return deadline2;
    }

    @Bindable
    public String getFinishTime() {
        return finishTime;
    }

    @Bindable
    public String getContact() {
        return contact;
    }

    @Bindable
    public String getTelephone() {
        return telephone;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getDistance() {
        return distance;
    }
}
