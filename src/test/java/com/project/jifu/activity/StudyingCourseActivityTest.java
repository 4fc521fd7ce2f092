package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragmentTest;
import com.project.jifu.fragment.StudyVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudyingCourseActivityTest {

    /**
     * This adds a courseJoins record for user 1011 and returns the new record's id. The course id
     * is stored as a String.
     */
    private static String join(String courseId) {
        JsonObject join = new JsonObject();
        join.addProperty("userId", 1011);
        join.addProperty("courseId", courseId);
        return TestBackend.get().store().insert("courseJoins", join).get("id").getAsString();
    }

    /**
     * From the study tab, "studying" lists user 1011's recorded courses split into done (progress
     * 100: 1101, 1102, 1109) and not done (the other nine and three joined here), ten at a time; a
     * course opens its details, and back from them the not-done list starts again at its first page.
     * Its live tab lists the joined live courses, two of them together on the screen, and each pull down reloads it.
     */
    @Test
    public void studyingCoursesSplitIntoDoneAndNotDone() {
        // These joins go in before login, so the first load already sees them. They bring the
        // not-done list to 12 (9 + 3).
        join("501");
        join("1113");
        join("1121");
        join("1122");
        TestBackend.logIn("13800000011", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_study);
        TestBackend.click(main, R.id.img_studying);
        ActivityController<StudyingCourseActivity> opened = Robolectric.buildActivity(StudyingCourseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        StudyingCourseActivity studying = opened.get();
        StudyVideoFragment recorded = (StudyVideoFragment) studying.fragments.get(0);
        View done = recorded.fragments.get(0).getView();
        View notDone = recorded.fragments.get(1).getView();
        RecyclerView doneList = done.findViewById(R.id.recycler);
        RecyclerView notDoneList = notDone.findViewById(R.id.recycler);
        // All 3 done courses fit on one page. The not-done list shows its first page of 10 out of
        // 12.
        TestBackend.waitUntil(() -> doneList.getAdapter().getItemCount() == 3 && notDoneList.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("演讲课第9讲", "演讲课第2讲", "演讲课第1讲"), names(doneList));

        doneList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.project.courses.activitys.CourseDetailsActivity", details.getComponent().getClassName());
        assertEquals(1109, details.getIntExtra("courseId", 0));

        // 未完成: a pull up gives the last two; a course opened and back, page 1 again, no row twice, and a pull up gives the rest
        recorded.viewPager.setCurrentItem(1, false);
        // One pull up adds the last 2 to the first 10.
        assertEquals(12, TestBackend.pageTo(notDoneList, 12));
        List<String> paged = names(notDoneList);
        // A duplicate row across the page boundary would make the set smaller than 12.
        assertEquals(12, new HashSet<>(paged).size());
        notDoneList.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals("com.project.courses.activitys.CourseDetailsActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // This is the lifecycle the activity goes through when the user comes back from the
        // details screen.
        opened.pause().stop().restart().start().resume();
        // The count leaving 12 shows that the reload has replaced the paged list.
        TestBackend.waitUntil(() -> notDoneList.getAdapter().getItemCount() != 12);
        // The restarted first page matches the first 10 rows from before, in the same order.
        assertEquals(paged.subList(0, 10), names(notDoneList));
        assertEquals(12, TestBackend.pageTo(notDoneList, 12));
        assertEquals(paged, names(notDoneList));

        studying.viewPager.setCurrentItem(1, false);   // the 直播课程 tab, at once
        View lives = studying.fragments.get(1).getView();
        TestBackend.waitUntil(() -> MainFragmentTest.shows(lives, "企业直播：高效沟通"));
        // This join is made after the live tab's first load, so only a reload can show it.
        join("503");
        TestBackend.pull(lives.findViewById(R.id.recyclerView));
        TestBackend.waitUntil(() -> MainFragmentTest.shows(lives, "安全生产回放课"));
        assertTrue(MainFragmentTest.shows(lives, "企业直播：高效沟通"));   // both rows, the pager fills the screen
        join("502");   // the refresh ended, so a second pull reloads too
        // Idling lets the first refresh finish before the second pull starts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestBackend.pull(lives.findViewById(R.id.recyclerView));
        TestBackend.waitUntil(() -> MainFragmentTest.shows(lives, "产品经理直播课"));
    }

    /** The course names the list shows, laid out tall enough for every row. */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        // The 20000 px height lets every row be bound. Only each row's tv_name text is collected.
        list.layout(0, 0, 1080, 20000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.addAll(TestBackend.texts(list.getChildAt(i).findViewById(R.id.tv_name)));
        }
        return shown;
    }
}
