// Stand-in for ARouter's Postcard: carries the extras, flags and transition of one navigation.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private final String className;
    private final Bundle extras = new Bundle();
    private int flags;
    private int enterAnim = -1, exitAnim = -1;
    private Bundle options;

    public Postcard(String path, String className) {
        this.path = path;
        this.className = className;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * Merges into the extras already set, unlike ARouter, whose with(Bundle) replaces them with
     * the given bundle.
     */
    public Postcard with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withFlags(int flag) {
        this.flags = flag;
        return this;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        if (compat != null) options = compat.toBundle();
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, -1);
    }

    public Object navigation(Activity activity, int requestCode) {
        return navigation((Context) activity, requestCode);
    }

    private Object navigation(Context context, int requestCode) {
        Context from = context != null ? context : ARouter.context();
        if (className == null) {
            android.util.Log.w("ARouter", "There is no route matched the path [" + path + "]");
            return null;
        }
        Intent intent = new Intent().setClassName(from, className).putExtras(extras);
        if (flags != 0) intent.setFlags(flags);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts on the calling thread, unlike ARouter, which posts the start to the main thread.
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode, options);
        } else {
            from.startActivity(intent, options);
        }
        if (enterAnim != -1 && exitAnim != -1 && from instanceof Activity) {
            ((Activity) from).overridePendingTransition(enterAnim, exitAnim);
        }
        return null;
    }
}
