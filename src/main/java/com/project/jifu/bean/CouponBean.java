/*
 * Holds one coupon record as public fields with matching getters and setters and no other logic.
 * Values are stored and returned unchanged, and being Serializable the object can travel inside an
 * Intent or Bundle.
 */
package com.project.jifu.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    /**
     * Fields are public, so direct assignment and the setters write the same storage; nothing
     * checks ranges or any relation between price and threshold.
     */
    public int id;
    public String title;
    public double price;
    public double threshold;
    public int isHaveEndSigh;
    public int visableRange;
    public long endtime;

    public long getEndtime() {
        return endtime;
    }

    public int getId() {
        return id;
    }

    public int getIsHaveEndSigh() {
        return isHaveEndSigh;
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

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHaveEndSigh(int isHaveEndSigh) {
        this.isHaveEndSigh = isHaveEndSigh;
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
}
