package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveDetailsActivityTest {

    /** A live course shows its intro, sections with states and comments; join and praise it. */
    @Test
    public void openLiveCourseJoinAndPraise() {
        TestBackend.logIn("13800000003", "888888");
        // opened as the course lists do: the id as an int extra
        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withInt("courseId", 502).navigation();
        LiveDetailsActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> a.liveDetails != null && a.liveDetailsFragment != null
                && !a.liveDetailsFragment.sectionList.isEmpty() && !a.commentFragment.commentList.isEmpty());
        assertEquals("产品经理直播课", a.tv_name.getText().toString());
        List<String> sections = TestBackend.texts(a.liveDetailsFragment.getView());
        assertTrue(sections.toString(), sections.contains("1 . 第一讲 需求分析"));   // upcoming: no playback label
        a.viewPager.setCurrentItem(3);
        List<String> comments = TestBackend.texts(a.commentFragment.getView());
        assertTrue(comments.toString(), comments.contains("需求分析一讲请提前预习讲义。"));

        assertEquals(View.VISIBLE, a.circle_button.getVisibility());
        TestBackend.click(a, R.id.circle_button);
        TestBackend.waitUntil(() -> a.circle_button.getVisibility() == View.GONE);
        int praises = a.praiseCount;
        TestBackend.click(a, R.id.iv_prise);
        TestBackend.waitUntil(() -> a.praiseCount == praises + 1);

        Store store = TestBackend.get().store();
        boolean joined = false;
        for (JsonObject j : store.all("courseJoins")) {
            joined |= "1003".equals(Store.text(j, "userId")) && "502".equals(Store.text(j, "courseId"));
        }
        assertTrue(joined);
        boolean praised = false;
        for (JsonObject p : store.all("coursePraises")) {
            praised |= "1003".equals(Store.text(p, "userId")) && "502".equals(Store.text(p, "courseId"));
        }
        assertTrue(praised);
    }
}
