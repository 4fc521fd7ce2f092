// Plain stand-in for the Aliyun download manager (downloads from Aliyun's VOD service, not rebuilt here):
// it keeps its settings; a started download waits, as nothing can be fetched from Aliyun here.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;
    private String encryptFilePath;
    private String downloadDir;
    private int maxNum;
    private AliyunDownloadInfoListener listener;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) instance = new AliyunDownloadManager();
        return instance;
    }

    public void setEncryptFilePath(String path) {
        encryptFilePath = path;
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    public void setMaxNum(int num) {
        maxNum = num;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        this.listener = listener;
    }

    public void startDownload(AliyunDownloadMediaInfo info) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
        if (listener != null) listener.onWait(info);
    }
}
