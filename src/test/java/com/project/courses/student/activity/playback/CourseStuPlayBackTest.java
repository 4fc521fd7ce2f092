package com.project.courses.student.activity.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.courses.R;
import com.project.courses.student.bean.FileComment;
import com.project.courses.student.fragment.LiveCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseStuPlayBackTest {

    /**
     * Playback of the ended live 603: the player gets its play auth; its comments page, a follow from
     * a row's ⋯ reloads the rows shown, and a comment is posted from the comment tab.
     */
    @Test
    public void watchPlaybackAndComment() {
        BackendServer server = TestBackend.get();
        for (int i = 1; i <= 24; i++) {   // 25 comments by 王经理 with the seeded one: three pages of 10
            JsonObject c = new JsonObject();
            c.addProperty("liveBroadcastId", 603);
            c.addProperty("userId", 1003);
            c.addProperty("userid", 1003);
            // Two digits keep the texts in step with shown(), from 回看01 to 回看24.
            c.addProperty("discuss", String.format("回看%02d", i));
            c.addProperty("status", 1);
            // Each one is a millisecond after the last, so a higher number is newer and 回看24 comes
            // first.
            c.addProperty("createTime", 1767052800000L + i);
            server.store().insert("livePlaybackComments", c);
        }
        TestBackend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseStuPlayBackActivity.class)
                .putExtra("courseId", 503).putExtra("id", 603).putExtra("wareType", "2");
        CourseStuPlayBackActivity screen = (CourseStuPlayBackActivity) TestBackend.start(intent);
        // The vid is set only once the play auth answer has arrived.
        TestBackend.waitUntil(() -> "vid-603".equals(screen.vidAuth.getVid()));
        assertEquals("安全生产规范", screen.tvName.getText().toString());
        assertNotNull(screen.vidAuth.getPlayAuth());
        assertTrue(screen.viewPager.findViewById(R.id.webView).isShown());   // the 介绍 tab

        screen.viewPager.setCurrentItem(1, false);
        LiveCommentFragment comments = screen.commentFragment;
        TestBackend.waitUntil(() -> comments.commentList.size() == 10);
        // pageTo returns the rows loaded: two pages of 10.
        assertEquals(20, TestBackend.pageTo(comments.rv_comment, 20));

        // a comment posted after paging: the first page again, the new one first
        screen.barEditText.setText("回放讲得很清楚");
        TestBackend.click(screen, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> server.store().first("livePlaybackComments", "discuss", "回放讲得很清楚") != null);
        // The post reloads the first page, so the list is back to 10 rows.
        TestBackend.waitUntil(() -> "评论成功".equals(TestBackend.latestToast()) && comments.commentList.size() == 10);
        comments.rv_comment.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        assertTrue(TestBackend.texts(screen.viewPager).toString(), TestBackend.texts(screen.viewPager).contains("回放讲得很清楚"));
        // Skipping the new comment at index 0 leaves the 9 newest seeded ones, 回看24 to 回看16.
        assertEquals(shown(24, 9), comments.commentList.stream().skip(1).map(FileComment.ListBean::getDiscuss).collect(Collectors.toList()));

        // paged to 20 again, ⋯ → 关注 on the 20th: the 20 rows come again, each once, and its ⋯ now offers 已关注
        assertEquals(20, TestBackend.pageTo(comments.rv_comment, 20));
        TextView follow = TestBackend.moreMenu(comments.rv_comment, 19);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // Index 1 is the newest seeded comment, because index 0 holds the user's own.
        TestBackend.waitUntil(() -> "关注成功".equals(TestBackend.latestToast()) && comments.commentList.get(1).getFollowersStatus() != 2);
        // 20 rows are the user's comment plus 19 seeded, 回看24 down to 回看06, so row 19 is 回看06.
        assertEquals(shown(24, 19), comments.commentList.stream().skip(1).map(FileComment.ListBean::getDiscuss).collect(Collectors.toList()));
        assertTrue(TestBackend.texts(comments.rv_comment.findViewHolderForAdapterPosition(19).itemView).contains("回看06"));
        assertEquals("已关注", TestBackend.moreMenu(comments.rv_comment, 19).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // 26 is the user's comment, the 24 added and the seeded one; 26 - 20 leaves 6 for the last
        // page.
        assertEquals(26, TestBackend.pageTo(comments.rv_comment, 26));   // the next pull up brings the last 6, none skipped
        assertTrue(TestBackend.texts(comments.rv_comment).contains("欢迎回看，有问题留言。"));
    }

    /** 回看24, 回看23, … newest first: the first count of them. */
    private static List<String> shown(int newest, int count) {
        List<String> out = new ArrayList<>();
        // Counts down from newest: shown(24, 9) gives 回看24 to 回看16.
        for (int i = newest; i > newest - count; i--) out.add(String.format("回看%02d", i));
        return out;
    }
}
