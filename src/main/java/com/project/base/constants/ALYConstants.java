package com.project.base.constants;

import android.os.Environment;

import java.io.File;

/**
 * Aliyun player paths: the root folder of downloaded videos (a folder per user under it) and the
 * key file the player's private service reads.
 */
public class ALYConstants {
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "jifu_save";
    public static final String ENCRYPT_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "jifu" + File.separator + "encryptedApp.dat";
}
