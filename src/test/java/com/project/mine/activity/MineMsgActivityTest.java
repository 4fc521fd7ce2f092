/*
 * Robolectric tests for the message centre, whose tabs are fragments in a ViewPager, reached
 * through page.fragments by index. Each tab's fragment loads one kind of message for the logged-in
 * user from the TestBackend store. The first test walks all three tabs: course messages are kept
 * apart, a tapped message is marked read in the store and opens the credit screen, "清空" deletes
 * only that tab's kind, and a system notice opens WebViewActivity with its server content. The
 * second test clears the messages tab, inserts a new message into the store, and expects it to
 * show after a pause and resume.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.project.jifu.activity.WebViewActivity;
import com.project.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MineMsgActivityTest {

    /** Each tab lists its kind of messages; a tapped message is marked read; "清空" clears the shown kind; a system notice opens. */
    @Test
    public void listMarkReadAndClear() {
        TestBackend.logIn("13900001401", "mine1401");
        // Started from an explicit intent, with no routing.
        MineMsgActivity page = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), MineMsgActivity.class));
        View courses = page.fragments.get(0).getView();
        TestBackend.waitUntil(() -> TestBackend.texts(courses).contains("你学习的课程《Java 入门实战》更新了新章节"));
        // Neither the messages-tab entry nor the empty text may appear, so the course tab holds
        // only course messages.
        assertFalse(TestBackend.texts(courses).contains("签到成功，获得5积分") || TestBackend.texts(courses).contains("暂无课程消息"));

        ((ViewPager) page.findViewById(R.id.vp_msg)).setCurrentItem(1);
        // The fragment's view is read only after switching tabs, so its list has been asked to
        // load.
        ViewGroup list = page.fragments.get(1).getView().findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> TestBackend.texts(list).contains("签到成功，获得5积分"));
        // Child 0 is the newest row; it is the message the store holds under id 3.
        View row = list.getChildAt(0);   // newest first
        // The red dot marks the row as unread before the tap.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_red).getVisibility());
        row.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JsonObject message = TestBackend.get().store().byId("userMessages", "3");
        // The loop re-reads isRead from the object byId returned, so it relies on the store
        // updating that same object once the read request is handled.
        TestBackend.waitUntil(() -> message.get("isRead").getAsInt() == 1);
        assertEquals(MineCreditActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The action bar operation clears the kind of message shown on the current tab.
        TestBackend.click(page, R.id.txt_actionbar_operation);
        View messages = page.fragments.get(1).getView();
        TestBackend.waitUntil(() -> messages.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        assertTrue(TestBackend.texts(messages).contains("暂无消息"));
        // The store check proves the deletion reached the server: no type 2 message for this user
        // may remain.
        for (JsonObject m : TestBackend.get().store().all("userMessages")) {
            assertFalse("1401".equals(m.get("userid").getAsString()) && m.get("msgType").getAsInt() == 2);
        }
        // The course tab still lists its message, so clearing touched only the shown kind.
        assertTrue(TestBackend.texts(courses).contains("你学习的课程《Java 入门实战》更新了新章节"));

        // a system notice (type 23) opens its content from the server
        ((ViewPager) page.findViewById(R.id.vp_msg)).setCurrentItem(2);
        ViewGroup notices = page.fragments.get(2).getView().findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> TestBackend.texts(notices).contains("年假制度调整通知"));
        // Emptying the queue makes the wait below see only the activity the notice tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notices.getChildAt(0).performClick();   // newest first
        // Waits because the notice content is fetched before the web screen starts.
        TestBackend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebViewActivity web = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TestBackend.texts(web.getWindow().getDecorView()).contains("系统通知"));
        // The notice body is passed as HTML to loadDataWithBaseURL, which the WebView shadow
        // records.
        assertTrue(shadowOf(web.webView).getLastLoadDataWithBaseURL().data.contains("自下月起，年假天数按入职年限计算。"));
    }

    /** After "清空" leaves the messages tab empty, a message that arrives meanwhile shows when the user comes back. */
    @Test
    public void newMessageShowsAfterEmptyList() {
        TestBackend.logIn("13900001401", "mine1401");
        // Kept as a controller so the lifecycle can be driven after the list is emptied.
        ActivityController<MineMsgActivity> controller = Robolectric.buildActivity(MineMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineMsgActivity.class)).setup();
        MineMsgActivity page = controller.get();
        ((ViewPager) page.findViewById(R.id.vp_msg)).setCurrentItem(1);
        View messages = page.fragments.get(1).getView();
        TestBackend.waitUntil(() -> TestBackend.texts(messages).contains("签到成功，获得5积分"));
        TestBackend.click(page, R.id.txt_actionbar_operation);
        TestBackend.waitUntil(() -> messages.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);

        // The parser accepts unquoted keys and single quotes; the message is unread, for the same
        // user and of the kind the messages tab lists.
        TestBackend.get().store().insert("userMessages", new com.google.gson.JsonParser().parse(
                "{userid:1401,msgType:2,type:'25',typeId:9,content:'连续签到7天，获得20积分',isRead:0,createTime:1700000500000}").getAsJsonObject());
        // Only a pause and resume; the fragment must reload its empty list on resume.
        controller.pause().resume();
        TestBackend.waitUntil(() -> TestBackend.texts(messages).contains("连续签到7天，获得20积分"));
        // The refresh layout is visible again, so the empty state was left.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.refreshLayout).getVisibility());
    }
}
