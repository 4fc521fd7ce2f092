package com.project.circles;

import static org.junit.Assert.assertEquals;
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
        TestBackend.waitUntil(() -> CirclesTestSupport.feeds(host).size() == 3 && CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 2)).size() >= 10 && !CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 3)).isEmpty());

        // 最新: newest first, 10 a page; the next page brings the rest (12 dynamics + 2 topic posts)
        CircleDynamicFragment latest = CirclesTestSupport.feed(host, 2);
        assertEquals("积分商城换了一本书", CirclesTestSupport.feedRows(latest).get(0).getDtHtPlDesc());
        ((CircleDynamicAdapter) latest.recyclerView.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        TestBackend.waitUntil(() -> CirclesTestSupport.feedRows(latest).size() == 14);

        // 关注: only the people I follow (the seed has 李老师, 1002)
        List<String> followed = new ArrayList<>();
        TestBackend.get().store().all("follows").stream().filter(f -> f.get("userid").getAsString().equals("1001"))
                .forEach(f -> followed.add(f.get("followUserid").getAsString()));
        assertTrue(followed.contains("1002"));
        for (DynamicDataItem item : CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 3))) {
            assertTrue(followed.contains(String.valueOf(item.getUserId())));
        }

        // open the newest dynamic, like it, then unlike it
        latest.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DynamicDetailsActivity details = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView praise = details.findViewById(R.id.tv_praise_num);
        TestBackend.waitUntil(() -> praise.getText().toString().equals("2"));
        TestBackend.click(details, R.id.tv_praise_num);
        TestBackend.waitUntil(() -> praise.getText().toString().equals("3"));
        assertTrue(TestBackend.get().store().all("qzLikes").stream().anyMatch(l -> "1001".equals(l.get("userId").getAsString())));
        TestBackend.click(details, R.id.tv_praise_num);
        TestBackend.waitUntil(() -> praise.getText().toString().equals("2"));
        assertTrue(TestBackend.get().store().all("qzLikes").stream().noneMatch(l -> "1001".equals(l.get("userId").getAsString())));
    }
}
