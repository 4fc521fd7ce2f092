package com.project.jifu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.bean.SectionLiveMoreEntity;
import com.project.jifu.fragment.LiveingMoreFragment;
import com.project.jifu.fragment.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreListsTest {

    private static Activity openFrom(View home, int entry) {
        home.findViewById(entry).performClick();
        // The screen the entry just started.
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An upcoming live of this test that is not part of a course. */
    private static int addLive(String name, String start) throws Exception {
        JsonObject live = new JsonObject();
        live.addProperty("name", name);
        live.addProperty("lecturer", "李老师");
        live.addProperty("lecturerId", 2001);
        live.addProperty("channelid", 97001);
        // Course id 0: the live is not part of a course, so a tap opens its room.
        live.addProperty("courseid", 0);
        live.addProperty("liveBroadcastStatus", 1);
        // Parsed in the default time zone into epoch milliseconds, the form the list sorts on.
        live.addProperty("starttime", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(start).getTime());
        return TestBackend.get().store().insert("liveSections", live).get("id").getAsInt();
    }

    /**
     * The home tab's "more" entries open the upcoming/ended lives (the upcoming ones reload on a pull
     * down and page on a pull up), the flash sale and the recommended courses, with no empty tip beside their rows.
     */
    @Test
    public void moreListsOpenFromHome() throws Exception {
        // Added out of start order, so the order shown comes from sorting and not from storage.
        addLive("年度直播2041", "2041-03-05 10:00");   // stored before the earlier one
        int live2040 = addLive("年度直播2040", "2040-03-05 10:00");
        addLive("年度直播2040夏", "2040-06-01 10:00");
        MainActivity main = MainFragmentTest.openMain();
        View home = main.homeFragment.getView();

        Activity lives = openFrom(home, R.id.tv_live_more);
        View livesScreen = lives.getWindow().getDecorView();
        // by start time, grouped by date: 3月5日 of 2040 and of 2041 are two groups, in date order
        LiveingMoreFragment upcoming = (LiveingMoreFragment) ((FragmentActivity) lives).getSupportFragmentManager().getFragments().get(0);
        TestBackend.waitUntil(() -> {
            // Scrolling to the end on each try binds the later rows so their texts can be read.
            upcoming.recyclerView.scrollToPosition(upcoming.sectionList.size() - 1);
            return MainFragmentTest.shows(upcoming.recyclerView, "年度直播2040", "年度直播2040夏", "年度直播2041");
        });
        List<String> shown = TestBackend.texts(upcoming.recyclerView);
        int at2040 = shown.indexOf("年度直播2040"), atSummer = shown.indexOf("年度直播2040夏"), at2041 = shown.indexOf("年度直播2041");
        // A 3月5日 header between the summer live and 2041 shows that the two 3月5日 dates form
        // separate groups.
        assertTrue(shown.toString(), at2040 < atSummer && atSummer < at2041 && shown.subList(atSummer, at2041).contains("3月5日"));
        // a live without a course opens its room, not course details
        for (int i = 0; i < upcoming.sectionList.size(); i++) {
            SectionLiveMoreEntity row = upcoming.sectionList.get(i);
            // Headers carry no live, so they are skipped before the id is compared.
            if (!row.isHeader() && row.getValueBean().getId() == live2040) {
                int at = i;
                upcoming.recyclerView.scrollToPosition(at);
                TestBackend.waitUntil(() -> upcoming.recyclerView.findViewHolderForAdapterPosition(at) != null);
                upcoming.recyclerView.findViewHolderForAdapterPosition(at).itemView.performClick();
            }
        }
        TestBackend.waitUntil(() -> {   // the room asks for the camera first
            Intent next = shadowOf(lives).getNextStartedActivity();
            return next != null && next.getComponent() != null && String.valueOf(live2040).equals(next.getStringExtra("liveId"));
        });
        // lives earlier than all others: a pull down reloads the first page with ten of them, a pull up
        // at its end loads the next page with the eleventh
        for (int i = 1; i <= 11; i++) addLive(String.format("早场直播%02d", i), String.format("2001-01-01 10:%02d", i));
        upcoming.recyclerView.scrollToPosition(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.pull(upcoming.recyclerView);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(upcoming.recyclerView, "早场直播01"));
        // The first page holds ten, so the eleventh is not there yet.
        assertFalse(MainFragmentTest.shows(upcoming.recyclerView, "早场直播11"));
        TestBackend.waitUntil(() -> {
            upcoming.recyclerView.scrollToPosition(upcoming.sectionList.size() - 1);
            return MainFragmentTest.shows(upcoming.recyclerView, "早场直播10");
        });
        // the studying screen's refresh layout around this list, pulled along, closes after 3 s
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestBackend.pullUp(upcoming.recyclerView);
        TestBackend.waitUntil(() -> {
            upcoming.recyclerView.scrollToPosition(11);   // the row below the first page's last
            return MainFragmentTest.shows(upcoming.recyclerView, "早场直播11");
        });
        ((XTabLayout) lives.findViewById(R.id.tab)).getTabAt(1).select();   // 回放
        TestBackend.waitUntil(() -> MainFragmentTest.shows(livesScreen, "消防安全知识回放"));
        assertFalse(MainFragmentTest.shows(livesScreen, "还没有任何课程~") || MainFragmentTest.shows(livesScreen, "暂无内容"));   // no empty tip beside rows

        Activity rush = openFrom(home, R.id.tv_rush_more);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(rush.getWindow().getDecorView(), "高效沟通技巧", "项目管理实战"));
        assertFalse(MainFragmentTest.shows(rush.getWindow().getDecorView(), "还没有任何课程~"));

        Activity recommended = openFrom(home, R.id.tv_recommend_more);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(recommended.getWindow().getDecorView(), "高效沟通技巧", "Excel数据分析入门", "讲师：李老师"));
        ((XTabLayout) recommended.findViewById(R.id.tab_layout)).getTabAt(1).select();   // 免费
        // The free tab drops the paid course and keeps the free one.
        TestBackend.waitUntil(() -> !MainFragmentTest.shows(recommended.getWindow().getDecorView(), "高效沟通技巧"));
        assertTrue(MainFragmentTest.shows(recommended.getWindow().getDecorView(), "Excel数据分析入门"));
    }
}
