/*
 * Tests the mine tab for a seeded user who has a membership and for a newly inserted user who has
 * none. unread counts that user's unread messages in the store to predict the badge. opened starts
 * the next queued intent and returns its activity class. row finds a list child by one of its
 * texts. The first test checks the profile fields, opens each entry's screen in turn and deletes
 * one lecture sign-up. The second test checks that the membership line offers one.
 */
package com.project.jifu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;
import com.project.mine.activity.AboutUsActivity;
import com.project.mine.activity.MineMsgActivity;
import com.project.mine.activity.MineSettingActivity;
import com.project.mine.activity.MyEventTopicActivity;
import com.project.mine.activity.PersonMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NewMineFragmentTest {

    /**
     * Counts userMessages rows whose userid matches and whose isRead is 0; any other isRead value
     * counts as read. Every row must carry both fields, or get throws.
     */
    private static int unread(String userid) {
        int n = 0;
        for (JsonObject m : TestBackend.get().store().all("userMessages")) {
            if (userid.equals(m.get("userid").getAsString()) && m.get("isRead").getAsInt() == 0) n++;
        }
        return n;
    }

    /** The activity the last click started, after checking it is one the app can start. */
    private static String opened() {
        // The queue was cleared before the first click, so this is the intent from the most recent
        // click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return TestBackend.start(next).getClass().getName();
    }

    /**
     * Only direct children are tried, and contains needs one of a child's texts to equal the given
     * text exactly. This differs from shows(), which also matches part of a text.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestBackend.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The tab shows the user's name, level, membership, credit and unread count; its entries open this
     * part's screens; 活动讲座 lists the user's sign-ups and deletes one.
     */
    @Test
    public void mineTabShowsProfileAndOpensScreens() {
        TestBackend.logIn("13900001401", "mine1401");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_mine);
        NewMineFragment mine = main.mineFragment;
        // Computed once from the store before the tab loads, so the expected badge is the unread
        // count at that moment.
        String badge = String.valueOf(unread("1401"));
        TestBackend.waitUntil(() -> "66".equals(mine.tvCredit.getText().toString())
                && "Lv3 学习达人".equals(mine.tvLevel.getText().toString())
                && badge.equals(mine.msgBadge.getText().toString()));
        assertEquals("陈晓明", mine.tvName.getText().toString());
        assertEquals("有效期至2099-06-30", mine.tv_vip_info.getText().toString());

        // Cleared so that opened() reads the intent of each click, not one queued while the tab
        // loaded.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestBackend.click(main, R.id.img_setting);
        assertEquals(MineSettingActivity.class.getName(), opened());
        TestBackend.click(main, R.id.img_msg);
        assertEquals(MineMsgActivity.class.getName(), opened());
        TestBackend.click(main, R.id.ll_edit);
        assertEquals(PersonMsgActivity.class.getName(), opened());
        // Menu rows are found by text, so their order in rcvMenu does not matter.
        row(mine.rcvMenu, "关于").performClick();
        assertEquals(AboutUsActivity.class.getName(), opened());

        // 活动讲座: the user's sign-ups; 管理, tick one, 删除: the server drops that sign-up
        row(mine.rcvMenu, "活动讲座").performClick();
        MyEventTopicActivity events = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View page = events.getWindow().getDecorView();
        TestBackend.waitUntil(() -> TestBackend.texts(page).containsAll(List.of("季度安全生产讲座", "职场沟通技巧分享会")));
        // The operation button switches the list into the selecting mode that the row click and
        // delete button below depend on.
        TestBackend.click(events, R.id.txt_actionbar_operation);
        row(events.findViewById(R.id.recycler_view), "季度安全生产讲座").performClick();
        TestBackend.click(events, R.id.delete_button);
        TestBackend.waitUntil(() -> !TestBackend.texts(page).contains("季度安全生产讲座"));
        assertTrue(TestBackend.texts(page).contains("职场沟通技巧分享会"));
        Store store = TestBackend.get().store();
        // Both lookups run under the store's lock, so no write that locks the same object can land
        // between them.
        synchronized (store) {
            // 1451 and 1452 are the sign-ups behind the two listed lectures. Only the ticked one
            // must be gone.
            assertNull(store.byId("activityLectureUsers", "1451"));
            assertNotNull(store.byId("activityLectureUsers", "1452"));
        }
    }

    /** A user the store keeps no membership for is offered one (not "有效期至null"). */
    @Test
    public void userWithoutMembershipIsOfferedOne() {
        // The user is stored with no membership fields, which is the case the tab must turn into
        // an offer.
        JsonObject plain = new JsonObject();
        plain.addProperty("phone", "13900001498");
        plain.addProperty("password", "plain1498");
        plain.addProperty("nickname", "未开通用户");
        TestBackend.get().store().insert("users", plain);
        TestBackend.logIn("13900001498", "plain1498");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_mine);
        TestBackend.waitUntil(() -> "未开通用户".equals(main.mineFragment.tvName.getText().toString()));
        // The expected text is the offer line, not an expiry date built from a missing value.
        assertEquals("畅学海量课程！", main.mineFragment.tv_vip_info.getText().toString());
    }
}
