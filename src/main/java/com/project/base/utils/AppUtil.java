package com.project.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.project.base.activity.LaunchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.countdown.UserPrefs;

/**
 * General helpers of the screens: phone checks, click debounce, comment text checks and logout.
 */
public class AppUtil {

    public static long lastClickTime;

    /** True when the field holds a mainland mobile number; otherwise tells the user and returns false. */
    public static boolean validatePhone(EditText editText) {
        String phone = editText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!isChinaMobileNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static boolean isChinaMobileNumber(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** True when the previous click was less than the interval ago; the click is then to be ignored. */
    public static boolean isFastClick(int intervalMs) {
        long now = SystemClock.uptimeMillis();
        boolean fast = lastClickTime != 0 && now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastClick() {
        return isFastClick(500);
    }

    /** True when the text holds an emoji tag such as [微笑]. */
    public static boolean hasBracketTag(String text) {
        return text != null && text.matches("(?s).*\\[[^\\[\\]]+].*");
    }

    /** Clears the stored login and opens the landing screen in a new task. */
    public static void logout(Activity activity) {
        UserPrefs.saveLoginState(false);
        UserPrefs.saveToken("");
        UserPrefs.saveUserId("");
        UserPrefs.clearAll(activity);
        UserPrefs.setFirstApp(false);
        activity.startActivity(new Intent(activity, LaunchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    public static void showLoginExpiredDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> logout(activity))
                .show();
    }

    /** The src addresses of the img tags of an HTML text, in order. */
    public static List<String> extractImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        Matcher matcher = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    /** Saves the picture into the device's gallery. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "img_" + System.currentTimeMillis(), null);
    }

    /** The number with the given count of decimals (half up), e.g. 99.5 with 2 gives "99.50". */
    public static String formatDecimal(double value, int scale) {
        return new java.math.BigDecimal(value).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Makes the field read-only: it keeps its text but takes no focus or input. */
    public static void disableEdit(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }
}
