// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.download.DownloadDataProvider):
// the saved video download records, read and written through DatabaseManager.
package com.aliyun.vodplayerview.view.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.database.LoadDbDatasListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.List;

public class DownloadDataProvider {
    private static DownloadDataProvider singleton;

    private DownloadDataProvider(Context context) {
        DatabaseManager.getInstance().createDataBase(context);
    }

    public static synchronized DownloadDataProvider getSingleton(Context context) {
        singleton = new DownloadDataProvider(context);   // bound to the running application
        return singleton;
    }

    /** Saves the record (replacing the one of the same video id). */
    public void addDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        if (info != null) DatabaseManager.getInstance().insertOrUpdate(info);
    }

    public List<AliyunDownloadMediaInfo> getAllDownloadMediaInfo() {
        return DatabaseManager.getInstance().selectAll();
    }

    /** Hands every saved record to the listener on the main thread. */
    public void restoreMediaInfo(LoadDbDatasListener listener) {
        final List<AliyunDownloadMediaInfo> all = DatabaseManager.getInstance().selectAll();
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadSuccess(all));
    }
}
