// Plain stand-in for the Polyv live SDK (a live-streaming host, not rebuilt here).
package com.easefun.polyv.foundationsdk.net;

public class PolyvResponseExcutor {
    public static <T> void excuteUndefinData(T result, PolyvrResponseCallback<T> callback) {
        callback.onSuccess(result);
    }
}
