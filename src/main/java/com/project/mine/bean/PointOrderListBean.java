package com.project.mine.bean;

import java.io.Serializable;

/**
 * Holds one learn-point order: id, order number, point amount, payment method code, and creation
 * and payment times as longs.
 */
public class PointOrderListBean implements Serializable {

    public long createTime;
    public int id;
    /**
     * An int, unlike the double total in LearnPointBean.
     */
    public int learnPoint;
    public String orderNo;
    /**
     * A plain int code, stored without any mapping.
     */
    public int payMethod;
    /**
     * Stored unchanged, like createTime; nothing here relates the two times.
     */
    public long payTime;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLearnPoint() {
        return learnPoint;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLearnPoint(int learnPoint) {
        this.learnPoint = learnPoint;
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
}
