/*
 * Opens the hot-course ranking through ARouter and waits for at least two rows. It checks the
 * first two course ids and that the first is numbered 1. It then lays out the list so its rows are
 * bound, and checks the shown title, prices and tags, and that no empty tip shows.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseRankListActivityTest {

    /** The hot-course ranking lists the most clicked courses first, numbered from 1, with price and tags. */
    @Test
    public void mostClickedCoursesRankFirst() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/activitys/CourseRankListActivity").navigation();
        CourseRankListActivity screen = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> screen.rankingList.size() >= 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Courses are ranked by clicks, so 1190 comes before 1191, and numbering starts at 1, not
        // 0.
        assertEquals(1190, screen.rankingList.get(0).getId());
        assertEquals(1, screen.rankingList.get(0).getSort());
        assertEquals(1191, screen.rankingList.get(1).getId());
        // Forces a measure and layout pass so the RecyclerView creates and binds row views;
        // without it there are no row texts to read.
        screen.recyclerView.measure(1080, 1920);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        List<String> texts = TestBackend.texts(screen.recyclerView);
        assertTrue(texts.toString(), texts.contains("排行榜热门课") && texts.contains("￥99.00") && texts.contains("￥199.00")
                && texts.contains("热门") && texts.contains("免费"));
        assertFalse(TestBackend.texts(screen.getWindow().getDecorView()).contains("暂无数据"));   // no empty tip beside rows
    }
}
