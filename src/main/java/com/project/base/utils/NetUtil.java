/*
 * Asks the system connectivity service, through the app instance, for the active network; false
 * when the service or an active network is missing, or it is not connected.
 */
package com.project.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.project.base.app.MyApp;

/** Network state. */
public class NetUtil {
    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
