package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.fragment.CircleFindTopicFragment;
import com.project.circles.topic.activity.CircleFindActivity;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;
import com.project.circles.topic.activity.CircleReleaseTopicActivity;
import com.project.circles.topic.activity.TopicPostDetailsActivity;
import com.project.circles.topic.fragment.TopicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    private static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return TestBackend.start(i);
    }

    private static CircleFindTopicFragment shownTopicList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CircleFindTopicFragment && f.getUserVisibleHint() && f.isResumed()) return (CircleFindTopicFragment) f;
            CircleFindTopicFragment inner = f.isAdded() ? shownTopicList(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Logs in and hosts the topic tab (最热, 最新) until both pages have their views. */
    private static TopicFragment hostTopicTab() {
        TestBackend.logIn("13800000001", "123456");
        TopicFragment tab = (TopicFragment) TopicFragment.newInstance(2);
        CirclesTestSupport.host(tab);
        TestBackend.waitUntil(() -> tab.getChildFragmentManager().getFragments().stream().filter(f -> f.getView() != null).count() == 2);
        return tab;
    }

    /** The 最热 page's list (the page that is not tab.topicFragment, the last one built). */
    private static IRecyclerView hottestList(TopicFragment tab) {
        Fragment hottest = tab.getChildFragmentManager().getFragments().stream().filter(f -> f != tab.topicFragment).findFirst().get();
        return CirclesTestSupport.find(hottest.getView(), IRecyclerView.class).get(0);
    }

    /** 发现话题's topic list pages to its end on pull ups, each topic once, and reloads on a pull down at its top, twice. */
    @Test
    public void topicListPagesAndReloadsByPull() {
        for (int i = 1; i <= 12; i++) {   // 15 topics with the seeded ones: two pages
            JsonObject ht = new JsonObject();
            ht.addProperty("type", 2);
            ht.addProperty("title", "话题" + i);
            ht.addProperty("userId", 1002);
            ht.addProperty("auditState", 1);
            TestBackend.get().store().insert("qzDtHt", ht);
        }
        TestBackend.logIn("13800000001", "123456");
        FragmentActivity find = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), CircleFindActivity.class));
        TestBackend.waitUntil(() -> {
            CircleFindTopicFragment f = shownTopicList(find.getSupportFragmentManager().getFragments());
            return f != null && f.topicList.size() == 10;
        });
        CircleFindTopicFragment topics = shownTopicList(find.getSupportFragmentManager().getFragments());
        IRecyclerView list = topics.recyclerView;
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(list);
            return topics.topicList.size() == 15 && TestBackend.texts(list).contains("没有更多了");
        });
        assertEquals(15, topics.topicList.stream().map(t -> t.getId()).distinct().count());

        JsonObject reading = TestBackend.get().store().first("qzDtHt", "title", "读书打卡");
        for (String title : new String[]{"读书打卡（一）", "读书打卡（二）"}) {
            reading.addProperty("title", title);
            TestBackend.waitUntil(() -> {   // pulls down until the list is at its top and the pull starts a refresh
                TestBackend.pull(list);
                return TestBackend.texts(list).contains("正在加载") || TestBackend.texts(list).contains("#" + title);
            });
            TestBackend.waitUntil(() -> TestBackend.texts(list).contains("#" + title));
            assertTrue(TestBackend.texts(list).toString(), TestBackend.texts(list).contains("加载完成"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(0, list.findViewHolderForAdapterPosition(0).itemView.getHeight());   // the pull ends: its header closes
            assertEquals(10, topics.topicList.size());
            assertFalse(((SwipeRefreshLayout) topics.getView().findViewById(R.id.swipeLayout)).isRefreshing());
        }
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

    /** Back on 最热 from 最新, the 最热 page reloads: a post edited meanwhile shows its new text there. */
    @Test
    public void topicTabReloadsThePageSwitchedBackTo() {
        TopicFragment tab = hostTopicTab();
        IRecyclerView list = hottestList(tab);
        TestBackend.waitUntil(() -> TestBackend.texts(list).contains("正在读《原则》，推荐"));

        TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "正在读《原则》，推荐").addProperty("dtHtPlDesc", "读完《原则》了");
        tab.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        tab.viewPager.setCurrentItem(0);
        TestBackend.waitUntil(() -> TestBackend.texts(list).contains("读完《原则》了"));
    }

    /** Adds posts 帖子1 to 帖子n by 李老师 on 每日一学, older than the seeded posts: 帖子1 comes last. */
    private static void seedPosts(int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("kind", "post");
            post.addProperty("dtHtId", 1);
            post.addProperty("userId", 1002);
            post.addProperty("dtHtPlDesc", "帖子" + i);
            post.addProperty("createTime", 1700000000000L + i);
            TestBackend.get().store().insert("qzDtHtPl", post);
        }
    }

    /** A topic ranking pages on pull ups: the second page follows the first, each post once. */
    @Test
    public void topicRankingPagesOnPullUp() {
        seedPosts(13);   // 15 posts with the seeded ones: two pages
        TopicFragment tab = hostTopicTab();
        IRecyclerView list = hottestList(tab);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 10 + 3);   // the rows, the refresh header, a header and the footer

        assertEquals(15 + 3, TestBackend.pageTo(list, 15 + 3));
        assertTrue(TestBackend.texts(list).contains("帖子1"));
    }

    /**
     * A topic ranking paged to its second page holds each post once when switched back to (the rows
     * shown reload in one go), and after a follow from a row's ⋯ the next pull up brings the rest.
     */
    @Test
    public void topicRankingKeepsEachPostOnceOnReturnAndAfterAFollow() {
        seedPosts(25);   // 27 posts with the seeded ones: three pages
        TopicFragment tab = hostTopicTab();
        IRecyclerView list = hottestList(tab);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 10 + 3);   // the rows, the refresh header, a header and the footer
        assertEquals(20 + 3, TestBackend.pageTo(list, 20 + 3));

        // every post edited meanwhile: switched to 最新 and back, the first row shows its new text,
        // and the page still holds 20 posts
        for (JsonObject post : TestBackend.get().store().all("qzDtHtPl")) {
            if ("post".equals(Store.text(post, "kind"))) post.addProperty("dtHtPlDesc", Store.text(post, "dtHtPlDesc") + "（改）");
        }
        tab.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        tab.viewPager.setCurrentItem(0);
        TestBackend.waitUntil(() -> String.join(" ", TestBackend.texts(TestBackend.rowAt(list, 2))).contains("（改）"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(20 + 3, list.getAdapter().getItemCount());

        // follow the author of the last row: the rows reload (a post edited again shows it), then a
        // pull up brings the last 7
        TestBackend.get().store().first("qzDtHtPl", "dtHtPlDesc", "正在读《原则》，推荐（改）").addProperty("dtHtPlDesc", "读完《原则》了");
        TestBackend.moreMenu(list, 21).performClick();
        TestBackend.waitUntil(() -> String.join(" ", TestBackend.texts(TestBackend.rowAt(list, 2))).contains("读完《原则》了"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(20 + 3, list.getAdapter().getItemCount());
        assertEquals(27 + 3, TestBackend.pageTo(list, 27 + 3));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> posts = TestBackend.rowTexts(list).stream().filter(r -> r.contains("#")).distinct().collect(Collectors.toList());
        assertEquals(27, posts.size());
    }

    /**
     * A post's comments paged to 20: following and then unfollowing a commenter reloads those 20, the
     * next pull ups bring the rest, each once; a comment sent after paging reloads the first page.
     */
    @Test
    public void postCommentsKeepEachOnceAfterFollowsAndAComment() {
        JsonObject post = new JsonObject();
        post.addProperty("kind", "post");
        post.addProperty("dtHtId", 1);
        post.addProperty("userId", 1002);
        post.addProperty("dtHtPlDesc", "月度复盘");
        int postId = TestBackend.get().store().insert("qzDtHtPl", post).get("id").getAsInt();
        for (int i = 1; i <= 45; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("kind", "comment");
            c.addProperty("plId", postId);
            c.addProperty("userId", 1002);
            c.addProperty("dtHtPlDesc", "评论" + i);
            TestBackend.get().store().insert("qzDtHtPl", c);
        }
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/circles/topic/activity/TopicPostDetailsActivity").withInt("id", postId).navigation();
        TopicPostDetailsActivity page = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> page.commentList.size() == 10);
        int extra = page.recyclerView.getAdapter().getItemCount() - 10;   // the headers and the footer
        TestBackend.pageTo(page.recyclerView, 20 + extra);

        for (String edit : new String[]{"评论1（关注后）", "评论1（取消后）"}) {   // follow, then unfollow
            TestBackend.get().store().first("qzDtHtPl", "plId", String.valueOf(postId)).addProperty("dtHtPlDesc", edit);
            TestBackend.moreMenu(page.recyclerView, 19 + 2).performClick();
            TestBackend.waitUntil(() -> edit.equals(page.commentList.get(0).getDtHtPlDesc()));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(20, page.commentList.size());
        }
        TestBackend.pageTo(page.recyclerView, 45 + extra);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(45, page.commentList.size());
        assertEquals(45, page.commentList.stream().map(c -> c.getId()).distinct().count());

        TestBackend.get().store().first("qzDtHtPl", "plId", String.valueOf(postId)).addProperty("dtHtPlDesc", "评论1（评论后）");
        page.barEditText.setText("总结得好");
        TestBackend.click(page, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> "评论1（评论后）".equals(page.commentList.get(0).getDtHtPlDesc()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(10, page.commentList.size());
        assertEquals(10, page.commentList.stream().map(c -> c.getId()).distinct().count());
    }
}
