package com.project.mine.bean;

import java.io.Serializable;

/** One live-course order of the user (getOrderLiveBroadcastList); passed on to the order details. */
public class LiveOrderListBean implements Serializable {
    /**
     * Serializable so the whole order can go into an Intent for the order details; times are long
     * timestamps.
     */
    public long createTime;
    public String name;
    public double actualPrice;
    public String logo;
    public String orderNo;
    public long payTime;
    public int payType;
    public double price;
    public double couponPrice;

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public String getLogo() {
        return logo;
    }
}
