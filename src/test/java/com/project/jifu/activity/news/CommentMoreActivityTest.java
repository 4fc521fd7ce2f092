/*
 * Drives the comments page of news item 2 against the in-process test backend. Two comments by
 * user 1001 are stored first. The logged-in user then opens the news details through its route,
 * follows the all-comments link, and deletes both comments through each row's more menu and the
 * dialog's delete button. After each delete the test checks the store and then the on-screen list.
 * Helper comment inserts a comment and returns the id the store assigns.
 */
package com.project.jifu.activity.news;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CommentMoreActivityTest {

    /** All comments of a news item are listed; the reader deletes their own ones there, one after
     * the other, and each leaves the list. */
    @Test
    public void listCommentsAndDeleteOwn() {
        // One second older than the own comment below. The first delete targets adapter position 0
        // and expects the own comment to vanish, so the test relies on the newer comment being
        // listed first.
        String other = comment("食堂也翻新了", System.currentTimeMillis() - 1000);
        JsonObject own = new JsonObject();
        own.addProperty("newsid", "2");
        own.addProperty("content", "新楼很漂亮");
        own.addProperty("userId", 1001);
        own.addProperty("nickname", "学员");
        own.addProperty("createTime", System.currentTimeMillis());
        // insert returns the stored object carrying its generated id, which is the key checked
        // later with byId.
        String id = TestBackend.get().store().insert("newsComments", own).get("id").getAsString();

        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/activity/news/NewsDetailsActivity").withInt("newsId", 2).navigation();
        NewsDetailsActivity detail = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.click(detail, R.id.tv_all_comments);
        CommentMoreActivity more = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = more.getWindow().getDecorView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "新楼很漂亮"));

        RecyclerView list = more.findViewById(R.id.recyclerView);
        // The view holder exists only once the list has laid out its rows, which the preceding
        // wait gives by idling the main looper inside shows().
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_airsetting_pop_close).performClick();   // "删除"
        // wait for what the user sees: the store changes before the app's answer arrives
        TestBackend.waitUntil(() -> "删除成功".equals(TestBackend.latestToast()));
        assertNull(TestBackend.get().store().byId("newsComments", id));
        TestBackend.waitUntil(() -> !MainFragmentTest.shows(screen, "新楼很漂亮"));   // the list reloads without it

        // the reload ended, so deleting the next one reloads the list again
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "食堂也翻新了"));
        // Lets the main-thread work from the reload settle, so position 0 holds the remaining
        // comment before it is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_airsetting_pop_close).performClick();
        // The store is polled here rather than the toast. latestToast still holds the same text
        // from the first delete, so waiting on it would pass at once.
        TestBackend.waitUntil(() -> TestBackend.get().store().byId("newsComments", other) == null);
        TestBackend.waitUntil(() -> !MainFragmentTest.shows(screen, "食堂也翻新了"));
    }

    /**
     * Inserts a comment on news item 2 for user 1001 with the given text and creation time, and
     * returns the store's id for it.
     */
    private static String comment(String content, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("newsid", "2");
        c.addProperty("content", content);
        c.addProperty("userId", 1001);
        c.addProperty("nickname", "学员");
        c.addProperty("createTime", time);
        return TestBackend.get().store().insert("newsComments", c).get("id").getAsString();
    }
}
