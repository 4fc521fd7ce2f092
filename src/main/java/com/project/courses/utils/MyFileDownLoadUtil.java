/*
 * Starts file downloads with one shared listener and rebroadcasts their state changes as Intents
 * that a FileDownloadReceiver can pick up. startDownload builds the target path, tags the task
 * with its folder name and starts it. The listener records a start time and registers the task on
 * pending, encrypts a copy in blockComplete, and calls notifyTask from every callback except
 * blockComplete. notifyTask copies the task's id, url, status and byte counts into a FileInfo sent
 * under INFO_EXTRA with action ACTION.
 */
package com.project.courses.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.project.base.constants.ALYConstants;
import com.project.courses.bean.FileInfo;

import app.crypto.FileEncryptor;
import app.countdown.UserPrefs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class MyFileDownLoadUtil {

    /**
     * Filled by the pending callback and keyed by file name, so a later task with the same name
     * replaces the earlier one; nothing in this class removes entries.
     */
    public static HashMap<String, BaseDownloadTask> downloadTasks = new HashMap<>();

    public static void startDownload(String url, String filePath,String fileName) {
        // setForceReDownload(true) makes the task download even when the target file already
        // exists, and the tag holds filePath, which pending uses as its preferences key.
        final BaseDownloadTask task = FileDownloader.getImpl().create(passThrough(url))
                .setPath(buildFilePath(url, filePath,fileName))
                .setForceReDownload(true)
                .setListener(downloadListener)
                .setTag(filePath); // 附加自定义数据
        task.start();
    }

    public static String buildFilePath(String url, String filePath, String fileName) {
        int lastIndex = url.lastIndexOf('.');
        String end = "";
        if (lastIndex > 0) {
            end = url.substring(lastIndex);
        }
        return ALYConstants.DOWNLOAD_DIR + File.separator + filePath + File.separator + fileName + end;
    }

    public static String getFileName(String url) {
        String name = "";
        if (TextUtils.isEmpty(url)) {
            return name;
        }
        int lastIndex = url.lastIndexOf("/");
        name = url.substring(lastIndex);
        return name;
    }

    public static String passThrough(String url) {
        return url;
    }

    public static class FileDownloadReceiver extends BroadcastReceiver {

        /**
         * 注册广播
         */
        public void register(Context context) {
            IntentFilter intentFilter = new IntentFilter();
            // Matches only the ACTION broadcasts sent by notifyTask; register and unregister must
            // be paired on the same Context.
            intentFilter.addAction(ACTION);
            context.registerReceiver(this, intentFilter);
        }

        /**
         * 反注册广播
         */
        public void unregister(Context context) {
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every received broadcast goes to handleIntent, which a subclass overrides to read
            // the FileInfo under INFO_EXTRA.
            handleIntent(context, intent);
        }

        public void handleIntent(Context context, Intent intent) {
        }
    }

    public static final String ACTION = "com.project.courses.utils.MyFileDownLoadUtil.action";
    public static final String INFO_EXTRA = "com.project.courses.utils.MyFileDownLoadUtil.info";

    public static void notifyTask(final BaseDownloadTask task) {

        Context context = FileDownloadHelper.getAppContext();
        FileInfo fileInfo = new FileInfo(task);
        fileInfo.setUrl(task.getUrl());
        fileInfo.setId(task.getId());
        fileInfo.setStatus(task.getStatus());
        fileInfo.setSoFarBytes(task.getSmallFileSoFarBytes());
        fileInfo.setTotalBytes(task.getSmallFileTotalBytes());
        Intent intent = new Intent(ACTION);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(INFO_EXTRA, fileInfo);
        intent.putExtras(bundle);
        // Sent through the application context from FileDownloadHelper, so no Activity reference
        // is needed.
        context.sendBroadcast(intent);
    }



    public static FileDownloadListener downloadListener = new FileDownloadListener() {

        @Override
        public void blockComplete(BaseDownloadTask task) throws Throwable {
            // Encryption runs on its own thread and the callback waits for it to end, so completed
            // follows the written copy. The plain file is left in place next to the "encrypt"-prefixed copy.
            Thread encryptThread = new Thread(() -> {
                //目标路径
                String dir = "";
                // dir keeps the trailing '/': for target "/d/c1/l2.mp4" with file name "l2.mp4" it
                // is "/d/c1/", so the copy goes to "/d/c1/encryptl2.mp4"; a path without '/'
                // leaves dir empty.
                int lastIndex = task.getTargetFilePath().lastIndexOf("/");
                if (lastIndex != -1){
                    dir = task.getTargetFilePath().substring(0,lastIndex+1);
                }
                FileEncryptor.encryptFile(task.getTargetFilePath(),dir + "encrypt" + task.getFilename());
            });
            encryptThread.start();
            encryptThread.join();
        }

        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = simpleDateFormat.format(System.currentTimeMillis());
            // Each time a task enters pending, the current time is stored under its tag, the
            // filePath set by startDownload, overwriting any earlier value for that folder.
            new UserPrefs(FileDownloadHelper.getAppContext()).putString(task.getTag().toString(),date);
            downloadTasks.put(task.getFilename(), task);
            notifyTask(task);
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            notifyTask(task);
        }

        @Override
        public void warn(BaseDownloadTask task) {
            notifyTask(task);
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            notifyTask(task);
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            // The error is only printed; the broadcast then carries the task's error status to
            // receivers.
            e.printStackTrace();
            notifyTask(task);
        }

        @Override
        public void completed(BaseDownloadTask task) {
            notifyTask(task);
        }
    };


}
