/*
 * Plain data holder for the detailed view of one work listing: it repeats every ZBWork field with
 * the same name and type and adds description text, counters, limits, a contact field and a list
 * of attached pictures. There is no inheritance between the two classes, so moving data from one
 * to the other needs explicit copying. Values are stored exactly as given; nothing is checked,
 * derived or kept consistent, so related numbers such as leftCount and zbCount, or bidCount and
 * bidLimit, can disagree. Nested AcptPicsBean entries carry an id, seq and path for each item in
 * acptPics.
 */
package com.tortalio.zhuanqw.bean;

import java.util.List;

public class ZBWorkDetails {

    private String acptIntro;
    private int gender;
    /**
     * distance is a String, not a number, so sorting or comparing by it needs parsing first.
     */
    private String distance;
    /**
     * grabCount and the other counters below (collectCount, taskCount, replyCount, serviceCount,
     * bidCount) are independent ints; setting one never updates another.
     */
    private int grabCount;
    /**
     * collected is a separate int from collectCount, so changing it through setCollected leaves
     * collectCount as it was.
     */
    private int collected;
    private String title;
    private String content;
    /**
     * leftCount and zbCount are stored independently; this class does not derive one from the
     * other or keep leftCount within zbCount.
     */
    private int leftCount;
    private int zbCount;
    private String bigImg;
    /**
     * evyoLimit and evydLimit are two distinct int fields with similar names; setting one leaves
     * the other untouched, so check which one a caller reads.
     */
    private int evyoLimit;
    /**
     * total and price are doubles while amount is an int, so fractional parts survive only in
     * these two fields.
     */
    private double total;
    private double price;
    private int reviewCyc;
    /**
     * bidLimit is not checked against bidCount here; any enforcement happens in the code that
     * reads both.
     */
    private int bidLimit;
    private int certified;
    private int sharedType;
    /**
     * zbId is a String and zbAutoId an int; both identify the listing in different forms and
     * neither is derived from the other.
     */
    private String zbId;
    /**
     * beginTime, deadline and created are stored as raw strings with no parsing, so their format
     * is whatever the source supplied.
     */
    private String beginTime;
    private String deadline;
    private int amount;
    private String smallImg;
    private String nickName;
    private String created;
    /**
     * emperTel is kept as a String with no format check, so an empty or null value is stored as
     * given.
     */
    private String emperTel;
    private int collectCount;
    private int taskCount;
    private String employerId;
    private int replyCount;
    private int serviceCount;
    /**
     * canBid, certified, collected and isSelf are ints rather than booleans; a new instance starts
     * each at 0.
     */
    private int canBid;
    private int zbAutoId;
    private int bidCount;
    private int position;
    private int evydLimit;
    private int isSelf;
    /**
     * acptPics stays null until set, so readers must handle null as well as an empty list.
     */
    private List<AcptPicsBean> acptPics;

    public String getAcptIntro() {
        return acptIntro;
    }

    public void setAcptIntro(String acptIntro) {
        this.acptIntro = acptIntro;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public void setGrabCount(int grabCount) {
        this.grabCount = grabCount;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public int getZbCount() {
        return zbCount;
    }

    public void setZbCount(int zbCount) {
        this.zbCount = zbCount;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public int getEvyoLimit() {
        return evyoLimit;
    }

    public void setEvyoLimit(int evyoLimit) {
        this.evyoLimit = evyoLimit;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getReviewCyc() {
        return reviewCyc;
    }

    public void setReviewCyc(int reviewCyc) {
        this.reviewCyc = reviewCyc;
    }

    public int getBidLimit() {
        return bidLimit;
    }

    public void setBidLimit(int bidLimit) {
        this.bidLimit = bidLimit;
    }

    public int getCertified() {
        return certified;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }

    public int getSharedType() {
        return sharedType;
    }

    public void setSharedType(int sharedType) {
        this.sharedType = sharedType;
    }

    public String getZbId() {
        return zbId;
    }

    public void setZbId(String zbId) {
        this.zbId = zbId;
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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getEmperTel() {
        return emperTel;
    }

    public void setEmperTel(String emperTel) {
        this.emperTel = emperTel;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getEmployerId() {
        return employerId;
    }

    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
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

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getEvydLimit() {
        return evydLimit;
    }

    public void setEvydLimit(int evydLimit) {
        this.evydLimit = evydLimit;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this object's data.
     */
    public List<AcptPicsBean> getAcptPics() {
        return acptPics;
    }

    /**
     * Stores the given reference directly, so later changes to the caller's list show through
     * getAcptPics.
     */
    public void setAcptPics(List<AcptPicsBean> acptPics) {
        this.acptPics = acptPics;
    }

    /**
     * Static so instances can be created without an enclosing ZBWorkDetails object; each one is
     * one entry of acptPics.
     */
    public static class AcptPicsBean {

        private int id;
        /**
         * seq is only stored; acptPics is not sorted by it here, so code that needs seq order must
         * sort the list itself.
         */
        private int seq;
        /**
         * path is a String that can be null until set, so code that loads it must check for null
         * first.
         */
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
}
