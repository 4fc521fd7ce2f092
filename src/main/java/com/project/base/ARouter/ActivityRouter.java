/*
 * Starts activities in three ways: by a class, by a fully qualified class name resolved at run
 * time, or by an implicit intent action. The name-based methods load the class with Class.forName
 * and pass it to the class-based start methods. Those build the intent through the matching
 * createIntent method and then call Context.startActivity. Flags are added and bundle extras are
 * copied in before the intent is returned, so callers can also use the create methods to build an
 * intent and start it themselves.
 */
package com.project.base.ARouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Title :Activity 页面跳转根据类名跳转
 */
public class ActivityRouter {
    // 根据类名跳转, 没有bundle传值
    public static void startActivityByClassName(Context context, String className) {
        Class clazz;
        try {
            // The name must be fully qualified, for example one of the RouterList constants. A
            // name that is not found on the class path is rethrown as an unchecked
            // RuntimeException, so a bad name crashes the caller instead of being ignored.
            clazz = Class.forName(className);
            startActivity(context, clazz);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // 根据类名跳转, 有bundle传值
    public static void startActivityByClassName(Context context, String className, Bundle bundle) {
        Class clazz;
        try {
            clazz = Class.forName(className);
            startActivity(context, clazz, bundle);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void startActivityByClassNameWithFlags(Context context, String className, int flag1, int flag2) {
        Class clazz;
        try {
            clazz = Class.forName(className);
            startActivityWithFlags(context, clazz, flag1, flag2);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void startActivityByClassNameWithBundleAndFlag(Context context, String className, Bundle bundle, int flag) {
        Class clazz;
        try {
            clazz = Class.forName(className);
            startActivityWithFlagAndBundle(context, clazz, flag,bundle);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // 根据Action跳转
    public static void startActivityByAction(Context context, String actionName) {
        // This is an implicit intent: the system picks an activity whose intent filter declares
        // this action, and startActivity throws ActivityNotFoundException when none does.
        Intent intent = new Intent(actionName);
        context.startActivity(intent);
    }

    // 根据Action跳转并且传值
    public static void startActivityByAction(Context context, String actionName, Bundle bundle) {
        Intent intent = new Intent(actionName);
        // A null bundle starts the action with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class clazz) {
        Intent intent = createIntent(context, clazz);
        // When context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK on the intent.
        // This plain intent carries no flags, so such callers should use the flag variants.
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class clazz, Bundle bundle) {
        Intent intent = createIntent(context, clazz, bundle);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class clazz, int flag1, int flag2) {
        Intent intent = createIntentWithFlags(context, clazz, flag1, flag2);
        context.startActivity(intent);
    }

    public static void startActivityWithFlagAndBundle(Context context, Class clazz, int flag, Bundle bundle) {
        Intent intent = createIntentWithFlagAndBundle(context, clazz, flag, bundle);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        return intent;
    }

    public static Intent createIntent(Context context, Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntentWithFlags(Context context, Class clazz, int flag1, int flag2) {
        Intent intent = new Intent(context, clazz);
        // addFlags ORs each value into the intent's flags. For example, flag1 =
        // FLAG_ACTIVITY_NEW_TASK and flag2 = FLAG_ACTIVITY_CLEAR_TASK start the page in a fresh
        // task, and passing 0 for either one adds nothing.
        intent.addFlags(flag1);
        intent.addFlags(flag2);
        return intent;
    }

    public static Intent createIntentWithFlagAndBundle(Context context, Class clazz, int flag, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(flag);
        intent.putExtras(bundle);
        return intent;
    }
}
