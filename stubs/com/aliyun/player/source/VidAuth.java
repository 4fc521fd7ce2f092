// Plain stand-in for the Aliyun player SDK (com.aliyun.player.source.VidAuth): a video id with its play
// auth, kept as given (extendable, no-arg constructor).
package com.aliyun.player.source;

import java.io.Serializable;

public class VidAuth implements Serializable {
    private String vid;
    private String playAuth;
    private String region;
    private String title;
    private String coverPath;
    private String quality;
    private boolean forceQuality;

    public VidAuth() {
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality, boolean forceQuality) {
        this.quality = quality;
        this.forceQuality = forceQuality;
    }
}
