// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.utils.Common): copies a folder of the
// app's assets to external storage, then reports success or failure on the main thread.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Common {
    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private final Context context;
    private String error;

    private Common(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Common getInstance(Context context) {
        return new Common(context);
    }

    /** Copies assets/srcPath/* into external storage /sdPath (kept when already there). */
    public Common copyAssetsToSD(String srcPath, String sdPath) {
        // The copy runs at once on the caller's thread, and only the callback is posted to the
        // main looper. The player demo's Common copies on a worker thread, and it descends into
        // sub-folders. Here a sub-folder name fails in assets.open and is recorded as the error.
        try {
            AssetManager assets = context.getAssets();
            String[] names = assets.list(srcPath);
            if (names == null || names.length == 0) throw new IOException("no assets under " + srcPath);
            File dir = new File(Environment.getExternalStorageDirectory(), sdPath);
            dir.mkdirs();
            for (String name : names) {
                File target = new File(dir, name);
                if (target.exists()) continue;
                try (InputStream in = assets.open(srcPath + "/" + name); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            error = e.getMessage();
        }
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) callback.onSuccess();
            else callback.onFailed(error);
        });
    }
}
