/*
 * Holds one live-room record as public fields, each with a getter and a setter that only read or
 * write it, so code using either route sees the same state and no value is checked or converted on
 * the way in. The class is Serializable, so a whole record can go through Java serialization, and
 * every field type here is a primitive, String or Integer. Flags and statuses are plain ints coded
 * as their trailing notes say, and an int field left unset reads as 0.
 */
package com.project.base.bean;

import java.io.Serializable;

/**
 * B 直播 —— 直播间
 */
public class BLiveBean implements Serializable {

    public String aliyunVideoId;                //回放视频ID
    public int channelid;                       //用于连接聊天服务器中的频道id
    public String courseName;                   //直播所属课程名称
    public int courseid;                        //直播所属课程id
    /**
     * With both times in milliseconds, a session's length is endtime minus starttime; for example
     * starttime 1000000 and endtime 4600000 give 3600000 ms, one hour, and the subtraction stays
     * exact because both are long.
     */
    public long endtime;                        //直播结束时间 单位 毫秒
    public String horseRaceLamp;                // 跑马灯（可为空）设置
    public int isCollect;                       //是否收藏  1 是 0 否
    /**
     * isFree and isVipFree are stored side by side and neither is derived from the other here, so
     * a caller must set and read each one itself.
     */
    public int isFree;                          //是否免费包含vip免费      2 是会员免费课程
    public int isHasLiveBroadcast;              //是否有直播  0 无  1 有
    public int isHasSignUp;                     //是否有签到  0 无  1 有
    public int isHasSubscribe;                  //是否预约    0 无  1 有
    public int isSignUp;                        //是否已签到  0否 1是
    public int isVipFree;                       //是否是vip免费 　　0：非vip免费课程 1：vip免费课程
    public int lecturerId;                      //聊天服务器需要的 老师id
    public int liveBroadcastId;                 //直播间id
    public int liveBroadcastStatus;             //直播状态  2 直播已结束  1 直播中 0 未开播
    public String logo;                         //ijk直播使用的logo图
    public String name;                         //直播标题

    /**
     * Unlike the int ids this is a boxed Integer, so it can be null when no value was given, while
     * the int fields fall back to 0.
     */
    public Integer otherUserId;   //直播详情中的其他用户id

    /**
     * The three prices are independent doubles and nothing in this class picks which one applies;
     * binary doubles can't hold most cent values exactly, so a sum such as 0.1 plus 0.2 does not
     * come out as exactly 0.3.
     */
    public double preferentialPrice;            //内部价
    public double price;                        //原价
    public String shareImg;

    public int signUp;                          //是否允许签到 1允许
    public long size;

    public long starttime;                      //直播开始时间 单位 毫秒
    public int type;                            // 0点播 1直播
    public double vipPrice;                     //vip价格

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public int getChannelid() {
        return channelid;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseid() {
        return courseid;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getHorseRaceLamp() {
        return horseRaceLamp;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsHasLiveBroadcast() {
        return isHasLiveBroadcast;
    }

    public int getIsHasSignUp() {
        return isHasSignUp;
    }

    public int getIsHasSubscribe() {
        return isHasSubscribe;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public int getIsVipFree() {
        return isVipFree;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public int getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public int getLiveBroadcastStatus() {
        return liveBroadcastStatus;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the boxed value as stored, possibly null; assigning it straight to an int unboxes it
     * and throws NullPointerException when it is null.
     */
    public Integer getOtherUserId() {
        return otherUserId;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getShareImg() {
        return shareImg;
    }

    public int getSignUp() {
        return signUp;
    }

    public long getStarttime() {
        return starttime;
    }

    public int getType() {
        return type;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setHorseRaceLamp(String horseRaceLamp) {
        this.horseRaceLamp = horseRaceLamp;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setIsHasLiveBroadcast(int isHasLiveBroadcast) {
        this.isHasLiveBroadcast = isHasLiveBroadcast;
    }

    public void setIsHasSignUp(int isHasSignUp) {
        this.isHasSignUp = isHasSignUp;
    }

    public void setIsHasSubscribe(int isHasSubscribe) {
        this.isHasSubscribe = isHasSubscribe;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setIsVipFree(int isVipFree) {
        this.isVipFree = isVipFree;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public void setLiveBroadcastId(int liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public void setLiveBroadcastStatus(int liveBroadcastStatus) {
        this.liveBroadcastStatus = liveBroadcastStatus;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which clears the id so later calls to getOtherUserId return null.
     */
    public void setOtherUserId(Integer otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}
