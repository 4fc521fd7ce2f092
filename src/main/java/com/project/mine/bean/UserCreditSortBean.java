/*
 * Serializable holder for one user's credit entry: credit, creditSort, headimg, nickname and
 * userid. All of these are public and also reachable through plain getters and setters that
 * neither validate nor convert.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class UserCreditSortBean implements Serializable {
    /**
     * Int fields read 0 when never set, so a 0 credit or creditSort cannot be told apart from a
     * missing value.
     */
    public int credit;
    public int creditSort;
    public String headimg;
    public String nickname;
    public int userid;

    public int getCredit() {
        return credit;
    }

    public int getCreditSort() {
        return creditSort;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserid() {
        return userid;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCreditSort(int creditSort) {
        this.creditSort = creditSort;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
