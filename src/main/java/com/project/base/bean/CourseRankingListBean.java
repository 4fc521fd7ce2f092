/*
 * Holds one course entry of a ranking list: its counts, image, label, name, type, free and
 * flash-sale flags, prices and sort value, as public fields with accessors that only copy them. It
 * is Serializable and every field is a primitive or String. Nothing here computes anything, so
 * counts and prices come back exactly as set.
 */
package com.project.base.bean;

import java.io.Serializable;

public class CourseRankingListBean implements Serializable {
    public int buyCnt;//	否	int	购买数
    public int clickCnt;//	否	int	点击量
    public String courseImg;//	否	string	课程logo地址
    public String courseLabel;//	否	string	课程标签
    public String courseName;//	否	string	课程标题(名称)
    /**
     * The note lists codes 1 and 2; the setter doesn't check, so any other value is stored
     * unchanged.
     */
    public int courseType;//	否	int	课程类型，1视频课程2直播课程
    public int id;//	否	int	课程id
    public int isFree;//	否	int	是否免费：1是
    public int isPanicBuying;//	否	int	是否限时抢购：1是
    public int isVipFree;//	否	int	是否是vip免费 默认0 非vip免费

    public int getIsPanicBuying() {
        return isPanicBuying;
    }

    /**
     * Reads vipPanic, declared further down; field order inside the class doesn't affect access.
     */
    public int getVipPanic() {
        return vipPanic;
    }

    public double getPanicPrice() {
        return panicPrice;
    }

    /**
     * panicPrice, preferentialPrice and price are stored independently; nothing here checks
     * isPanicBuying or vipPanic to choose between them, so the caller picks the price to show.
     */
    public double panicPrice;//	否	double	限时抢购价
    public double preferentialPrice;//	否	double	内部价
    public double price;//	否	double	原价
    /**
     * Held only as a value; this class doesn't order entries by it, so a list keeps whatever order
     * it was filled in unless sorted on this field.
     */
    public int sort;//	否	int	排序
    public int vipPanic;//列表限时抢购类型会传此字段 1是vip限时抢购课程

    public int getIsVipFree() {
        return isVipFree;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getBuyCnt() {
        return buyCnt;
    }

    public int getClickCnt() {
        return clickCnt;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseLabel() {
        return courseLabel;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }

    public void setBuyCnt(int buyCnt) {
        this.buyCnt = buyCnt;
    }

    public void setClickCnt(int clickCnt) {
        this.clickCnt = clickCnt;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseLabel(String courseLabel) {
        this.courseLabel = courseLabel;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setIsPanicBuying(int isPanicBuying) {
        this.isPanicBuying = isPanicBuying;
    }

    public void setVipPanic(int vipPanic) {
        this.vipPanic = vipPanic;
    }

    public void setPanicPrice(double panicPrice) {
        this.panicPrice = panicPrice;
    }

    public void setIsVipFree(int isVipFree) {
        this.isVipFree = isVipFree;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

}
