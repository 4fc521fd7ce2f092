// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog).
package com.aliyun.vodplayerview.view.gesturedialog;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessDialog {
    /** The window's brightness as 0-100 (the system default counts as 50). */
    public static int getActivityBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        return b < 0 || b == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE ? 50 : (int) (b * 100);
    }
}
