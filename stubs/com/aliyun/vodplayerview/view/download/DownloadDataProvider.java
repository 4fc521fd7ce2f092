// Stand-in for the Aliyun player demo's DownloadDataProvider (a download host's database, not rebuilt here):
// the downloads it is given, kept in memory for the process.
package com.aliyun.vodplayerview.view.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadDataProvider {
    public interface DataLoadProxyCallback {
        void onCallback(List<AliyunDownloadMediaInfo> infos);
    }

    private static DownloadDataProvider instance;
    private final List<AliyunDownloadMediaInfo> infos = new ArrayList<>();

    public static synchronized DownloadDataProvider getSingleton(Context context) {
        if (instance == null) instance = new DownloadDataProvider();
        return instance;
    }

    /** Answers the kept downloads on a later main-loop turn, as a database load would. */
    public void restoreMediaInfo(DataLoadProxyCallback callback) {
        List<AliyunDownloadMediaInfo> copy = new ArrayList<>(infos);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(copy));
    }

    public void addDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        if (!infos.contains(info)) infos.add(info);
    }
}
