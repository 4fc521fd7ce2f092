package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.circles.topic.activity.CircleFindActivity;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;
import com.project.circles.topic.activity.CircleReleaseTopicActivity;
import com.project.circles.topic.activity.TopicPostDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    private static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return TestBackend.start(i);
    }

    @Test
    public void createTopicOpenItReplyWithAPostAndCommentOnIt() {
        TestBackend.logIn("13800000001", "123456");
        // create, from the find-topics screen's title bar: title, content and a label picked from the label list
        Activity find = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), CircleFindActivity.class));
        TestBackend.waitUntil(() -> TestBackend.texts(find.getWindow().getDecorView()).contains("发现话题"));
        TestBackend.click(find, R.id.img_actionbar_share);
        CircleReleaseTopicActivity release = (CircleReleaseTopicActivity) next(find);
        TestBackend.waitUntil(() -> !release.classifyBeans.isEmpty());
        release.edittext_title.setText("午间分享会");
        release.edittext_content.setText("每周三中午十分钟分享");
        TestBackend.click(release, R.id.tv_classify);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestBackend.click(release, R.id.txt_actionbar_operation);
        TestBackend.waitUntil(() -> TestBackend.get().store().first("qzDtHt", "title", "午间分享会") != null);
        JsonObject topic = TestBackend.get().store().first("qzDtHt", "title", "午间分享会");
        assertEquals("2", topic.get("dtHtType").getAsString());
        int id = topic.get("id").getAsInt();

        // open it
        ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity").withInt("id", id).navigation();
        ActivityController<CircleTopicDetailsActivity> opened = Robolectric.buildActivity(CircleTopicDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity details = opened.get();
        TextView content = details.findViewById(R.id.tv_content);
        TextView count = details.findViewById(R.id.tv_count);
        TestBackend.waitUntil(() -> content.getText().toString().equals("每周三中午十分钟分享"));
        assertTrue(count.getText().toString(), count.getText().toString().endsWith(" 0篇帖子"));
        TestBackend.waitUntil(() -> {   // opening it counts a view
            synchronized (TestBackend.get().store()) {
                return topic.has("viewCnt") && topic.get("viewCnt").getAsInt() == 1;
            }
        });

        // reply with a post
        TestBackend.click(details, R.id.tv_join_topic);
        Activity post = next(details);
        ((EditText) post.findViewById(R.id.edittext)).setText("我来分享时间管理");
        TestBackend.click(post, R.id.tv_send);
        TestBackend.waitUntil(() -> TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "我来分享时间管理") != null);
        JsonObject stored = TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "我来分享时间管理");
        assertEquals(String.valueOf(id), stored.get("dtHtId").getAsString());
        assertEquals("post", stored.get("kind").getAsString());
        opened.pause().resume();   // back on the topic: the header counts the post
        TestBackend.waitUntil(() -> count.getText().toString().endsWith(" 1篇帖子"));

        // open the post and comment on it
        ARouter.getInstance().build("/circles/topic/activity/TopicPostDetailsActivity").withInt("id", stored.get("id").getAsInt()).navigation();
        TopicPostDetailsActivity postPage = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> postPage.topicPost != null);
        postPage.barEditText.setText("说得好");
        TestBackend.click(postPage, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "说得好") != null);
        assertEquals(stored.get("id").getAsString(), TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "说得好").get("plId").getAsString());
    }
}
