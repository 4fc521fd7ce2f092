/*
 * Computes the factor that scales a stored image so its width matches the screen width.
 */
package com.project.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.WindowManager;

/**
 * @description 图片工具类
 */
public class ImageUtils {
    /**
     * 得到拉伸倍数
     *
     * @param context
     * @param path
     * @return
     */
    public static float getScaleFactor(Context context, String path) {
        // An empty path, a failed decode or an OutOfMemoryError while decoding all return the
        // fallback factor 2.
        if (TextUtils.isEmpty(path)) {
            return 2;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }

        if (bitmap == null) {
            return 2;
        }

        int woImg = bitmap.getWidth();
        int heightImg = bitmap.getHeight();
        // context must be an Activity, because it is cast to reach the window manager.
        WindowManager wm = ((Activity) context).getWindowManager();
        int woDis = wm.getDefaultDisplay().getWidth();
        int heightDis = wm.getDefaultDisplay().getHeight();
        float scaleFactor = 1;
        // Every branch computes display width over image width. Cases where a side exactly equals
        // the screen's fall through and keep 1: a 540x1920 image on a 1080x1920 screen gives 1,
        // while 540x960 gives 2.0.
        if (woImg > woDis && heightImg > heightDis) {
            scaleFactor = woDis * 1.0f / woImg;
        } else if (woImg < woDis && heightImg < heightDis) {
            scaleFactor = woDis * 1.0f / woImg;
        } else if (woImg <= woDis && heightImg > heightDis) {
            scaleFactor = woDis * 1.0f / woImg;
        } else if (woImg > woDis && heightImg <= heightDis) {
            scaleFactor = woDis * 1.0f / woImg;
        }
        // The file is decoded at full size only to read its dimensions, then released.
        bitmap.recycle();
        return scaleFactor;
    }
}
