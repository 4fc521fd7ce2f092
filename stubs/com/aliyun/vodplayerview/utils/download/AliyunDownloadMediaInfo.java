// Stand-in for the Aliyun player's AliyunDownloadMediaInfo (a download host, not rebuilt here): one download's state.
package com.aliyun.vodplayerview.utils.download;

public class AliyunDownloadMediaInfo {
    public enum Status {
        Idle, Wait, Start, Stop, Complete, Error, File
    }

    private Status status = Status.Idle;
    private int progress;
    private String aliVideoId;
    private String userId;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getAliVideoId() {
        return aliVideoId;
    }

    public String getUserId() {
        return userId;
    }
}
