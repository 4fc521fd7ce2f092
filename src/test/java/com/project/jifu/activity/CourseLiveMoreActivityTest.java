/*
 * Drives the live-course and recommended-course "more" screens as a logged-in user and checks
 * which rows each tab shows. The live screen is checked on its default column, then again after
 * the second column tab is clicked. The recommended screen then switches to its third tab, and
 * every loaded course must report isFree() of 0. Screens load asynchronously, so each check waits
 * through TestBackend.waitUntil instead of asserting at once.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseLiveMoreActivityTest {

    /** Live courses come by column tab; another tab shows its own lives. Recommended courses have a paid tab. */
    @Test
    public void liveColumnsAndRecommendedPaidTab() {
        TestBackend.logIn("13800000001", "123456");
        CourseLiveMoreActivity lives = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), CourseLiveMoreActivity.class));
        View screen = lives.getWindow().getDecorView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "技术直播", "管理直播", "微服务架构直播", "数据库调优直播"));
        assertFalse(MainFragmentTest.shows(screen, "团队激励直播") || MainFragmentTest.shows(screen, "还没有任何课程~"));   // nor an empty tip

        RecyclerView tabs = lives.findViewById(R.id.recycler_text);
        // The column tabs need a measure and layout (here 480 by 100) before they have view
        // holders; without them findViewHolderForAdapterPosition returns null and the click below
        // cannot happen.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 480, 100);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Lets the work the click posts run on the main looper before waiting for the other
        // column's lives.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(screen, "团队激励直播"));
        assertFalse(MainFragmentTest.shows(screen, "微服务架构直播"));

        ReCourseMoreActivity recommended = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), ReCourseMoreActivity.class));
        View list = recommended.getWindow().getDecorView();
        // Waits for the first load so the tab switch acts on a filled screen and does not race it.
        TestBackend.waitUntil(() -> recommended.getCourses().size() > 0);
        ((XTabLayout) recommended.findViewById(R.id.tab_layout)).getTabAt(2).select();   // 付费
        // Non-emptiness is checked as well, because allMatch on an empty list is true and would
        // pass before the paid page arrives.
        TestBackend.waitUntil(() -> !recommended.getCourses().isEmpty() && recommended.getCourses().stream().allMatch(c -> c.isFree() == 0));
        assertTrue(MainFragmentTest.shows(list, recommended.getCourses().get(0).getCourseName()));
        assertTrue(MainFragmentTest.shows(list, "高效沟通技巧", "128人在学"));   // its learners (clickCount 128)
        assertFalse(MainFragmentTest.shows(list, "还没有任何课程~"));
    }
}
