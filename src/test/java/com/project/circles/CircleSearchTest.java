package com.project.circles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.circles.activity.CircleSearchActivity;
import com.project.circles.adapter.CircleSearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CircleSearchTest {

    private static List<String> rows(CircleSearchActivity search, int tab) {
        search.viewPager.setCurrentItem(tab);
        TestBackend.waitUntil(() -> search.fragments.get(tab).getView() != null);
        RecyclerView list = CirclesTestSupport.find(search.fragments.get(tab).getView(), RecyclerView.class).get(0);
        CircleSearchAdapter adapter = (CircleSearchAdapter) list.getAdapter();
        TestBackend.waitUntil(() -> adapter.getData().size() > 0 && !CirclesTestSupport.rows(list).isEmpty());
        return CirclesTestSupport.rows(list);
    }

    /** The texts that the pages of the pager show. */
    private static List<String> pages(CircleSearchActivity search) {
        return TestBackend.texts(search.viewPager);
    }

    @Test
    public void searchIsRememberedAndShowsDynamicsTopicsAndEvents() {
        TestBackend.logIn("13800000001", "123456");
        ActivityController<CircleSearchActivity> opened = Robolectric.buildActivity(CircleSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleSearchActivity.class)).setup();
        CircleSearchActivity search = opened.get();
        search.etSearch.setText("书");
        TestBackend.click(search, R.id.tv_search);
        TestBackend.waitUntil(() -> search.fragments.size() == 3);
        assertTrue(search.searchHistory.contains("书"));
        assertTrue(UserPrefs.getCircleHistory().contains("书"));

        assertTrue(rows(search, 0).stream().anyMatch(r -> r.contains("积分商城换了一本书")));
        assertTrue(rows(search, 1).stream().anyMatch(r -> r.contains("读书打卡")));
        assertTrue(rows(search, 2).stream().anyMatch(r -> r.contains("周六读书会")));

        // a second search: the pages show its dynamics, and no topics (none match) in place of the first search's
        search.viewPager.setCurrentItem(0);
        search.etSearch.setText("直播");
        TestBackend.click(search, R.id.tv_search);
        TestBackend.waitUntil(() -> pages(search).contains("直播课的回放在哪里看？"));
        // the topics page shows the empty tip once its own answer has come, the dynamics page (with rows) does not
        String tip = "没有找到相关结果，换个关键字试试吧~";
        TestBackend.waitUntil(() -> search.fragments.get(1).getView() != null
                && TestBackend.texts(search.fragments.get(1).getView()).contains(tip));
        List<String> shown = pages(search);
        assertFalse(shown.toString(), shown.contains("积分商城换了一本书") || shown.contains("#读书打卡"));
        assertFalse(TestBackend.texts(search.fragments.get(0).getView()).contains(tip));

        // meanwhile a matching topic is posted: back on the screen, the topics page lists it in place of the tip
        JsonObject topic = new JsonObject();
        topic.addProperty("type", 2);
        topic.addProperty("title", "直播答疑");
        topic.addProperty("dtHtDesc", "聊聊直播");
        topic.addProperty("userId", 1003);
        topic.addProperty("auditState", 1);
        TestBackend.get().store().insert("qzDtHt", topic);
        opened.pause().stop().restart().start().resume();
        View topics = search.fragments.get(1).getView();
        TestBackend.waitUntil(() -> TestBackend.texts(topics).stream().anyMatch(t -> t.contains("直播答疑")));
        assertFalse(TestBackend.texts(topics).contains(tip));
    }
}
