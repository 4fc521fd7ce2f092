/*
 * Holds one course order: course name and image, order number, id, the price fields, pay type,
 * validity, and creation and payment times. Amounts are doubles and times are longs, and each
 * value is stored and returned unchanged. Nothing here ties the price fields to one another.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class CourseOrderListBean implements Serializable {

    /**
     * As doubles, amounts carry binary rounding: 0.1 + 0.2 evaluates to 0.30000000000000004, so
     * format any amount before display.
     */
    public double actualPrice;
    public double couponPrice;
    public String courseImg;
    public String courseName;
    /**
     * This and payTime are longs that are stored untouched, with no conversion here.
     */
    public long createTime;
    public int id;
    public String orderNo;
    public long payTime;
    /**
     * A plain int code, passed through without any mapping.
     */
    public int payType;
    public double price;
    public double totalPrice;
    public int validity;

    public double getActualPrice() {
        return actualPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getValidity() {
        return validity;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }
}
