/*
 * Fully qualified class names for ActivityRouter's class-name methods, which load them with
 * Class.forName; a name that no longer matches a class makes those methods throw.
 */
package com.project.base.ARouter;

public class RouterList {
    public static final String SEARCH_ACTIVITY_CLASS = "com.project.jifu.activity.search.SearchActivity";
    public static final String POLYV_CLOUD_CLASS_HOME_ACTIVITY_CLASS = "com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity";
    public static final String SETTING_ACTIVITY_CLASS = "com.project.mine.activity.MineSettingActivity";

    public static final String LIVE_DETAILS_ACTIVITY_CLASS = "com.project.courses.activitys.LiveDetailsActivity";
}
