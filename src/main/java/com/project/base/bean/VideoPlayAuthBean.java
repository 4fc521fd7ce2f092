package com.project.base.bean;

/**
 * Aliyun VOD play credentials of one video: the Aliyun video id and its play auth, fed to the
 * player as a VidAuth.
 */
public class VideoPlayAuthBean {
    public String aliyunVideoId;
    public String playAuth;

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
