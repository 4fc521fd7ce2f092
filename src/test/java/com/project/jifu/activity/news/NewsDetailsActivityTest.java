/*
 * Reads news item 1 through its route after the main screen is open, then posts a comment from the
 * details page. The newsReads count is taken before opening, so the page's own read request shows
 * up as exactly one more row. The posted comment is found in the store by its content to check its
 * user and news ids. A second send with the now empty input must be refused.
 */
package com.project.jifu.activity.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    /** A news item opened by its route (the home tab shows the newest only) shows its text and takes a comment, which the server keeps. */
    @Test
    public void readNewsAndComment() {
        MainFragmentTest.openMain();
        int reads = TestBackend.get().store().all("newsReads").size();
        ARouter.getInstance().build("/activity/news/NewsDetailsActivity").withInt("newsId", 1).navigation();
        NewsDetailsActivity detail = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View screen = detail.getWindow().getDecorView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "公司在年度评选中荣获最佳雇主称号", "恭喜恭喜！"));
        TestBackend.waitUntil(() -> TestBackend.get().store().all("newsReads").size() == reads + 1);   // a request of its own

        ((EditText) detail.findViewById(R.id.et_comment)).setText("为公司点赞");
        TestBackend.click(detail, R.id.tv_send);
        EditText input = detail.findViewById(R.id.et_comment);
        // The cleared input and the new text on screen together show that the send round trip
        // finished before the store is read.
        TestBackend.waitUntil(() -> input.length() == 0 && MainFragmentTest.shows(screen, "为公司点赞"));
        JsonObject stored = TestBackend.get().store().last("newsComments", "content", "为公司点赞");
        assertEquals("1001", stored.get("userId").getAsString());
        assertEquals("1", stored.get("newsid").getAsString());

        TestBackend.click(detail, R.id.tv_send);   // empty now: refused, nothing sent
        assertEquals("请输入评论内容", TestBackend.latestToast());
        // The count of 2 is the comment stored before this test plus the one just posted. Any row
        // added by the refused send would raise it.
        assertEquals(2, TestBackend.get().store().all("newsComments").size());
    }
}
