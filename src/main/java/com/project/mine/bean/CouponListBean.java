package com.project.mine.bean;

import java.io.Serializable;

/**
 * Holds one coupon entry with its title, description, price, threshold, end time, id and several
 * int flags, whose values are stored as given. The accessors copy values in and out without
 * checks, except that showDetail also has a default.
 */
public class CouponListBean implements Serializable {
    /**
     * This is the only field with an initializer, so every coupon starts collapsed until
     * setShowDetail(true) is called.
     */
    public boolean showDetail = false;

    public String couponDesc;
    /**
     * This is a long, unlike the int id and flags, so it is read and written as is, with no unit
     * conversion.
     */
    public long endtime;
    public int id;
    /**
     * This flag and the next two are ints rather than booleans; nothing here limits their values.
     */
    public int isExpired;
    public int isHaveEndSigh;
    public int isUsed;
    /**
     * The price and threshold are binary doubles, so arithmetic on them may not be exact.
     */
    public double price;
    public double threshold;
    public String title;
    public int visableRange;

    public String getCouponDesc() {
        return couponDesc;
    }

    public long getEndtime() {
        return endtime;
    }

    public int getId() {
        return id;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getIsHaveEndSigh() {
        return isHaveEndSigh;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public double getPrice() {
        return price;
    }

    public double getThreshold() {
        return threshold;
    }

    public String getTitle() {
        return title;
    }

    public int getVisableRange() {
        return visableRange;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsHaveEndSigh(int isHaveEndSigh) {
        this.isHaveEndSigh = isHaveEndSigh;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisableRange(int visableRange) {
        this.visableRange = visableRange;
    }

    /**
     * The boolean accessor uses the "is" prefix, while the other accessors use "get".
     */
    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
