/*
 * Watches for a debugger or a tracing process and closes the app when one is found. startGuard
 * checks the debuggable manifest flag once, then starts a background thread that polls every 300
 * ms for an attached Java debugger or a tracer. It then checks for a tracer once more on the
 * calling thread. hasTracerPid detects tracing by reading the TracerPid field of this process's
 * /proc status file.
 */
package com.project.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class DebuggerUtils {
    /**
     * @return true if another process is tracing this one.
     */
    public static boolean isTraced() {
        return hasTracerPid();
    }


    public static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception yields false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static void startGuard(Context context) {
        // 使用isDebuggable检测
        if (isDebuggable(context)) {
            ToastUtils.showShort("已被动态调试");
            AppUtils.exitApp();
        }

        // 后台线程持续检测调试器和跟踪进程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit, and an InterruptedException is only logged, so the thread
                // keeps polling for the life of the process.
                while (true) {
                    try {
                        Thread.sleep(300);
                        if (Debug.isDebuggerConnected()) {
                            ToastUtils.showShort("已被动态调试");
                            AppUtils.exitApp();
                        }
                        if (isTraced()) {
                            ToastUtils.showShort("已被其他恶意进程跟踪");
                            AppUtils.exitApp();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread").start();

        // 检测TracerPid
        if (hasTracerPid()) {
            ToastUtils.showShort("已被其他恶意进程跟踪");
            AppUtils.exitApp();
        }
    }

    public static boolean hasTracerPid() {
        // Linux writes the id of the tracing process on the TracerPid line, or 0 when nothing is
        // tracing.
        String filename = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File stat = new File(filename);
        try {
            BufferedReader br = new BufferedReader(new FileReader(stat));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] temp = line.split(":");
                    // A line such as "TracerPid:\t0" splits on ':' into two parts, and the trimmed
                    // second part is the id.
                    if (temp.length == 2) {
                        int tracePid = Integer.parseInt(temp[1].trim());
                        if (tracePid != 0) {
                            return true;
                        }
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no nonzero TracerPid is found or when reading fails.
        return false;
    }
}
