/*
 * LitePal entity holding study progress for one video of a course: the course id, video id, a
 * whole-number percent and two position values, each a public int with plain accessors. Being a
 * LitePalSupport, an instance can be saved as a row; nothing here computes or limits the values.
 */
package com.project.base.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 学习进度
 */
public class PercnetBean extends LitePalSupport implements Serializable {

    /**
     * currentPosVideo and currentPosVideoParent are stored side by side; this class doesn't relate
     * one to the other.
     */
    public int currentPosVideo;

    public int getCurrentPosVideoParent() {
        return currentPosVideoParent;
    }

    public  int  currentPosVideoParent;

    public void setCurrentPosVideo(int currentPosVideo) {
        this.currentPosVideo = currentPosVideo;
    }
    public void setCurrentPosVideoParent(int currentPosVideoParent) {
        this.currentPosVideoParent = currentPosVideoParent;
    }

    public int getCurrentPosVideo() {
        return currentPosVideo;
    }


    public  int  perCourseId;

    public int getPerCourseId() {
        return perCourseId;
    }

    public void setPerCourseId(int perCourseId) {
        this.perCourseId = perCourseId;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public  int  percent;
    public int  videoId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public  int  id;

}
