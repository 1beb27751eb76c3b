/*
 * Plain data holder for one work listing, with a private field and a public getter/setter pair per
 * property and no logic or validation. Setters store values exactly as given, so nulls and any
 * numbers pass through unchanged. Unlike RankListBean it is not observable, so changing a field
 * does not refresh a bound view on its own.
 */
package com.tortalio.zhuanqw.bean;

public class ZBWork {
    private int amount;
    private int gender;
    private String smallImg;
    private String nickName;
    private String title;
    private int leftCount;
    private String bigImg;
    /**
     * employerId is a String, so it is compared with equals rather than ==, and a fresh instance
     * holds null until set.
     */
    private String employerId;
    /**
     * total and price are doubles while amount is an int; doubles carry binary rounding, so
     * compare them with a tolerance rather than exact equality.
     */
    private double total;
    /**
     * canBid, certified and isSelf are ints, not booleans, so readers must compare them to a
     * number; a new instance starts each at 0.
     */
    private int canBid;
    private int zbAutoId;
    private double price;
    private int certified;
    /**
     * zbId is a String while zbAutoId above is an int; they are separate fields and nothing here
     * keeps one in step with the other.
     */
    private String zbId;
    private int position;
    /**
     * beginTime and deadline are kept as unparsed strings, so any ordering, comparison or
     * formatting of them is left to the caller.
     */
    private String beginTime;
    private String deadline;
    private int isSelf;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getEmployerId() {
        return employerId;
    }

    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getCanBid() {
        return canBid;
    }

    public void setCanBid(int canBid) {
        this.canBid = canBid;
    }

    public int getZbAutoId() {
        return zbAutoId;
    }

    public void setZbAutoId(int zbAutoId) {
        this.zbAutoId = zbAutoId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCertified() {
        return certified;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }

    public String getZbId() {
        return zbId;
    }

    public void setZbId(String zbId) {
        this.zbId = zbId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }
}
