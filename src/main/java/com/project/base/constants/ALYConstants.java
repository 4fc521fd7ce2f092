package com.project.base.constants;

import android.os.Environment;

import java.io.File;

/**
 * Where the Aliyun player's files live: the encrypt file copied from the assets ("encrypt" to "jifu") and
 * the folder of downloaded videos and course files (one sub-folder per user or course).
 */
public class ALYConstants {
    /**
     * Built once at class load from the external storage root; the paths below all hang off it.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "jifu";
    /** The Aliyun encrypt file, copied from assets/encrypt by Common.copyAssetsToSD("encrypt", "jifu"). */
    public static final String ENCRYPT_FILE_PATH = ROOT_DIR + File.separator + "encryptedApp.dat";
    /** The download folder. */
    public static final String DOWNLOAD_DIR = ROOT_DIR + File.separator + "download";
}
