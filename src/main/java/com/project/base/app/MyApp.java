package com.project.base.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;

import app.countdown.UserPrefs;

/**
 * The application: keeps the global context, and sets up the preferences, the HTTP client and the router.
 */
public class MyApp extends Application {

    /**
     * Set in onCreate; null before the application has been created.
     */
    public static MyApp instance;
    /** Push device token; empty until a push service registers this device. */
    public static String umDeviceToken = "";

    public static Context getInstance() {
        return instance;
    }

    public static String getUmDeviceToken() {
        return umDeviceToken;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance() already returns the application while the
        // libraries below start up.
        instance = this;
        new UserPrefs(this);
        OkGo.getInstance().init(this);
        ARouter.init(this);
        FileDownloader.setup(this);
    }
}
