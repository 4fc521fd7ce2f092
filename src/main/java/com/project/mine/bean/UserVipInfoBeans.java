/*
 * Serializable holder for a user's VIP record: profile strings, the id and vipId, start and end
 * times kept as text, and int day counts and a flag. Every field is public and also has a getter
 * and setter that store and return values unchanged. As a result nothing here keeps usedDay,
 * notUsedDay and the two time strings consistent with each other.
 */
package com.project.mine.bean;

import java.io.Serializable;

public class UserVipInfoBeans implements Serializable {
    public String headimg;
    /**
     * Both id and vipId are Strings here, unlike the int id held by VipOrderListBean.
     */
    public String id;
    public int isHaveEndSigh;
    public String name;
    public String nickname;
    public int notUsedDay;
    public int usedDay;
    /**
     * The VIP start and end times are Strings, so callers must parse them before comparing or
     * formatting; VipOrderListBean holds its validity times as longs instead.
     */
    public String vipEndtime;
    public String vipId;
    public String vipStarttime;

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public int getIsHaveEndSigh() {
        return isHaveEndSigh;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNotUsedDay() {
        return notUsedDay;
    }

    public int getUsedDay() {
        return usedDay;
    }

    public String getVipEndtime() {
        return vipEndtime;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipStarttime() {
        return vipStarttime;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHaveEndSigh(int isHaveEndSigh) {
        this.isHaveEndSigh = isHaveEndSigh;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotUsedDay(int notUsedDay) {
        this.notUsedDay = notUsedDay;
    }

    public void setUsedDay(int usedDay) {
        this.usedDay = usedDay;
    }

    public void setVipEndtime(String vipEndtime) {
        this.vipEndtime = vipEndtime;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipStarttime(String vipStarttime) {
        this.vipStarttime = vipStarttime;
    }
}
