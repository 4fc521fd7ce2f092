/*
 * Checks the circles tab's dynamic feeds against the backend store while user 1001 is logged in.
 * The tab is hosted in a plain activity, and the test waits until its three feed pages exist and
 * have loaded. The latest feed's first row and its second page are compared with records read
 * straight from the store. The followed feed is checked against the user's follows. A like is then
 * toggled twice on a dynamic's details page, with the count and the stored likes checked after
 * each click.
 */
package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.base.adapter.CircleDynamicAdapter;
import com.project.base.bean.DynamicDataItem;
import com.project.circles.dynamic.activity.DynamicDetailsActivity;
import com.project.circles.fragment.CircleDynamicFragment;
import com.project.circles.fragment.NewCirclesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest {

    @Test
    public void squareAndFollowingFeedsPageAndALikeCountsOnce() {
        TestBackend.logIn("13800000001", "123456");
        FragmentActivity host = CirclesTestSupport.host(new NewCirclesFragment());
        // The condition needs all three pages found, the latest page holding at least one page of
        // 10 rows, and the followed page holding at least one row.
        TestBackend.waitUntil(() -> CirclesTestSupport.feeds(host).size() == 3 && CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 2)).size() >= 10 && !CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 3)).isEmpty());

        // 最新: newest first, 10 a page; the next page brings the rest (12 seed dynamics + 2 topic posts)
        CircleDynamicFragment latest = CirclesTestSupport.feed(host, 2);
        assertFalse(TestBackend.texts(latest.getView()).contains("暂无内容"));   // no empty tip beside rows
        // (other tests may have added dynamics and topic posts: count and order come from the store)
        List<com.google.gson.JsonObject> items = new ArrayList<>();
        // The expected latest order merges type-1 dynamics with topic records whose kind is
        // "post", newest createTime first.
        TestBackend.get().store().all("qzDtHt").stream().filter(d -> d.get("type").getAsInt() == 1).forEach(items::add);
        TestBackend.get().store().all("qzDtHtPl").stream().filter(p -> "post".equals(p.get("kind").getAsString())).forEach(items::add);
        items.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        // Dynamics keep their text in dtHtDesc and topic posts in dtHtPlDesc, while the feed row
        // exposes both through getDtHtPlDesc.
        String newest = items.get(0).has("dtHtDesc") ? items.get(0).get("dtHtDesc").getAsString() : items.get(0).get("dtHtPlDesc").getAsString();
        assertEquals(newest, CirclesTestSupport.feedRows(latest).get(0).getDtHtPlDesc());
        ((CircleDynamicAdapter) latest.recyclerView.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        // With pages of 10, two pages show at most 20 rows: 14 stored items give 14 rows, and 25
        // items give 20.
        TestBackend.waitUntil(() -> CirclesTestSupport.feedRows(latest).size() == Math.min(20, items.size()));

        // 关注: only the people I follow (the seed has 李老师, 1002)
        List<String> followed = new ArrayList<>();
        // Follows are read for user 1001, the account logged in above.
        TestBackend.get().store().all("follows").stream().filter(f -> f.get("userid").getAsString().equals("1001"))
                .forEach(f -> followed.add(f.get("followUserid").getAsString()));
        assertTrue(followed.contains("1002"));
        for (DynamicDataItem item : CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 3))) {
            // Row user ids are numbers, so they are turned into strings before being compared with
            // the stored follow ids.
            assertTrue(followed.contains(String.valueOf(item.getUserId())));
        }

        // open the newest seed dynamic, like it, then unlike it
        int row = 0;
        while (!"积分商城换了一本书".equals(CirclesTestSupport.feedRows(latest).get(row).getDtHtPlDesc())) row++;
        latest.recyclerView.scrollToPosition(row);
        int at = row;
        // Scrolling is laid out later, so the view holder is polled until the row at that position
        // is bound.
        TestBackend.waitUntil(() -> latest.recyclerView.findViewHolderForAdapterPosition(at) != null);
        latest.recyclerView.findViewHolderForAdapterPosition(at).itemView.performClick();
        // The details screen is started through the application context, so its intent is read
        // from the application's shadow.
        DynamicDetailsActivity details = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView praise = details.findViewById(R.id.tv_praise_num);
        // The seed starts the count at 2; each click toggles user 1001's like, giving 3 and then 2
        // again, and adds or removes that user's qzLikes record.
        TestBackend.waitUntil(() -> praise.getText().toString().equals("2"));
        TestBackend.click(details, R.id.tv_praise_num);
        TestBackend.waitUntil(() -> praise.getText().toString().equals("3"));
        assertTrue(TestBackend.get().store().all("qzLikes").stream().anyMatch(l -> "1001".equals(l.get("userId").getAsString())));
        TestBackend.click(details, R.id.tv_praise_num);
        TestBackend.waitUntil(() -> praise.getText().toString().equals("2"));
        assertTrue(TestBackend.get().store().all("qzLikes").stream().noneMatch(l -> "1001".equals(l.get("userId").getAsString())));
    }
}
