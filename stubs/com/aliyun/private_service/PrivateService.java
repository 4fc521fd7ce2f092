// Plain stand-in for the Aliyun player SDK (com.aliyun.private_service.PrivateService): the licence service
// for encrypted downloads; it only remembers the encrypt file it was given.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    private static String encryptFile;

    public static void initService(Context context, String encryptFilePath) {
        encryptFile = encryptFilePath;
    }

    public static String getEncryptFile() {
        return encryptFile;
    }
}
