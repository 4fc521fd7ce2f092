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

    /**
     * Shared by every screen, so a click on one screen counts against a click on another within
     * the interval.
     */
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
        // Eleven digits: a 1, then 3 to 9, then nine more digits; spaces, dashes or +86 do not
        // match.
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** True when the previous click was less than the interval ago; the click is then to be ignored. */
    public static boolean isFastClick(int intervalMs) {
        // uptimeMillis does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        // The very first click (time 0) is never fast. The time is stored even for an ignored
        // click, so steady tapping stays blocked.
        boolean fast = lastClickTime != 0 && now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastClick() {
        return isFastClick(500);
    }

    /** True when the text holds an emoji tag such as [微笑]. */
    public static boolean hasBracketTag(String text) {
        // (?s) lets the match cross line breaks; the tag needs at least one character that is not
        // a bracket, so "[]" does not count.
        return text != null && text.matches("(?s).*\\[[^\\[\\]]+].*");
    }

    /** Clears the stored login and opens the landing screen in a new task. */
    public static void logout(Activity activity) {
        // The login fields are cleared before clearAll, and the first-launch flag is set after it,
        // so logging out never brings back the guide pages.
        UserPrefs.saveLoginState(false);
        UserPrefs.saveToken("");
        UserPrefs.saveUserId("");
        UserPrefs.clearAll(activity);
        UserPrefs.setFirstApp(false);
        // CLEAR_TASK with NEW_TASK drops every screen of the task, so back cannot return to a
        // logged-in one.
        activity.startActivity(new Intent(activity, LaunchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    public static void showLoginExpiredDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable: the only way out is the button, which logs out.
        new AlertDialog.Builder(activity)
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> logout(activity))
                .show();
    }

    /** The src addresses of the img tags of an HTML text, in order. */
    public static List<String> extractImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        // Only quoted src values are taken, in any letter case, e.g. <IMG SRC='a.png'> gives
        // a.png. html must not be null.
        Matcher matcher = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    /** Saves the picture into the device's gallery. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The title holds the current time, so each saved picture gets its own name.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "img_" + System.currentTimeMillis(), null);
    }

    /** The view as drawn now, as a bitmap; null when it has no size yet. */
    public static Bitmap captureView(android.view.View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // ARGB_8888 takes 4 bytes a pixel, e.g. 1080×1920 is about 8.3 MB.
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** True when a file (not a folder) exists at the path. */
    public static boolean isFileExists(String path) {
        return path != null && new java.io.File(path).isFile();
    }

    /** A size given in KB as text: "512KB", "2.0MB", "1.5GB". */
    public static String formatFileSize(long kb) {
        if (kb < 1024) return kb + "KB";
        // For example, 1536 KB gives 1.5MB; Locale.US keeps the decimal point a dot.
        if (kb < 1024 * 1024) return String.format(java.util.Locale.US, "%.1fMB", kb / 1024f);
        return String.format(java.util.Locale.US, "%.1fGB", kb / (1024f * 1024f));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(java.io.File file) {
        if (file == null || !file.exists()) return;
        java.io.File[] children = file.listFiles();
        // Children are deleted first because a folder with contents cannot be deleted; listFiles
        // gives null for a plain file.
        if (children != null) for (java.io.File child : children) deleteFile(child);
        file.delete();
    }

    /** A count for a list row: as is below 10000, else in 万 with one decimal (e.g. 12345 -> 1.2万). */
    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        // For example, 12345 gives 1.2万, and 99999 rounds to 10.0万.
        return String.format(java.util.Locale.CHINA, "%.1f万", count / 10000f);
    }

    /** Tints the image of an ImageView with a colour resource. */
    public static void tintImageView(android.widget.ImageView imageView, int colorRes) {
        imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(imageView.getContext(), colorRes));
    }

    /** Whether the number is even. */
    public static boolean isEven(int number) {
        // Also right for negatives: -3 % 2 is -1, which is odd.
        return number % 2 == 0;
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        android.view.View focus = activity.getCurrentFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** A picked date as the day "yyyy-MM-dd" (the form DataUtils.compareDay reads). */
    public static String formatDate(java.util.Date date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(date);
    }

    /** The number with the given count of decimals (half up), e.g. 99.5 with 2 gives "99.50". */
    public static String formatDecimal(double value, int scale) {
        // new BigDecimal(double) keeps the exact binary value, so 1.005 with 2 gives 1.00, not
        // 1.01.
        return new java.math.BigDecimal(value).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Makes the field read-only: it keeps its text but takes no focus or input. */
    public static void disableEdit(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        // Without a key listener nothing can be typed, even if the field gets focus some other
        // way.
        editText.setKeyListener(null);
    }

    /** total in units of unit (e.g. milliseconds in hours with 3600000), one decimal. */
    public static String formatDuration(long total, long unit) {
        // For example, 5400000 ms with unit 3600000 gives "1.5"; a unit of 0 throws.
        return formatDecimal((double) total / unit, 1);
    }

    /** 1 when version a is newer than b, -1 when older, 0 when equal (dotted numbers). */
    public static int compareVersions(String a, String b) {
        // Missing parts count as 0, so 1.0 equals 1.0.0 and 1.10 is newer than 1.9. A part that is
        // not a number, e.g. "1.0-beta", throws NumberFormatException.
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty name.
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Opens the app's page in the device's app market. */
    public static void openAppMarket(Context context, String packageName) {
        // NEW_TASK allows starting from a context that is not an activity. With no app to handle
        // market links, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /** The size of a file in bytes (0 when it does not exist). */
    public static long getFileSize(java.io.File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /** A byte count as text with two decimals: "512.00B", "1.50KB", "2.00MB"; an empty file gives ".00B". */
    public static String formatSize(long bytes) {
        // Each branch divides by the unit it names, e.g. 1536 bytes gives 1.50KB.
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00");
        if (bytes < 1024) return df.format((double) bytes) + "B";
        if (bytes < 1048576) return df.format((double) bytes / 1024) + "KB";
        if (bytes < 1073741824) return df.format((double) bytes / 1048576) + "MB";
        return df.format((double) bytes / 1073741824) + "GB";
    }

    /** The colour with its alpha scaled by factor (0 transparent .. 1 as is). */
    public static int adjustAlpha(int color, float factor) {
        // For example, alpha 255 with factor 0.5 gives 128. The factor must stay in 0..1 to keep
        // alpha in 0..255.
        int alpha = Math.round(android.graphics.Color.alpha(color) * factor);
        return android.graphics.Color.argb(alpha, android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color));
    }
}
