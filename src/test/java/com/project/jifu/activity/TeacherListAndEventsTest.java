/*
 * Walks from the course tab's event column into the event grid and event details, and into the
 * lecturer list, using data seeded in the backend store. Before logging in, the test adds one
 * lecturer with two courses and twelve more lecturers, so the list holds more than a page of ten.
 * Helpers find a view by its exact text anywhere in a tree, climb from it to its list row, lay a
 * view out at 480 by 2000, and take the next started activity that names a component. The pull-up
 * and pull-down rounds at the end check both paging and reloading of the first page.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.fragment.MainFragmentTest;
import com.project.jifu.fragment.NewCourseFragment;
import com.project.mine.student.activity.StudentPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TeacherListAndEventsTest {

    /**
     * From the course tab's event column: the event grid opens an event's details; the lecturer list opens a lecturer's page,
     * pages on a pull-up at its end and reloads its first page on a pull-down.
     */
    @Test
    public void eventGridAndLecturerList() {
        // a lecturer of my own whose own courses have 12 and 5 learners
        Store store = TestBackend.get().store();
        JsonObject qian = new JsonObject();
        qian.addProperty("nickname", "钱老师");
        qian.addProperty("status", 1);
        // The insert returns the stored object with its generated id, which the courses below use
        // as speakerId to link themselves to this lecturer.
        int qianId = store.insert("lecturers", qian).get("id").getAsInt();
        // Two courses with 12 and 5 learners, so this lecturer's row should show 12 + 5 = 17.
        for (int learners : new int[]{12, 5}) {
            JsonObject c = new JsonObject();
            c.addProperty("speakerId", qianId);
            c.addProperty("courseName", "钱老师的课" + learners);
            c.addProperty("learncnt", learners);
            store.insert("lecturerCourses", c);
        }
        // Twelve more lecturers, with the ones already stored, make the list longer than one page
        // of ten.
        for (int i = 1; i <= 12; i++) {   // more lecturers than a page of 10
            JsonObject l = new JsonObject();
            l.addProperty("userid", "1001");
            l.addProperty("nickname", String.format("翻页讲师%02d", i));
            l.addProperty("status", 1);
            store.insert("lecturers", l);
        }
        TestBackend.logIn("13800000001", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_course);
        NewCourseFragment tab = (NewCourseFragment) main.courseFragment;
        // Waits until the course tab's column list shows 活动讲座, so courseList has loaded.
        TestBackend.waitUntil(() -> TestBackend.texts(tab.rvCourse).contains("活动讲座"));
        int pos = 0;
        // Finds the position of the column whose id is 1105; if several match, the last one wins,
        // and the position stays 0 if none does.
        for (int i = 0; i < tab.courseList.size(); i++) if (tab.courseList.get(i).getId() == 1105) pos = i;
        // Laid out first so the view holder at that position exists.
        layout(tab.rvCourse);
        tab.rvCourse.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // The second-level list is filled by the click, so it is laid out after the click, and the
        // looper is idled so its posted updates run.
        layout(tab.rlvErClassification);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        find(tab.rlvErClassification, "线下活动").performClick();
        CourseEventActivity events = TestBackend.start(next());
        RecyclerView grid = events.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(grid, "年度销售精英分享会"));
        layout(grid);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // row climbs from the matched TextView to the RecyclerView's direct child, and that item
        // view is the one clicked.
        row(find(grid, "年度销售精英分享会")).performClick();
        EventDetailsActivity details = TestBackend.start(next());
        TestBackend.waitUntil(() -> MainFragmentTest.shows(details.getWindow().getDecorView(), "年度销售精英分享会", "总部三楼报告厅"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        find(tab.rlvErClassification, "讲师团队").performClick();
        TeacherListActivity lecturers = TestBackend.start(next());
        RecyclerView list = lecturers.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> MainFragmentTest.shows(list, "李老师"));
        layout(list);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> qianRow = TestBackend.texts(row(find(list, "钱老师")));
        // The pattern allows leading whitespace before the count; 17 is the sum of the two seeded
        // courses' learners.
        assertTrue(qianRow.toString(), qianRow.stream().anyMatch(t -> t.matches("\\s*17人学习")));   // his own courses' learners
        List<String> lecturerRow = TestBackend.texts(row(find(list, "李老师")));
        // For this lecturer, any number of learners is accepted.
        assertTrue(lecturerRow.toString(), lecturerRow.stream().anyMatch(t -> t.matches("\\s*\\d+人学习")));   // its remark
        row(find(list, "李老师")).performClick();
        Intent page = next();
        assertEquals(StudentPersonActivity.class.getName(), page.getComponent().getClassName());
        // The lecturer's page opens for user id 1002, passed as a string extra.
        assertEquals("1002", page.getStringExtra("userId"));

        lecturers.getWindow().getDecorView().requestLayout();   // the screen's own layout again
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only the first page of ten lecturers has loaded at this point.
        assertEquals(10, list.getAdapter().getItemCount());
        // In each round, a pull-up from row 9 loads the page that holds 翻页讲师12, then a pull-down
        // cuts the list back to ten rows. The second round shows that a pull works again once the
        // previous pull has ended.
        for (int round = 0; round < 2; round++) {   // each pull ends, so the next one runs
            list.scrollToPosition(9);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            TestBackend.pullUp(list);
            TestBackend.waitUntil(() -> {
                // Scrolls to the current last row on every poll, so newly added rows get bound
                // where shows can see them.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return MainFragmentTest.shows(list, "翻页讲师12");
            });
            list.scrollToPosition(0);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            TestBackend.pull(list);
            TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        }
    }

    /** The next screen opened (the main screen's permission request is passed over). */
    private static Intent next() {
        // Skips queued intents without a component; the assertion fails the test once the queue is
        // empty.
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("a screen was opened", i != null);
        } while (i.getComponent() == null);
        return i;
    }

    private static void layout(View v) {
        v.measure(0, 0);
        v.layout(0, 0, 480, 2000);
    }

    private static View find(View v, String text) {
        // contentEquals compares the text as a CharSequence, so only an exact match counts. The
        // search goes depth-first, and the first match in child order is returned.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        // Null when nothing in this subtree has the text.
        return null;
    }

    /** The list row holding the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // v is now the RecyclerView's direct child, which is the row's item view.
        return v;
    }
}
