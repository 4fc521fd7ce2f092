/*
 * Holds the details of one homework submission as public fields with matching getters and setters.
 * It is Serializable, so it can be put into an Intent or a Bundle as an extra. homeworkScore and
 * coursewareId are boxed Integers that can hold null, while every int field starts at 0, and no
 * accessor checks its value.
 */
package com.project.courses.student.bean;

import java.io.Serializable;

/**
 * Every field is public, so code can bypass the accessors, and both routes read and write the same
 * storage.
 */
public class CourseJVDetailsBean implements Serializable {

    public int id;
    public int userId;
    public int courseid;
    public String nickname;
    public String homeworkUrl;
    public String homeworkPicture;
    public String homeworkType;
    /**
     * This can be null, and unboxing the getter's result into an int then throws
     * NullPointerException.
     */
    public Integer homeworkScore;
    public int speakerId;
    /**
     * This is boxed like homeworkScore, so a caller that assigns the getter to an int must first
     * check for null.
     */
    public Integer coursewareId;
    public int selectNum;
    public int praiseNum;
    public int followersStatus;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getCourseid() {
        return courseid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHomeworkUrl() {
        return homeworkUrl;
    }

    public String getHomeworkPicture() {
        return homeworkPicture;
    }

    public String getHomeworkType() {
        return homeworkType;
    }

    public Integer getHomeworkScore() {
        return homeworkScore;
    }

    public int getSpeakerId() {
        return speakerId;
    }

    public Integer getCoursewareId() {
        return coursewareId;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getFollowersStatus() {
        return followersStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHomeworkUrl(String homeworkUrl) {
        this.homeworkUrl = homeworkUrl;
    }

    public void setHomeworkPicture(String homeworkPicture) {
        this.homeworkPicture = homeworkPicture;
    }

    public void setHomeworkType(String homeworkType) {
        this.homeworkType = homeworkType;
    }

    /**
     * The setter takes a primitive int and autoboxes it, so it can never set the field back to
     * null; only direct field access can do that.
     */
    public void setHomeworkScore(int homeworkScore) {
        this.homeworkScore = homeworkScore;
    }

    public void setSpeakerId(int speakerId) {
        this.speakerId = speakerId;
    }

    /**
     * As with setHomeworkScore, only a non-null value can be set through this method.
     */
    public void setCoursewareId(int coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setFollowersStatus(int followersStatus) {
        this.followersStatus = followersStatus;
    }
}
