package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.circles.event.activity.EventDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {

    private static boolean signedUp(String user) {
        return TestBackend.get().store().all("qzHdBm").stream()
                .anyMatch(b -> b.get("qzHdId").getAsString().equals("1") && b.get("userId").getAsString().equals(user));
    }

    @Test
    public void joinCancelCommentAndSeeParticipants() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/circles/event/activity/EventDetailsActivity").withInt("id", 1).navigation();
        EventDetailsActivity event = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> event.eventDetails != null && !event.comments.isEmpty());
        assertTrue(TestBackend.texts(event.getWindow().getDecorView()).contains("活动地址:三楼会议室"));
        assertEquals("参加", event.tvJoin.getText().toString());

        // join, then cancel
        TestBackend.click(event, R.id.tv_join);
        TestBackend.waitUntil(() -> event.tvJoin.getText().toString().equals("已参加"));
        assertTrue(signedUp("1001"));
        TestBackend.click(event, R.id.tv_join);
        TestBackend.waitUntil(() -> event.tvJoin.getText().toString().equals("参加"));
        assertTrue(!signedUp("1001"));

        // comment: it heads the list
        event.barEditText.setText("我带两本书");
        TestBackend.click(event, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> event.comments.stream().anyMatch(c -> c.getQzHdDesc().equals("我带两本书")));
        assertEquals("1001", TestBackend.get().store().last("qzHdPl", "qzHdDesc", "我带两本书").get("userId").getAsString());

        // participants: the seed's 王经理
        TestBackend.click(event, R.id.tv_people_look);
        Activity people = TestBackend.start(shadowOf(event).getNextStartedActivity());
        RecyclerView list = people.findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> CirclesTestSupport.rows(list).stream().anyMatch(r -> r.contains("王经理")));
        assertFalse(TestBackend.texts(people.getWindow().getDecorView()).contains("暂无报名"));   // no empty tip beside rows
    }
}
