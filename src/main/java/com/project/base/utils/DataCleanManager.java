package com.project.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (internal and external cache folders): its size as text for the settings
 * screen, and clearing it.
 */
public class DataCleanManager {

    /** The total size of the cache folders, e.g. "0K", "12.5KB", "3.2MB". */
    public static String getTotalCacheSize(Context context) {
        // Each folder is summed on its own, and a missing one counts as 0 bytes.
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, and folderSize
        // treats null as empty.
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes everything inside the cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children go before the entry itself, because File.delete fails on a non-empty
            // folder.
            deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Anything under 1024 bytes, zero included, shows as "0K".
        if (kb < 1) return "0K";
        if (kb < 1024) return scale(kb) + "KB";
        double mb = kb / 1024d;
        if (mb < 1024) return scale(mb) + "MB";
        return scale(mb / 1024d) + "GB";
    }

    private static String scale(double value) {
        // Two decimals, half up, trailing zeros dropped: 1536 bytes gives "1.5KB", 2048 bytes
        // gives "2KB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
