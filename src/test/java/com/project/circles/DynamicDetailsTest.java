/*
 * End-to-end Robolectric test of a dynamic's detail page against the in-process test backend. It
 * opens dynamic 21 through ARouter and adds a comment via the comment screen, checking the stored
 * row and the credit records of the commenter and of author 1003. It then deletes that comment
 * from its row menu, follows the author and reports the dynamic. Helpers open the page and wait
 * for its first load, read the adapter's comments, pick a choice in the open menu dialog, and
 * count credit records under the store's lock.
 */
package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.circles.adapter.DynamicCommentAdapter;
import com.project.circles.bean.DtHtCommentBean;
import com.project.circles.dynamic.activity.DynamicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsTest {

    /**
     * ARouter records the started intent on the application, and the page is built from it. The
     * page is returned only once its details are loaded and the list has rows, so callers can read
     * comments at once.
     */
    private static DynamicDetailsActivity openDynamic(int id) {
        ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id", id).withInt("type", 1).navigation();
        DynamicDetailsActivity details = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> details.details != null && details.recyclerView.getAdapter().getItemCount() > 0);
        return details;
    }

    private static List<DtHtCommentBean> comments(DynamicDetailsActivity details) {
        // Reads the adapter's own list, so sizes reflect what the page holds now rather than what
        // is laid out.
        return ((DynamicCommentAdapter) details.recyclerView.getAdapter()).getData();
    }

    /** Picks the first (1) or second (2) choice of the menu dialog that is open. */
    private static void choose(int which) {
        // Any value other than 1 picks the second view, so choose(2) means the close slot of the
        // dialog layout.
        ShadowAlertDialog.getLatestAlertDialog().getWindow()
                .findViewById(which == 1 ? R.id.tv_airsetting_pop_change : R.id.tv_airsetting_pop_close).performClick();
    }

    /** How many credit records of the rule the user has. */
    private static int credits(String userId, String rule) {
        Store store = TestBackend.get().store();
        // Held for the whole stream, as in the follow check below, so a concurrent write can't
        // change the list mid-count.
        synchronized (store) {
            return (int) store.all("creditRecords").stream()
                    .filter(r -> userId.equals(Store.text(r, "userid")) && rule.equals(Store.text(r, "name"))).count();
        }
    }

    @Test
    public void commentsAddDeleteOwnAndFollowAuthor() {
        TestBackend.logIn("13800000001", "123456");
        DynamicDetailsActivity details = openDynamic(21);
        assertEquals("同感，讲得很透彻", comments(details).get(0).getDtHtPlDesc());
        // The two seeded comments of dynamic 21; the new one makes three later.
        assertEquals(2, comments(details).size());

        // comment through the comment screen: the commenter and the author earn credit
        int earned = credits("1001", "评论动态"), authorEarned = credits("1003", "动态（话题动态）被评论");
        TestBackend.click(details, R.id.tv_send);
        // tv_send opens a separate comment screen, taken from the details activity's started
        // intents.
        Activity add = TestBackend.start(shadowOf(details).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_comment)).setText("我也来说两句");
        TestBackend.click(add, R.id.tv_release_comment);
        TestBackend.waitUntil(add::isFinishing);
        // Looked up by its text; its id is used to check the deletion later.
        JsonObject mine = TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "我也来说两句");
        assertEquals("21", mine.get("dtHtId").getAsString());
        // Credits are written asynchronously, so this polls until each count has risen by exactly
        // one from the baseline taken above.
        TestBackend.waitUntil(() -> credits("1001", "评论动态") == earned + 1 && credits("1003", "动态（话题动态）被评论") == authorEarned + 1);

        // back on the page: three comments; delete my own from its menu
        DynamicDetailsActivity again = openDynamic(21);
        TestBackend.waitUntil(() -> comments(again).size() == 3);
        // Position 2 is the third and last row, the comment just added.
        again.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_more).performClick();
        choose(2);
        TestBackend.waitUntil(() -> comments(again).size() == 2);
        // byId returns null once the row is gone from the store.
        assertNull(TestBackend.get().store().byId("qzDtHtPl", mine.get("id").getAsString()));

        // follow the author (王经理, 1003) from the page menu
        TestBackend.click(again, R.id.iv_more);
        choose(1);
        Store store = TestBackend.get().store();
        TestBackend.waitUntil(() -> {
            synchronized (store) {   // the server writes to the store from its own thread
                return store.all("follows").stream()
                        .anyMatch(f -> f.get("userid").getAsString().equals("1001") && f.get("followUserid").getAsString().equals("1003"));
            }
        });

        // report the dynamic from the page menu: two reasons tapped one right after the other, the
        // last one is sent
        TestBackend.click(again, R.id.iv_more);
        // On the page menu the second choice opens the report dialog, hosted as the SYDialog
        // fragment.
        choose(2);
        TestBackend.waitUntil(() -> again.getSupportFragmentManager().findFragmentByTag("SYDialog") != null);
        // Lets the dialog fragment lay out its view and reason rows before they are read by child
        // index.
        ShadowLooper.idleMainLooper();
        View report = again.getSupportFragmentManager().findFragmentByTag("SYDialog").getView();
        RecyclerView reasons = report.findViewById(R.id.rv_report);
        // Taps reason rows 1 and 2; the stored reason must be that of row 2, the later tap.
        reasons.getChildAt(1).performClick();
        reasons.getChildAt(2).performClick();
        report.findViewById(R.id.tv_sure).performClick();
        TestBackend.waitUntil(() -> "举报成功".equals(TestBackend.latestToast()));
        assertEquals("涉嫌侵权", Store.text(store.last("accusations", "typeId", "21"), "reason"));
    }
}
