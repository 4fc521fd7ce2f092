// Stand-in for the Aliyun player's AliyunDownloadManager (part of the player host, not rebuilt):
// only what MainActivity calls; it keeps the list of running downloads.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;
    private final List<Object> downloading = new ArrayList<>();

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) instance = new AliyunDownloadManager();
        return instance;
    }

    public List<Object> getDownloadingList() {
        return new ArrayList<>(downloading);
    }

    public void stopDownloads(List<?> items) {
        downloading.removeAll(items);
    }
}
