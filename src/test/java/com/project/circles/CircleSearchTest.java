/*
 * Exercises the circle search screen: a query is saved to history and fills three result pages,
 * for dynamics, topics and events in that order. A second query replaces the first one's results,
 * and its topics page shows the empty tip. A topic stored while the screen is in the background
 * appears after the activity is stopped and resumed, with no new search. The last part pages
 * through 12 dynamics of user 1003, follows him from a row's menu, and checks that the reload from
 * the first page shows no row twice and that later pages still come in order.
 */
package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.countdown.UserPrefs;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CircleSearchTest {

    /**
     * Selects the tab, waits for its fragment's view to exist, then waits until the first list
     * under that view has adapter data and laid-out child rows; only rows currently on screen are
     * returned, each as its texts joined with spaces.
     */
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
        // Reads the texts of the whole pager, so content from neighbouring pages that are kept
        // alive counts too.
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
        // Three result fragments are indexed 0 to 2 by the calls below: dynamics, topics and
        // events.
        TestBackend.waitUntil(() -> search.fragments.size() == 3);
        // The query is kept both in the screen's own history list and in UserPrefs, so it is
        // remembered after the screen is closed.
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
        // The tip is awaited on the topics page itself, since it should appear only after that
        // page's own answer has come.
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
        // Takes the activity through stop, restart and resume; the test expects the topics page to
        // show the new topic after this with no new search.
        opened.pause().stop().restart().start().resume();
        // The view is taken after the cycle; the wait below expects this same fragment to refresh
        // in place.
        View topics = search.fragments.get(1).getView();
        TestBackend.waitUntil(() -> TestBackend.texts(topics).stream().anyMatch(t -> t.contains("直播答疑")));
        assertFalse(TestBackend.texts(topics).contains(tip));

        // 12 dynamics of 王经理 (two pages), paged through: ⋯ → 关注 on the 11th reloads from the first page (no
        // row twice), ⋯ then offers 已关注, and the next pull up shows the 11th and 12th once
        for (int i = 1; i <= 12; i++) {
            JsonObject dt = new JsonObject();
            dt.addProperty("type", 1);
            dt.addProperty("dtHtDesc", "分页动态" + i);
            dt.addProperty("userId", 1003);
            TestBackend.get().store().insert("qzDtHt", dt);
        }
        search.viewPager.setCurrentItem(0);
        search.etSearch.setText("分页动态");
        TestBackend.click(search, R.id.tv_search);
        TestBackend.waitUntil(() -> pages(search).contains("分页动态1"));
        RecyclerView list = CirclesTestSupport.find(search.fragments.get(0).getView(), RecyclerView.class).get(0);
        // Each poll pulls the list up again, so pages keep loading until all 12 rows are shown.
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(list);
            return TestBackend.rowTexts(list).size() == 12;
        });
        // Index 10 is the 11th row, on the second page; its author 1003 is not yet followed, so
        // the menu offers 关注.
        TestBackend.rowAt(list, 10).findViewById(R.id.iv_more).performClick();
        TextView follow = ShadowDialog.getLatestDialog().findViewById(R.id.tv_airsetting_pop_change);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The toast confirms the follow, and a count other than 12 shows the list was reloaded
        // from its first page.
        TestBackend.waitUntil(() -> "关注成功".equals(TestBackend.latestToast()) && TestBackend.rowTexts(list).size() != 12);
        List<String> results = TestBackend.rowTexts(list);
        // Comparing the size with the distinct count catches a row added twice when the reload
        // merged with earlier pages.
        assertEquals(results.toString(), results.size(), results.stream().distinct().count());
        TestBackend.rowAt(list, 0).findViewById(R.id.iv_more).performClick();
        // Row 0 has the same author, so its menu now shows the followed state.
        assertEquals("已关注", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_airsetting_pop_change)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(list);
            return TestBackend.rowTexts(list).size() == 12;
        });
        List<String> paged = TestBackend.rowTexts(list);
        // Indexes 10 and 11 hold the 11th and 12th rows, which shows the pages came back in order
        // after the follow.
        assertTrue(paged.toString(), paged.get(10).contains("分页动态11 ") && paged.get(11).contains("分页动态12 "));
    }
}
