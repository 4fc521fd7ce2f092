/*
 * Tests a user's personal page and the invitation path that leads to it. The first test seeds
 * twelve topics and checks that the topics tab pages to its end and reloads fresh view counts on a
 * pull down. The second test goes from the main screen's mine tab through the share card, the
 * posters and the invitation list to a user's page. There it checks each tab and toggles follow
 * twice. The helpers find a shown TextView by text, reach a tab's fragment through the pager's
 * BaseTitleFragmentAdapter, read a tab's rows as JSON, and query the follows collection.
 */
package com.project.mine.student.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.jifu.activity.MainActivity;
import com.project.jifu.activity.ShareImageActivity;
import com.project.mine.R;
import com.project.mine.activity.MineShareActivity;
import com.project.mine.activity.MyInvitationActivity;
import com.project.mine.student.fragment.StudentPersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    /**
     * Returns the first shown TextView, depth first, whose whole text equals the given text, or
     * null if there is none.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static View tab(Activity page, int index) {
        ViewPager pager = page.findViewById(R.id.view_pager);
        // getView is null until the fragment has created its view.
        return ((BaseTitleFragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** A tab's list rows (laid out or not) as JSON. */
    private static String rows(Activity page, int index) {
        Fragment f = ((BaseTitleFragmentAdapter) ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter()).getItem(index);
        // For this fragment type the rows come from its dynamics field. For other tabs they come
        // from the adapter data, or an empty string when the view or adapter is missing, so
        // polling callers just try again.
        if (f instanceof StudentPersonalFragment) return new Gson().toJson(((StudentPersonalFragment) f).dynamics);
        RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? "" : new Gson().toJson(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    /**
     * True when any follows entry links userid to followUserid.
     */
    private static boolean follows(String userid, String other) {
        return TestBackend.get().store().all("follows").stream().anyMatch(f -> userid.equals(f.get("userid").getAsString())
                && other.equals(f.get("followUserid").getAsString()));
    }

    private static <T extends Activity> T started() {
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A user's topics tab pages to its end on pull ups and reloads on a pull down at its top (a new view count), twice. */
    @Test
    public void topicsTabPagesAndReloadsByPull() {
        List<JsonObject> mine = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {   // with the user's seeded topics: more than a page of 10
            JsonObject topic = new JsonObject();
            topic.addProperty("type", 2);
            topic.addProperty("userId", 1003);
            topic.addProperty("title", "分页话题" + i);
            topic.addProperty("viewCnt", 3);
            TestBackend.get().store().insert("qzDtHt", topic);
            // The list keeps the inserted objects, and the loop below changes their view counts.
            // So the reload is expected to return these same objects.
            mine.add(topic);
        }
        TestBackend.logIn("13800000001", "123456");
        Activity page = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), StudentPersonActivity.class)
                .putExtra("userId", "1003"));
        TestBackend.waitUntil(() -> ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter() != null);
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        StudentPersonalFragment topics = (StudentPersonalFragment) ((BaseTitleFragmentAdapter)
                ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter()).getItem(2);
        // The first load holds exactly one page of 10.
        TestBackend.waitUntil(() -> topics.topics.size() == 10);
        // Pulls up again and again until the list shows its end-of-list footer.
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(topics.recyclerView);
            return TestBackend.texts(topics.recyclerView).contains("没有更多了");
        });
        // Splitting the JSON on the title prefix gives one piece more than the number of matches.
        // For example, two titles give three pieces, so 12 means no page was repeated.
        assertEquals(12, new Gson().toJson(topics.topics).split("分页话题").length - 1);   // each once
        // Two rounds with counts 4 and 5, so the second round can only pass after a new reload,
        // not on text left from the first.
        for (int views : new int[]{4, 5}) {
            mine.forEach(t -> t.addProperty("viewCnt", views));   // viewed meanwhile
            TestBackend.waitUntil(() -> {   // pulls down until the list is at its top and the pull starts a refresh
                TestBackend.pull(topics.recyclerView);
                // Either the loading label or the new count ends the pulling, because a refresh
                // may finish during a single pull.
                return TestBackend.texts(topics.recyclerView).contains("正在加载")
                        || TestBackend.texts(topics.recyclerView).contains(views + "次浏览");
            });
            TestBackend.waitUntil(() -> TestBackend.texts(topics.recyclerView).contains(views + "次浏览"));
            // After the refresh the list is back to its first page of 10.
            assertEquals(10, topics.topics.size());
        }
    }

    @Test
    public void invitedUsersPageWithFeedCoursesAndFollow() {
        TestBackend.logIn("13800000001", "123456");
        JsonObject topic = new JsonObject();   // a topic of the user whose page is opened below, viewed 7 times
        topic.addProperty("type", 2);
        topic.addProperty("userId", 1003);
        topic.addProperty("title", "个人主页上的话题");
        topic.addProperty("viewCnt", 7);
        TestBackend.get().store().insert("qzDtHt", topic);
        // mine tab, 分享有礼: the invitation card (the share picture, my name in its font colour)
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, com.project.jifu.R.id.rb_mine);
        // Clears the recorded intents, so started() below returns the share screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestBackend.waitUntil(() -> find(main.mineFragment.rcvMenu, "分享有礼") != null);
        View entry = find(main.mineFragment.rcvMenu, "分享有礼");
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        entry.performClick();
        MineShareActivity share = started();
        TextView name = share.findViewById(R.id.tv_share_name);
        // The name taking this colour is the sign that the card has loaded.
        TestBackend.waitUntil(() -> name.getCurrentTextColor() == Color.parseColor("#E8541E"));
        assertTrue(TestBackend.texts(share.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "微信好友", "朋友圈")));
        // shared through the share service (which reaches no share app here); 生成海报 shows the posters
        TestBackend.click(share, R.id.tv_wx_f);
        // Without a share app, the share ends right away with the cancel toast.
        assertEquals("分享取消", TestBackend.latestToast());
        TestBackend.click(share, R.id.tv_poster);
        ShareImageActivity posters = started();
        // Waits until the posters screen holds two image URLs.
        TestBackend.waitUntil(() -> posters.imageUrls.size() == 2);

        // 邀请记录 lists the users I invited; a row opens the user's page
        TestBackend.click(share, R.id.tv_record);
        MyInvitationActivity invitations = started();
        TestBackend.waitUntil(() -> find(invitations.findViewById(R.id.recycler), "王经理") != null);
        View row = find(invitations.findViewById(R.id.recycler), "王经理");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity page = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(page instanceof StudentPersonActivity);
        TestBackend.waitUntil(() -> ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals("王经理", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        // a user's tabs: home feed, dynamics, topics, events, courses
        TestBackend.waitUntil(() -> rows(page, 0).contains("个人主页上的一条动态")
                && rows(page, 1).contains("个人主页上的一条动态")
                && TestBackend.texts(tab(page, 4)).contains("高效沟通技巧"));
        // The empty tip must not show while the tab has rows.
        assertFalse(TestBackend.texts(tab(page, 0)).contains("暂无内容"));   // no empty tip beside rows
        TestBackend.waitUntil(() -> TestBackend.texts(tab(page, 2)).contains("#个人主页上的话题"));
        assertTrue(TestBackend.texts(tab(page, 2)).contains("7次浏览"));   // the topic's views

        // follow the user (or unfollow, when another test left a follow), and back
        TextView attention = page.findViewById(R.id.tv_attention);
        // The current follow state is read first, so the test works either way. For example, with
        // no follow and 5 fans, the label flips to followed and the count becomes 6.
        boolean before = follows("1001", "1003");
        assertEquals(before ? "已关注" : "关注", attention.getText().toString());
        int fans = Integer.parseInt(((TextView) page.findViewById(R.id.tv_like_count)).getText().toString());
        TestBackend.click(page, R.id.tv_attention);
        TestBackend.waitUntil(() -> (before ? "关注" : "已关注").equals(attention.getText().toString()) && follows("1001", "1003") != before);
        TestBackend.waitUntil(() -> String.valueOf(before ? fans - 1 : fans + 1)
                .equals(((TextView) page.findViewById(R.id.tv_like_count)).getText().toString()));
        // The second click restores the original follow state, leaving the store as the test found
        // it.
        TestBackend.click(page, R.id.tv_attention);
        TestBackend.waitUntil(() -> (before ? "已关注" : "关注").equals(attention.getText().toString()) && follows("1001", "1003") == before);
    }
}
