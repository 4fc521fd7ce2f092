// Stand-in for Aliyun's PrivateService (the player's key service, not rebuilt here): remembers the key file it is given.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    private static String encryptFile;

    public static void initService(Context context, String encryptFilePath) {
        encryptFile = encryptFilePath;
    }
}
