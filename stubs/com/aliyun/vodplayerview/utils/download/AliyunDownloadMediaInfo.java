// Stand-in for the Aliyun player UI module's download record (com.aliyun.vodplayerview.utils.download.
// AliyunDownloadMediaInfo), with the course fields the app's customised module carried.
package com.aliyun.vodplayerview.utils.download;

import com.aliyun.player.source.VidAuth;

import java.io.Serializable;

/** One video download: what it is (vid, course, title), where it comes from and goes, and how far it is. */
public class AliyunDownloadMediaInfo implements Serializable {
    public enum Status { Prepare, Wait, Start, Stop, Complete, Error, File }

    private int id;
    private String aliVideoId;
    private int videoId;
    private int courseItemId;
    private String courseName;
    private String coverUrl;
    private String title;
    private String userId;
    private String downType;
    private String groupType;
    private int itemPos;
    private String quality = "FD";
    private String videoUrl;
    private String savePath;
    private long size;
    private int progress;
    private Status status = Status.Prepare;
    private transient VidAuth vidAuth;
    /** Set once prepared in this run of the app (the real SDK keeps the chosen track here). */
    private transient Object trackInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAliVideoId() {
        return aliVideoId;
    }

    public void setAliVideoId(String aliVideoId) {
        this.aliVideoId = aliVideoId;
    }

    /** Same as getAliVideoId (the module names it both ways). */
    public String getAliyunVideoId() {
        return aliVideoId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /** The course the video belongs to. */
    public int getCourseItemId() {
        return courseItemId;
    }

    public void setCourseID(int courseId) {
        this.courseItemId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setVideoname(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDownType() {
        return downType;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public VidAuth getVidAuth() {
        return vidAuth;
    }

    public void setmVidAuth(VidAuth vidAuth) {
        this.vidAuth = vidAuth;
    }

    public Object getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(Object trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public String toString() {
        return "AliyunDownloadMediaInfo{vid=" + aliVideoId + ", title=" + title + ", status=" + status + ", progress=" + progress + "}";
    }
}
