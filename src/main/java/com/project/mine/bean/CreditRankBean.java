package com.project.mine.bean;

import java.io.Serializable;

/**
 * Holds one entry of a credit ranking: the user id, nickname, avatar image string, credit total
 * and the int no. Each accessor only reads or writes its field.
 */
public class CreditRankBean implements Serializable {

    public int credit;
    public String headimg;
    public String nickname;
    /**
     * Filled as given; nothing here orders entries by no or by credit.
     */
    public int no;
    public int userid;

    public int getCredit() {
        return credit;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNo() {
        return no;
    }

    public int getUserid() {
        return userid;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
