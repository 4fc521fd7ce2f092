/*
 * Static helpers that read and write single values in the app's default SharedPreferences. Every
 * method goes through getPreferences, which caches the instance in a static field on first use;
 * each put commits synchronously and ignores the returned success flag.
 */
package com.project.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencedUtils {
    /**
     * Set from the first context passed in; contexts given on later calls are not used.
     */
    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    public static void putInt(Context context, String key, int val) {
        getPreferences(context).edit().putInt(key, val).commit();
    }

    public static void putString(Context context, String key, String val) {
        getPreferences(context).edit().putString(key, val).commit();
    }

    public static void putBoolean(Context context, String key, boolean val) {
        getPreferences(context).edit().putBoolean(key, val).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * val is unboxed, so a null Float throws NullPointerException; putLong behaves the same way
     * with a null Long.
     */
    public static void putFloat(Context context, String key, Float val) {
        getPreferences(context).edit().putFloat(key, val).commit();
    }

    /**
     * Returns null when the key is absent, unlike getStringOrDefault.
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static void putLong(Context context, String key, Long val) {
        getPreferences(context).edit().putLong(key, val).commit();
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static Float getFloat(Context context, String key, Float defaultValue) {
        // A null default is replaced by 0.0f, so a missing key with a null default yields 0.0.
        return getPreferences(context).getFloat(key, defaultValue == null ? 0.0f : defaultValue);
    }

    public static Long getLong(Context context, String key, Long defaultValue) {
        // Unlike getFloat, a null default is unboxed directly and throws NullPointerException.
        return getPreferences(context).getLong(key, defaultValue);
    }
}
