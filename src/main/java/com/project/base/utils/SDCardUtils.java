/*
 * Reports storage space and performs small file operations. Space figures come from StatFs as
 * block size times a block count, then are either formatted by Formatter.formatFileSize with the
 * application context or divided down to decimal megabytes. Only the instance method checks the
 * mount state, using the value captured at construction. File helpers treat missing or non-regular
 * files as size 0 or as nothing to delete.
 */
package com.project.base.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.project.base.app.MyApp;

import java.io.File;

/**
 * @description SDCard工具类
 */
public class SDCardUtils {
    /**
     * Captured once in the constructor, so getExternalAvailableMb sees the mount state as it was
     * when the object was built, not the current one.
     */
    public String storageState;
    public String mountedState;

    public SDCardUtils() {
        // 得到当前外部存储设备的状态（SD卡是否存在）
        storageState = Environment.getExternalStorageState();

        mountedState = Environment.MEDIA_MOUNTED;
    }

    private long getExternalAvailableMb() {
        long sdSize = -1;
        File path = Environment.getExternalStorageDirectory(); // 取得SDCard文件路径
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        if (storageState.equals(mountedState)) {
            // Both factors are long before multiplying, and dividing by 1000 twice gives decimal
            // megabytes: 4096-byte blocks × 250000 free = 1024000000 bytes → 1024. The value stays
            // -1 when the storage was not mounted.
            sdSize = blockSize * availableBlocks / 1000 / 1000;
        }
        return sdSize;
    }

    /**
     * 获得机身可用内存
     *
     * @return
     */
    public static String getDataAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();

        return Formatter.formatFileSize(MyApp.getInstance(), blockSize * availableBlocks);
    }

    /**
     * 获得机身总内存
     *
     * @return
     */
    public static String getDataTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        // This variable actually holds getBlockCount, the total number of blocks, so the result is
        // the size of the whole volume.
        long availableBlocks = stat.getBlockCount();

        return Formatter.formatFileSize(MyApp.getInstance(), blockSize * availableBlocks);
    }

    /**
     * 获得外部存储可用空间
     *
     * @return
     */
    public static String getExternalAvailableSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();

        return Formatter.formatFileSize(MyApp.getInstance(), blockSize * availableBlocks);
    }

    /**
     * 获得外部存储总空间
     *
     * @return
     */
    public static String getExternalTotalSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getBlockCount();

        return Formatter.formatFileSize(MyApp.getInstance(), blockSize * availableBlocks);
    }

    /**
     * 得到外部SD卡剩余容量
     */
    public static float getExternalAvailableMbStatic() {
        long sdSize = -1;
        File path = Environment.getExternalStorageDirectory(); // 取得SDCard文件路径
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // No mount-state check is made here, unlike getExternalAvailableMb; the float return only
        // widens the whole-megabyte long.
        sdSize = blockSize * availableBlocks / 1000 / 1000;

        return sdSize;
    }

    /**
     * 判断剩余空间是否大于500M
     *
     * @return
     */
    public static boolean hasEnoughExternalSpace() {
        float mExternalAvailableMb = getExternalAvailableMbStatic();
        // Strictly more than 500 MB is required, so exactly 500 returns false.
        if (mExternalAvailableMb > 500) {
            return true;
        } else {
            return false;
        }
    }

    public static long getFileSize(String dataName) {
        long fileSize = 0l;
        File dataFile = new File(dataName);
        // Directories and missing paths give 0.
        if (dataFile != null && dataFile.isFile() && dataFile.exists()) {
            fileSize = getFileLength(dataFile);
        }
        return fileSize;
    }

    /**
     * 创建目录
     *
     * @param dir 目录名
     */
    public static void createDir(String dir) {
        try {
            File file = new File(dir);
            if (!file.exists()) {
                // mkdirs also creates missing parent directories; its result and any exception are
                // ignored, so callers must check that the directory exists.
                file.mkdirs();
            }
        } catch (Exception ex) {
            String str = "" + ex;
        }

    }

    public static long getFileLength(File file) {
        if (file == null) {
            return 0;
        } else {
            return file.exists() ? file.length() : 0;
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String fullFileName) {
        if (TextUtils.isEmpty(fullFileName)) {
            return false;
        }
        boolean result = false;
        File file = new File(fullFileName);
        // Returns false for an empty name or a missing file; otherwise returns the result of
        // delete.
        if (file.exists()) {
            result = file.delete();
        }
        return result;
    }

    /**
     * 重命名文件
     */
    public static void renameFile(String oldPath, String newPath) {
        File file = new File(oldPath);
        // Success is not reported to the caller; check the new path if the outcome matters.
        file.renameTo(new File(newPath));
    }
}
