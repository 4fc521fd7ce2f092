// Plain stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorCode): the error codes the app compares.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_NETWORK_UNKNOWN(0x20010001),
    DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH(0x20070003),
    /** The media server refused the request (HTTP error). */
    ERROR_SERVER_VOD_UNKNOWN(0x20020000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
