/*
 * Robolectric tests for the collections and footprint screens of a logged-in user. open routes
 * with ARouter and starts the activity Robolectric recorded; find searches a view tree for a shown
 * TextView whose text matches exactly; collected scans the store's userCollects for this user. The
 * first test deletes a collected course in manage mode and checks the footprint lists items under
 * their day. The second recreates the footprint screen and checks its second tab still lists news.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionFootprintTest {

    /**
     * T is inferred from the assignment; a route that starts another activity fails there with a
     * ClassCastException.
     */
    private static <T extends Activity> T open(String route) {
        ARouter.getInstance().build(route).navigation();
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Depth-first in child order, returning the first hit or null; isShown also requires every
     * ancestor to be visible, and partial text does not match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Values are compared as strings, so numeric and string JSON fields both match; a record
     * lacking userId, type or typeId makes get return null and throws.
     */
    private static boolean collected(String type, String typeId) {
        for (JsonObject c : TestBackend.get().store().all("userCollects")) {
            if ("1003".equals(c.get("userId").getAsString()) && type.equals(c.get("type").getAsString())
                    && typeId.equals(c.get("typeId").getAsString())) return true;
        }
        return false;
    }

    /**
     * The login matches the user id that collected checks, so store checks see this user's
     * collections.
     */
    @Test
    public void collectionsDeleteAndFootprintByDay() {
        TestBackend.logIn("13800000003", "888888");
        MyCollectionActivity collections = open("/mine/activity/MyCollectionActivity");
        View root = collections.getWindow().getDecorView();
        // Both collected items, a course and a live, must load before manage mode is entered.
        TestBackend.waitUntil(() -> find(root, "Java 入门实战") != null && find(root, "企业直播：高效沟通") != null);

        // 管理 → tick the course → 删除
        TestBackend.click(collections, R.id.txt_actionbar_operation);
        // The action label turning into 保存 shows manage mode is on.
        assertTrue(TestBackend.texts(root).contains("保存"));
        // Climbs from the title to the RecyclerView's direct child, the row whose click ticks it.
        View row = find(root, "Java 入门实战");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Four parents up from the row is the page holding the delete button; a change in nesting
        // makes the lookup below return null.
        ViewGroup page = (ViewGroup) row.getParent().getParent().getParent().getParent();
        page.findViewById(R.id.delete_button).performClick();
        // Lets the posted delete work run before the store is polled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.waitUntil(() -> !collected("1", "101"));
        // The other collected item stays, so only the ticked row was deleted.
        assertTrue(collected("2", "501"));
        TestBackend.waitUntil(() -> find(root, "Java 入门实战") == null);

        // the footprint: the course seen on 2025-12-6 under its day
        MyFootprintActivity footprint = open("/mine/activity/MyFootprintActivity");
        View fRoot = footprint.getWindow().getDecorView();
        TestBackend.waitUntil(() -> find(fRoot, "Java 入门实战") != null);
        List<String> texts = TestBackend.texts(fRoot);
        // Texts come in view-tree order, so an index comparison puts each day header before its
        // item; on failure the message prints every text.
        assertTrue(texts.toString(), texts.indexOf("12月6日") < texts.indexOf("Java 入门实战")
                && texts.indexOf("12月5日") < texts.indexOf("企业直播：高效沟通"));
    }

    /** Recreated (a rotation), the footprint screen's 资讯 tab still lists news, not courses. */
    @Test
    public void footprintTabsKeepTheirKindWhenRecreated() {
        TestBackend.logIn("13800000003", "888888");
        ARouter.getInstance().build("/mine/activity/MyFootprintActivity").navigation();
        // A controller is needed so the activity can be recreated.
        ActivityController<MyFootprintActivity> controller = Robolectric.buildActivity(MyFootprintActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestBackend.waitUntil(() -> find(controller.get().getWindow().getDecorView(), "Java 入门实战") != null);

        // recreate rebuilds the activity, and the pager's fragments come back from saved state.
        controller.recreate();
        MyFootprintActivity footprint = controller.get();
        ((ViewPager) footprint.findViewById(R.id.pager)).setCurrentItem(1);
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and
        // position, so this finds the restored tab at position 1.
        View news = footprint.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();
        TestBackend.waitUntil(() -> find(news, "公司荣获年度最佳雇主") != null);
        // The course title must be absent, so the restored tab did not switch to courses.
        assertNull(find(news, "Java 入门实战"));
    }
}
