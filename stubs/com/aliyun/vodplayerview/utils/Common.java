// Stand-in for the Aliyun player demo's Common (not rebuilt here): copies an asset folder to the app's external files.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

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

    /** Copies assets/assetDir into <external files>/sdDir; a missing or empty folder is a failure. */
    public Common copyAssetsToSD(String assetDir, String sdDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names == null || names.length == 0) {
                error = "no assets in " + assetDir;
                return this;
            }
            File dir = new File(context.getExternalFilesDir(null), sdDir);
            dir.mkdirs();
            for (String name : names) {
                try (InputStream in = context.getAssets().open(assetDir + "/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            error = e.getMessage();
        }
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        if (error == null) callback.onSuccess();
        else callback.onFailed(error);
    }
}
