// Stand-in for the Aliyun player's log helper (the Aliyun player is a renderer, not rebuilt here).
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
