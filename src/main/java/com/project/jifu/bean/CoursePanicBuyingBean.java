/*
 * Carries one course entry with an id, name, image, label, two prices, a click count and an int
 * named vipPanic. It only stores and returns values; the public fields and the accessors share the
 * same storage, and it is Serializable for passing between components.
 */
package com.project.jifu.bean;

import java.io.Serializable;

public class CoursePanicBuyingBean implements Serializable {

    public int id;
    public String courseName;
    public String courseImg;
    public String courseLabel;
    /**
     * preferentialPrice and panicPrice are kept independently as doubles; nothing here orders or
     * relates them, so the code that displays them chooses which one to use.
     */
    public double preferentialPrice;
    public double panicPrice;
    public int clickCnt;
    /**
     * A plain int with no checks; its meaning is set by whoever reads it.
     */
    public int vipPanic;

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

    public double getPanicPrice() {
        return panicPrice;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public int getVipPanic() {
        return vipPanic;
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

    public void setPanicPrice(double panicPrice) {
        this.panicPrice = panicPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setVipPanic(int vipPanic) {
        this.vipPanic = vipPanic;
    }
}
