/*
 * Holds the home-tab test plus two helpers the other screen tests share. openMain logs the seeded
 * user in and starts the main screen. shows reports whether the given texts appear under a view.
 * The test seeds an open activity lecture, waits for every home block, and opens the lecture's
 * details. It then adds news and switches tabs to prove the tab reloads, checks that lives are
 * ordered by start time, and clicks the banner pages to find the course they open.
 */
package com.project.jifu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.project.base.bean.HomeLiveBean;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;
import com.project.jifu.adapter.MainActivitiesAdapter;
import com.project.jifu.adapter.MainZhiBoAdapter;
import com.project.jifu.bean.HomeBean;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Logs in the seeded account and starts TestBackend.mainScreen, returning the running
     * MainActivity. It is public and static because tests in other packages call it.
     */
    public static MainActivity openMain() {
        TestBackend.logIn("13800000001", "123456");
        return TestBackend.start(TestBackend.mainScreen);
    }

    /** Whether the texts are all on screen, after letting a frame pass (layout runs on frames). */
    public static boolean shows(View root, String... texts) {
        // Idling 100 ms of main-looper time runs posted work and frames before the view tree is
        // read. Tests that poll shows() therefore advance the UI on every check.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> shown = TestBackend.texts(root);
        // Texts are joined with a separator, so a wanted string may be part of one view's text, as
        // SearchActivityTest finds 检索演练 inside longer titles. With no texts given, the result is
        // true.
        for (String t : texts) if (!String.join("|", shown).contains(t)) return false;
        return true;
    }

    /**
     * The home tab shows the grid, activity lectures (each opens its details), lives, flash sale,
     * recommended courses and news; coming back to it reloads.
     */
    @Test
    public void homeShowsServerBlocksAndRefreshReloads() {
        JsonObject lecture = new JsonObject();
        lecture.addProperty("title", "首页活动演练");
        lecture.addProperty("isOpen", 1);
        int lectureId = TestBackend.get().store().insert("activityLectures", lecture).get("id").getAsInt();
        MainActivity main = openMain();
        View home = main.homeFragment.getView();
        RecyclerView activities = home.findViewById(R.id.rv_activities);
        List<HomeBean> rows = ((MainActivitiesAdapter) activities.getAdapter()).getData();
        // The blocks load separately, so the wait covers both the listed texts and the new lecture
        // in the adapter data.
        TestBackend.waitUntil(() -> shows(home, "资讯", "季度销售复盘直播", "新产品发布会", "￥49.00", "Excel数据分析入门", "公司荣获年度最佳雇主")
                && rows.stream().anyMatch(b -> b.getId() == lectureId));
        // The lecture's position is found by id, since the seeded row can sit anywhere among the
        // server's rows.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == lectureId) activities.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        View details = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getWindow().getDecorView();
        TestBackend.waitUntil(() -> shows(details, "首页活动演练", "立即报名"));

        for (int i = 1; i <= 5; i++) {   // the news block shows the newest five
            JsonObject news = new JsonObject();
            news.addProperty("labelId", 1);
            news.addProperty("title", "年终表彰大会" + i);
            TestBackend.get().store().insert("news", news);
        }
        TestBackend.click(main, R.id.rb_course);   // coming back to the tab reloads it
        TestBackend.click(main, R.id.rb_home);
        TestBackend.waitUntil(() -> shows(home, "年终表彰大会5"));

        // the home lives come by start time; the first opens its room
        RecyclerView liveList = home.findViewById(R.id.rv_live);
        List<HomeLiveBean> lives = ((MainZhiBoAdapter) liveList.getAdapter()).getData();
        // Only adjacent pairs are compared, so an empty or one-item list passes.
        for (int i = 1; i < lives.size(); i++) assertTrue(lives.get(i - 1).getStarttime() <= lives.get(i).getStarttime());
        // Earlier starts are cleared, so the next started activity is the one this click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        liveList.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(lives.get(0).getId()), shadowOf(main).getNextStartedActivity().getStringExtra("liveId"));

        // the course banner (新员工入职培训) opens its course
        ViewPager pages = ((MZBannerView<?>) home.findViewById(R.id.banner)).getViewPager();
        // Every banner child is clicked, so the test does not depend on which page holds the
        // course.
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).performClick();
        Intent opened, course = null;
        // Drains every queued intent, skipping those without a component and keeping the last one
        // aimed at CourseDetailsActivity.
        while ((opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (opened.getComponent() != null && CourseDetailsActivity.class.getName().equals(opened.getComponent().getClassName())) course = opened;
        }
        assertTrue("the banner opens a course", course != null);
        View courseScreen = TestBackend.start(course).getWindow().getDecorView();
        TestBackend.waitUntil(() -> shows(courseScreen, "Excel数据分析入门"));
    }
}
