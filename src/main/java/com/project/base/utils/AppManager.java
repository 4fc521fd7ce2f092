/*
 * Keeps a static registry of activities in a `Stack`, with pushing left to callers. The finishing
 * methods remove activities from the stack and call `finish()`. `exitApp` finishes everything,
 * kills the package's background processes and ends the JVM.
 */
package com.project.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    /**
     * `Stack` appends on `push`, so `lastElement()` is the most recently pushed activity.
     */
    public static Stack<Activity> activityStack = new Stack<>();

    /**
     * 添加Activity到堆栈
     */
    public static void pushActivity(Activity activity) {
        activityStack.push(activity);
    }


    /**
     * 结束指定的Activity
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // The activity is removed from the stack before it finishes. The `isFinishing` check
            // avoids calling `finish()` twice.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束栈顶Activity（最后一个压入的）
     */
    public static void finishTopActivity() {
        // `pop` throws `EmptyStackException` when the stack is empty, so this must be called only
        // after a push.
        Activity activity = activityStack.pop();
        activity.finish();
    }


    /**
     * 获取栈顶activity（最后一个压入的）
     */
    public static Activity getTopActivity() {
        Activity activity = null;
        if(null != activityStack && 0 != activityStack.size()){
            activity = activityStack.lastElement();
        }
        else{
            // On an empty stack this returns null.
            activity = null;
        }

        return activity;
    }



    /**
     * 结束所有activity
     */
    public static void finishAllActivities() {
        // Every stored activity is finished first, and then the stack is emptied in one step.
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束指定类名的所有Activity
     */
    public static void finishActivitiesOfClass(Class<?> cls) {
        // Iterates a copy because `finishActivity` removes from `activityStack`, which would throw
        // `ConcurrentModificationException` on the live stack. The class must match exactly, so
        // subclasses are not finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }


    public static void exitApp(Context context) {
        try {
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            // Terminates the process, so nothing after this call runs.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
