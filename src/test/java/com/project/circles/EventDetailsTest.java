/*
 * Tests the details page of event 1 as user 1001. The first test joins and cancels, posts a
 * comment and opens the participant list, checking the store or the screen after each step. The
 * second test seeds 11 more comments, pages them to the end by scrolling the page and firing the
 * scroll-changed dispatch by hand, and then checks two things: a new comment and a follow from a
 * row menu both reset the list to its first page, and paging works again from there. Row menus are
 * read to check each commenter's follow state.
 */
package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.circles.event.activity.EventDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {

    /**
     * Sign-up ids are compared as strings, so numeric and text values in the store both match.
     */
    private static boolean signedUp(String user) {
        return TestBackend.get().store().all("qzHdBm").stream()
                .anyMatch(b -> b.get("qzHdId").getAsString().equals("1") && b.get("userId").getAsString().equals(user));
    }

    @Test
    public void joinCancelCommentAndSeeParticipants() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/circles/event/activity/EventDetailsActivity").withInt("id", 1).navigation();
        EventDetailsActivity event = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Both the details and the first comments must have loaded before the page's text is read.
        TestBackend.waitUntil(() -> event.eventDetails != null && !event.comments.isEmpty());
        assertTrue(TestBackend.texts(event.getWindow().getDecorView()).contains("活动地址:三楼会议室"));
        assertEquals("参加", event.tvJoin.getText().toString());

        // join, then cancel
        TestBackend.click(event, R.id.tv_join);
        // Each click on the join button toggles the state: 参加 becomes 已参加 with a sign-up record,
        // and a second click removes it.
        TestBackend.waitUntil(() -> event.tvJoin.getText().toString().equals("已参加"));
        assertTrue(signedUp("1001"));
        TestBackend.click(event, R.id.tv_join);
        TestBackend.waitUntil(() -> event.tvJoin.getText().toString().equals("参加"));
        assertTrue(!signedUp("1001"));

        // comment: it heads the list
        event.barEditText.setText("我带两本书");
        TestBackend.click(event, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> event.comments.stream().anyMatch(c -> c.getQzHdDesc().equals("我带两本书")));
        // The latest stored comment with this text must carry the logged-in user's id.
        assertEquals("1001", TestBackend.get().store().last("qzHdPl", "qzHdDesc", "我带两本书").get("userId").getAsString());

        // participants: the seed's 王经理
        TestBackend.click(event, R.id.tv_people_look);
        Activity people = TestBackend.start(shadowOf(event).getNextStartedActivity());
        RecyclerView list = people.findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> CirclesTestSupport.rows(list).stream().anyMatch(r -> r.contains("王经理")));
        assertFalse(TestBackend.texts(people.getWindow().getDecorView()).contains("暂无报名"));   // no empty tip beside rows
    }

    /** Pages the comments to their end: the page scrolled down to the list's end, as the window reports it when drawn. */
    private static void pageToEnd(EventDetailsActivity event, int comments) {
        TestBackend.waitUntil(() -> {
            // Scrolls to the height of the scroll view's child, which is its bottom, so the list's
            // end is in view.
            event.scroll.scrollTo(0, event.scroll.getChildAt(0).getHeight());
            try {   // a drawn window tells its scroll-changed listeners; Robolectric's never draws
                Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
                scrolled.setAccessible(true);
                scrolled.invoke(event.scroll.getViewTreeObserver());
            } catch (ReflectiveOperationException e) {
                // Rethrown unchecked, since the lambda cannot throw checked exceptions; the test
                // then fails.
                throw new IllegalStateException(e);
            }
            // Done when the comments reach the expected count and the footer reports the end, for
            // example 12 comments, which is two pages of 10.
            return event.comments.size() == comments
                    && ((FooterView) event.recyclerView.getLoadMoreFooterView()).status == FooterView.Status.THE_END;
        });
    }

    /** Opens ⋯ on the row showing the comment; returns the menu's follow option, the menu left open. */
    private static TextView followOption(EventDetailsActivity event, String comment) {
        // Only rows currently attached are searched, so the comment must be on screen.
        for (int i = 0; i < event.recyclerView.getChildCount(); i++) {
            View row = event.recyclerView.getChildAt(i);
            if (TestBackend.texts(row).contains(comment)) {
                row.findViewById(R.id.iv_more).performClick();
                return ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_airsetting_pop_change);
            }
        }
        throw new AssertionError(comment + " not shown");
    }

    @Test
    public void commentPostedAfterPagingShowsFirst() {
        for (int i = 1; i <= 11; i++) {   // 12 comments with the seeded one: two pages of 10
            JsonObject c = new JsonObject();
            c.addProperty("qzHdId", 1);
            c.addProperty("userId", i == 1 ? 1002 : 1003);   // 1002: followed by the user
            c.addProperty("qzHdDesc", "评论" + i);
            c.addProperty("cryptonym", 0);
            // Each createTime is one greater than the last, so the added comments have distinct,
            // ordered times.
            c.addProperty("createTime", 1700001300000L + i);
            TestBackend.get().store().insert("qzHdPl", c);
        }
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/circles/event/activity/EventDetailsActivity").withInt("id", 1).navigation();
        EventDetailsActivity event = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The first page shows 10 of the 12 comments.
        TestBackend.waitUntil(() -> event.comments.size() == 10);
        pageToEnd(event, 12);

        event.barEditText.setText("几点集合？");
        TestBackend.click(event, R.id.bar_btn_send);
        // The header count rises to 13: 12 earlier comments plus the new one.
        TestBackend.waitUntil(() -> TestBackend.texts(event.getWindow().getDecorView()).contains("全部评论13"));
        assertEquals("几点集合？", event.comments.get(0).getQzHdDesc());   // the first page again
        // After posting, only the first page of 10 is held, headed by the new comment.
        assertEquals(10, event.comments.size());
        event.scroll.scrollTo(0, 0);
        // Idling the looper lets the list lay out its rows after the scroll to the top.
        ShadowLooper.idleMainLooper();
        assertTrue(TestBackend.texts(event.recyclerView).contains("几点集合？"));
        pageToEnd(event, 13);   // and paging goes on from there

        // a followed commenter on page 2: ⋯ offers the followed state
        assertEquals("已关注", followOption(event, "评论1").getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // follow 王经理 (1003) from ⋯ after paging: the first page again, each row once, the new state shown
        followOption(event, "评论11").performClick();
        TestBackend.waitUntil(() -> event.comments.size() == 10);
        event.scroll.scrollTo(0, 0);
        ShadowLooper.idleMainLooper();
        List<String> shown = TestBackend.texts(event.recyclerView);
        // On the reloaded first page 评论11 appears once and 评论1 does not, since the 10 rows end
        // before it.
        assertEquals(1, Collections.frequency(shown, "评论11"));
        assertFalse(shown.contains("评论1"));
        assertEquals("已关注", followOption(event, "评论11").getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Paging again reaches all 13 comments and the end footer.
        pageToEnd(event, 13);   // paging starts over
    }
}
