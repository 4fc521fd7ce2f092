// Stand-in for the ARouter launcher: its route table comes from a build plugin or a dex scan, neither of
// which exists under Robolectric, so paths are resolved from the manifest's <meta-data android:name="route">.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;
    private static final Map<String, String> routes = new HashMap<>();

    /**
     * Gives the instance even before init, unlike ARouter, which throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        appContext = application;
        routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).activities;
            if (activities == null) return;
            for (ActivityInfo info : activities) {
                if (info.metaData != null && info.metaData.getString("route") != null) {
                    routes.put(info.metaData.getString("route"), info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path, routes.get(path));
    }

    /** Runs the generated X$$ARouter$$Autowired helper of the target's class, if it has one. */
    public void inject(Object target) {
        try {
            Class<?> helper = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) helper.newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // no @Autowired fields
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Services are not registered here; callers get null, as with an unregistered service. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public static Context context() {
        return appContext;
    }
}
