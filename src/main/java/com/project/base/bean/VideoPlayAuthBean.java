package com.project.base.bean;

import java.io.Serializable;

/** An Aliyun VOD play auth for one video: the vid and its auth, with the course video id. */
public class VideoPlayAuthBean implements Serializable {
    /**
     * The course video's id, not the Aliyun vid. The class is Serializable so it can travel in an
     * Intent extra.
     */
    public int id;
    public String aliyunVideoId;
    public String playAuth;

    public int getId() {
        return id;
    }

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
