package com.project.mine.bean;

import java.io.Serializable;

/**
 * Holds a user's credit record: id, user id, credit, differenceCredit and a grade string.
 * Accessors pass the values through unchanged and compute nothing, so differenceCredit is only
 * what was set.
 */
public class MineCreditBean implements Serializable {

    public int credit;
    public int differenceCredit;
    public String grade;
    public int id;
    public int userid;

    public int getCredit() {
        return credit;
    }

    public int getDifferenceCredit() {
        return differenceCredit;
    }

    public String getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getUserid() {
        return userid;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDifferenceCredit(int differenceCredit) {
        this.differenceCredit = differenceCredit;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
