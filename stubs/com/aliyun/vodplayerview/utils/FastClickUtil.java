// Stand-in for the Aliyun player demo's click guard (com.aliyun.vodplayerview.utils.FastClickUtil).
package com.aliyun.vodplayerview.utils;

import android.os.SystemClock;

public class FastClickUtil {
    public static final int MIN_INTERVAL_MS = 500;
    public static long lastClick = -MIN_INTERVAL_MS;

    /**
     * True when this click comes within half a second of the last one that got through (a clock
     * that went back, as after a device reboot, lets the click through).
     */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now >= lastClick && now - lastClick < MIN_INTERVAL_MS) return true;
        lastClick = now;
        return false;
    }
}
