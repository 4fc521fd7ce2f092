/*
 * Serializable holder that pairs a credit amount and a day string with two int flags, isSign and
 * isTodayHasSign; its accessors only copy values in and out.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class UserSignInfoBean implements Serializable {
    public int credit;
    /**
     * day is kept as a raw String; nothing here parses it or checks its format.
     */
    public String day;
    public int isSign;
    public int isTodayHasSign;


    public int getCredit() {
        return credit;
    }

    public String getDay() {
        return day;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsTodayHasSign() {
        return isTodayHasSign;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setIsTodayHasSign(int isTodayHasSign) {
        this.isTodayHasSign = isTodayHasSign;
    }
}
