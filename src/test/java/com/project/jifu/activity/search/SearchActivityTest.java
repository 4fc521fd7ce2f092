package com.project.jifu.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Search from home shows the hot words; a query lists matches by type, counts the word as hot
     * and is kept in the history, which the next search screen shows; an empty query is refused.
     */
    @Test
    public void hotWordsHistoryAndResultsByType() {
        JsonObject course = new JsonObject();
        course.addProperty("courseName", "检索演练课程");
        String courseId = TestBackend.get().store().insert("courses", course).get("id").getAsString();
        JsonObject news = new JsonObject();
        news.addProperty("labelId", 2);
        news.addProperty("title", "检索演练资讯");
        news.addProperty("createTime", System.currentTimeMillis());
        String newsId = TestBackend.get().store().insert("news", news).get("id").getAsString();
        try {
            search();
        } finally {   // other tests read the first news and courses
            TestBackend.get().store().remove("news", newsId);
            TestBackend.get().store().remove("courses", courseId);
        }
    }

    private static void search() {

        MainActivity main = MainFragmentTest.openMain();
        main.homeFragment.getView().findViewById(R.id.ll_search).performClick();
        SearchActivity search = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = search.getWindow().getDecorView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "沟通"));

        TestBackend.click(search, R.id.tv_search);   // nothing typed: refused
        assertEquals("请输入搜索内容", TestBackend.latestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("检索演练");
        TestBackend.click(search, R.id.tv_search);
        RecyclerView results = search.findViewById(R.id.rv_result);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "检索演练课程") && results.getAdapter().getItemCount() == 2);
        SearchOneAdapter rows = (SearchOneAdapter) results.getAdapter();
        assertEquals("检索演练资讯", rows.getData().get(1).getName());
        assertEquals(1, results.getAdapter().getItemViewType(0));   // the course row
        assertEquals(4, results.getAdapter().getItemViewType(1));   // the news row
        TestBackend.waitUntil(() -> TestBackend.get().store().first("hotSearch", "name", "检索演练") != null);
        assertEquals("1", TestBackend.get().store().first("hotSearch", "name", "检索演练").get("count").getAsString());
        assertTrue(UserPrefs.getHistory().startsWith("检索演练"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(MainFragmentTest.shows(again.getWindow().getDecorView(), "检索演练"));
    }
}
