/*
 * Static helpers over a file path: openFile hands an existing regular file to any app that views
 * its type, and deleteFile removes a regular file.
 */
package com.project.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Opening a local file with an app that can show it, and deleting one. */
public class OpenFileUtil {
    public static void openFile(Activity activity, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        Uri uri = UriUtils.file2Uri(file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Directories and missing paths return false without any delete attempt.
        return file.isFile() && file.delete();
    }
}
