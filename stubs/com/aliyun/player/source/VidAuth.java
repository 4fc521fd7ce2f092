// Stand-in for the Aliyun player's VidAuth (a renderer, not rebuilt here): the video id and play auth a player is prepared with.
package com.aliyun.player.source;

public class VidAuth {
    private String vid;
    private String playAuth;
    private String region;
    private String coverPath;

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

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
