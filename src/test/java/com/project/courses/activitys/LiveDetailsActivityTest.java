package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveDetailsActivityTest {

    /** A live course shows its intro, sections with states and comments; join, praise and collect it; its statistics key is reported. */
    @Test
    public void openLiveCourseJoinAndPraise() {
        TestBackend.logIn("13800000003", "888888");
        // opened as the course lists do: the id as an int extra
        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withInt("courseId", 502).navigation();
        LiveDetailsActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // All four are filled asynchronously. Asserting before every one is set would read empty
        // lists.
        TestBackend.waitUntil(() -> a.liveDetails != null && a.liveDetailsFragment != null
                && !a.liveDetailsFragment.sectionList.isEmpty() && !a.commentFragment.commentList.isEmpty());
        assertEquals("产品经理直播课", a.tv_name.getText().toString());
        assertNotEquals("下载路径配置错误", TestBackend.latestToast());   // the player's key file is where it is read
        List<String> sections = TestBackend.texts(a.liveDetailsFragment.getView());
        assertTrue(sections.toString(), sections.contains("1 . 第一讲 需求分析"));   // upcoming: no playback label
        // Page 3 is the comments page; the bar checks below rely on it.
        a.viewPager.setCurrentItem(3);
        List<String> comments = TestBackend.texts(a.commentFragment.getView());
        assertTrue(comments.toString(), comments.contains("需求分析一讲请提前预习讲义。"));

        assertFalse(TestBackend.texts(a.getWindow().getDecorView()).contains("发送"));   // no comment bar before joining

        assertEquals(View.VISIBLE, a.circle_button.getVisibility());
        // Joining hides the join button, so its change to GONE marks the join as complete.
        TestBackend.click(a, R.id.circle_button);
        TestBackend.waitUntil(() -> a.circle_button.getVisibility() == View.GONE);
        assertTrue(TestBackend.texts(a.getWindow().getDecorView()).containsAll(List.of("写评论", "发送")));
        // Leaving the comments page and coming back checks that the bar stays after a page change,
        // not only on the page open while joining.
        a.viewPager.setCurrentItem(0);
        a.viewPager.setCurrentItem(3);
        assertTrue(TestBackend.texts(a.getWindow().getDecorView()).containsAll(List.of("写评论", "发送")));

        // The count is captured before the click so the wait compares against a fixed value. Any
        // extra praise would overshoot it and the wait would never match.
        int praises = a.praiseCount;
        TestBackend.click(a, R.id.iv_prise);
        TestBackend.waitUntil(() -> a.praiseCount == praises + 1);

        Store store = TestBackend.get().store();
        // With |= any matching row passes, so duplicate join rows do not fail the check.
        boolean joined = false;
        for (JsonObject j : store.all("courseJoins")) {
            joined |= "1003".equals(Store.text(j, "userId")) && "502".equals(Store.text(j, "courseId"));
        }
        assertTrue(joined);
        boolean praised = false;
        for (JsonObject p : store.all("coursePraises")) {
            praised |= "1003".equals(Store.text(p, "userId")) && "502".equals(Store.text(p, "courseId"));
        }
        assertTrue(praised);
        // opening the course reported its statistics key (mdValue) for the user
        TestBackend.waitUntil(() -> {
            // Reading under the store's lock keeps the stream from iterating while another thread
            // inserts rows.
            synchronized (store) {
                return store.all("dataMd").stream().anyMatch(r -> "live502".equals(Store.text(r, "reportKey"))
                        && "1003".equals(Store.text(r, "userId")));
            }
        });

        // collect it from the more menu: stored, so the live reopens collected and 我的收藏's 直播 tab lists it
        TestBackend.click(a, R.id.toobar_small_more);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The menu starts uncollected, so a later 已收藏 can only come from this click.
        assertFalse(TestBackend.texts(menu).contains("已收藏"));
        menu.findViewById(R.id.ll_1).performClick();
        TestBackend.waitUntil(() -> TestBackend.texts(menu).contains("已收藏"));
        // A fresh screen has to read the collected state back from the store rather than from the
        // first screen.
        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withInt("courseId", 502).navigation();
        LiveDetailsActivity again = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> again.liveDetails != null);
        TestBackend.click(again, R.id.toobar_small_more);
        View againMenu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(TestBackend.texts(againMenu).contains("已收藏"));
        ARouter.getInstance().build("/mine/activity/MyCollectionActivity").navigation();
        Activity collections = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((ViewPager) collections.findViewById(com.project.mine.R.id.pager)).setCurrentItem(1);
        TestBackend.waitUntil(() -> TestBackend.texts(collections.getWindow().getDecorView()).contains("产品经理直播课"));
        // uncollect it: the store answers, so the menu shows 收藏 again
        againMenu.findViewById(R.id.ll_1).performClick();
        TestBackend.waitUntil(() -> !TestBackend.texts(againMenu).contains("已收藏"));
    }

    /** Comments page on a pull up at the list's end, each once; a comment posted after paging shows first. */
    @Test
    public void commentsPageAndNewOneShowsAfterPaging() {
        Store store = TestBackend.get().store();
        for (int i = 1; i <= 11; i++) {   // 12 comments with the seeded one: two pages of 10
            JsonObject r = new JsonObject();
            // These rows are inserted before the screen opens, so the first load already sees
            // twelve comments.
            r.addProperty("userId", 1001);
            r.addProperty("courseId", 502);
            r.addProperty("content", "评论" + i);
            r.addProperty("state", 1);
            store.insert("courseReviews", r);
        }
        TestBackend.logIn("13800000003", "888888");
        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withInt("courseId", 502).navigation();
        LiveDetailsActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Exactly 10 on first load is the page size. More would mean paging never happened.
        TestBackend.waitUntil(() -> a.liveDetails != null && a.commentFragment.commentList.size() == 10);
        a.viewPager.setCurrentItem(3, false);
        TestBackend.click(a, R.id.circle_button);   // joined: the comment bar shows
        TestBackend.waitUntil(() -> a.circle_button.getVisibility() == View.GONE);
        // The pull-up repeats inside the wait because one pull can come before the list has
        // settled or the first page is bound.
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(a.commentFragment.rv_comment);
            return a.commentFragment.commentList.size() >= 12;
        });
        // Twelve distinct contents means both pages arrived with none missing.
        assertEquals(12, a.commentFragment.commentList.stream().map(c -> c.getContent()).distinct().count());

        a.barEditText.setText("回放什么时候上线？");
        TestBackend.click(a, R.id.bt_bar_send);
        TestBackend.waitUntil(() -> "评论成功".equals(TestBackend.latestToast()));
        TestBackend.waitUntil(() -> {   // the first page again, the new one first: shown at the list's top
            TestBackend.pull(a.commentFragment.rv_comment);
            return TestBackend.texts(a.commentFragment.rv_comment).contains("回放什么时候上线？");
        });
        // After the refresh the list holds a single page again: 10 rows, not the 12 loaded before
        // plus the new one.
        assertEquals(10, a.commentFragment.commentList.size());
    }
}
