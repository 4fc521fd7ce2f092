/*
 * Serializable holder for one VIP order: its number, name, price and payment method, its creation
 * and payment times, a validity window with its term, and an int flag. Fields are public and
 * mirrored by getters and setters that do no checking. So validityStarttime, validityEndtime and
 * validityTerm stay in step only through whoever sets them.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class VipOrderListBean implements Serializable {
    /**
     * All four time values are longs and read 0 when unset.
     */
    public long createTime;
    public int id;
    public int isHaveEndSigh;
    public String orderNo;
    /**
     * payMethod is a bare int code; no mapping of its values is defined in this class.
     */
    public int payMethod;
    public long payTime;
    public long validityEndtime;
    public long validityStarttime;
    public int validityTerm;
    public String vipName;
    /**
     * vipPrice is a double, so an amount such as 0.1 is stored as a binary approximation and needs
     * rounding to a fixed number of decimals for display.
     */
    public double vipPrice;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsHaveEndSigh() {
        return isHaveEndSigh;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getValidityEndtime() {
        return validityEndtime;
    }

    public long getValidityStarttime() {
        return validityStarttime;
    }

    public int getValidityTerm() {
        return validityTerm;
    }

    public String getVipName() {
        return vipName;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHaveEndSigh(int isHaveEndSigh) {
        this.isHaveEndSigh = isHaveEndSigh;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setValidityEndtime(long validityEndtime) {
        this.validityEndtime = validityEndtime;
    }

    public void setValidityStarttime(long validityStarttime) {
        this.validityStarttime = validityStarttime;
    }

    public void setValidityTerm(int validityTerm) {
        this.validityTerm = validityTerm;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}
