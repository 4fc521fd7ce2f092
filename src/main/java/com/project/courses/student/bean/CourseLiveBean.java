/*
 * Carries the display data of one course or live session as public fields, each with a getter and
 * setter that neither check nor convert values. The class does not implement Serializable, so it
 * cannot be put into an Intent as a Serializable extra. Flags such as isPraise, isSignUp and
 * isDownload are plain ints rather than booleans, so callers compare them with numbers.
 * Identifiers are mixed: userid and lecturerid are Strings, while id, courseid and channelid are
 * ints.
 */
package com.project.courses.student.bean;

public class CourseLiveBean {

    /**
     * This is a raw int that the bean accepts without any range check; it starts at 0 when nothing
     * sets it.
     */
    public int liveBroadcastStatus;
    public int isPraise;
    /**
     * This is a String while the numeric ids beside it are ints, so compare it with equals, not
     * with ==.
     */
    public String userid;
    public String introduce;
    public String aliyunVideoId;
    /**
     * This is an int and starts at 0 when unset, so a 0 here cannot be told apart from a missing
     * value.
     */
    public int channelid;
    public String name;
    public String logo;
    public int isSignUp;
    public int courseid;
    public String courseImg;
    public int learnCnt;
    public int auditStatus;
    public int praiseCnt;
    public int id;

    public int isDownload;

    public String lecturer;
    /**
     * Like userid, this id is a String, unlike the int identifiers in the same bean.
     */
    public String lecturerid;
    /**
     * It is the only long field, so it can hold values beyond the int limit of 2,147,483,647.
     */
    public long starttime;

    public String courseName;

    public int getLiveBroadcastStatus() {
        return liveBroadcastStatus;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getUserid() {
        return userid;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public int getChannelid() {
        return channelid;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public int getCourseid() {
        return courseid;
    }

    public int getLearnCnt() {
        return learnCnt;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public int getId() {
        return id;
    }

    public void setLiveBroadcastStatus(int liveBroadcastStatus) {
        this.liveBroadcastStatus = liveBroadcastStatus;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    public void setLearnCnt(int learnCnt) {
        this.learnCnt = learnCnt;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturerid() {
        return lecturerid;
    }

    public void setLecturerid(String lecturerid) {
        this.lecturerid = lecturerid;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * It is declared after the accessors, which has no effect in Java, and like every other int
     * field it starts at 0.
     */
    public int completedNum;

    public int getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }
}
