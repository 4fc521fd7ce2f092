// Stand-in for the Aliyun player's ErrorCode (a renderer/download host, not rebuilt here): the codes the callers compare.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_NETWORK_UNKNOWN(0x20010001),
    DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH(0x20080009);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
