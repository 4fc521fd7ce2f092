/*
 * Exercises the search screen opened from the home tab against the test backend. The test stores
 * one course, news item, live course and lecturer whose names share the query word. search() then
 * walks the flow: an empty query is refused, results are checked by view type and by the intent
 * each row starts, then come the hot-search count, the history saved in UserPrefs, and a freshly
 * built SearchActivity showing that history.
 */
package com.project.jifu.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;
import com.project.jifu.adapter.SearchOneAdapter;
import com.project.jifu.fragment.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Search from home shows the hot words; a query lists matches by type, each opening its own
     * screen, counts the word as hot and is kept in the history, which the next search screen shows;
     * an empty query is refused.
     */
    @Test
    public void hotWordsHistoryAndResultsByType() {
        JsonObject course = new JsonObject();
        course.addProperty("courseName", "检索演练课程");
        // The generated ids are kept so the extras each result row passes on can be compared with
        // them.
        String courseId = TestBackend.get().store().insert("courses", course).get("id").getAsString();
        JsonObject news = new JsonObject();
        news.addProperty("labelId", 2);
        news.addProperty("title", "检索演练资讯");
        news.addProperty("createTime", System.currentTimeMillis());
        String newsId = TestBackend.get().store().insert("news", news).get("id").getAsString();
        JsonObject live = new JsonObject();
        live.addProperty("courseName", "检索演练直播");
        live.addProperty("speakerName", "周主讲");
        String liveId = TestBackend.get().store().insert("liveCourses", live).get("id").getAsString();
        JsonObject lecturer = new JsonObject();
        lecturer.addProperty("nickname", "检索演练讲师");
        // The userid is fixed rather than generated, because the lecturer row's extra is checked
        // as userId=1002.
        lecturer.addProperty("userid", "1002");
        TestBackend.get().store().insert("lecturers", lecturer);
        search(courseId, liveId, newsId);
    }

    private static void search(String courseId, String liveId, String newsId) {

        MainActivity main = MainFragmentTest.openMain();
        main.homeFragment.getView().findViewById(R.id.ll_search).performClick();
        SearchActivity search = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = search.getWindow().getDecorView();
        // Seeing this hot word on screen means the screen's first load has finished before the
        // search button is pressed.
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "沟通"));

        TestBackend.click(search, R.id.tv_search);   // nothing typed: refused
        assertEquals("请输入搜索内容", TestBackend.latestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("检索演练");
        TestBackend.click(search, R.id.tv_search);
        RecyclerView results = search.findViewById(R.id.rv_result);
        // Waiting on both a title and an item count of 4 ensures all four seeded matches are in
        // before rows are read by position.
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "检索演练课程") && results.getAdapter().getItemCount() == 4);
        SearchOneAdapter rows = (SearchOneAdapter) results.getAdapter();
        assertEquals("检索演练资讯", rows.getData().get(3).getName());
        // course, live course, lecturer, news: each row opens its screen
        String[] screens = {"CourseDetailsActivity", "LiveDetailsActivity", "StudentPersonActivity", "NewsDetailsActivity"};
        // Each entry is key=value. The loop splits off the key and rebuilds the string from the
        // intent's extra, so an int and a String extra compare alike. For example, the lecturer
        // entry gives key userId, and extra 1002 rebuilds as userId=1002.
        String[] extras = {"courseId=" + courseId, "courseId=" + liveId, "userId=1002", "newsId=" + newsId};
        Intent opened = null;
        for (int i = 0; i < 4; i++) {
            // View types run from 1 to 4 in the same order as screens, so row i has type i + 1.
            assertEquals(i + 1, results.getAdapter().getItemViewType(i));
            // Scrolling to the row and idling the looper binds it, so
            // findViewHolderForAdapterPosition does not return null for rows that start off
            // screen.
            results.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            // Row 1 is the live course, whose row also shows its speaker.
            if (i == 1) assertTrue(TestBackend.texts(results.findViewHolderForAdapterPosition(i).itemView).contains("讲师：周主讲"));
            results.findViewHolderForAdapterPosition(i).itemView.performClick();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(opened.getComponent().getClassName().endsWith("." + screens[i]));
            String key = extras[i].split("=")[0];
            assertEquals(extras[i], key + "=" + opened.getExtras().get(key));
        }
        // After the loop, opened is the last intent, the news details from row 3. It is started to
        // check that it loads the news text.
        View news = TestBackend.start(opened).getWindow().getDecorView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(news, "检索演练资讯"));
        // Polled because the hot-search record may only appear after the search request has been
        // handled. A count of 1 then shows this single search was counted once.
        TestBackend.waitUntil(() -> TestBackend.get().store().first("hotSearch", "name", "检索演练") != null);
        assertEquals("1", TestBackend.get().store().first("hotSearch", "name", "检索演练").get("count").getAsString());
        // startsWith shows the latest query is placed at the front of the stored history string.
        assertTrue(UserPrefs.getHistory().startsWith("检索演练"));

        // Built directly, not from the home tab. It must still show the query, taken from the
        // saved history.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(MainFragmentTest.shows(again.getWindow().getDecorView(), "检索演练"));
    }
}
