/*
 * Tests the course tab of the main screen. After log-in and tab selection, it finds column 1101
 * among the level-one columns, clicks it, and checks its level-two rows and tags. It then opens a
 * tag's course list and checks the extras and title passed on. Finally it inserts columns twice to
 * prove each return to the tab reloads. find is a depth-first search for a TextView by exact text.
 */
package com.project.jifu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.courses.activitys.CourseListActivity;

import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NewCourseFragmentTest {

    /** The course tab shows the level-one columns; picking one shows its level-two rows and their tags; coming back to the tab reloads it. */
    @Test
    public void courseTabShowsColumnsAndTags() {
        TestBackend.logIn("13800000001", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_course);
        NewCourseFragment tab = (NewCourseFragment) main.courseFragment;
        TestBackend.waitUntil(() -> TestBackend.texts(tab.rvCourse).contains("职场技能"));
        // the level-two column of an event/lecturer type stays out: only types 1 and 5 at level one
        assertTrue(!TestBackend.texts(tab.rvCourse).contains("内部栏目"));
        // Starts from the text's index, then takes the position of id 1101 in courseList instead.
        // If no column has that id, the text index stays.
        int at = TestBackend.texts(tab.rvCourse).indexOf("职场技能");
        for (int i = 0; i < tab.courseList.size(); i++) if (tab.courseList.get(i).getId() == 1101) at = i;
        final int pos = at;
        tab.rvCourse.scrollToPosition(pos);
        // Measuring and laying out at 480 by 2000 makes the recycler create view holders, so the
        // lookup below returns the row instead of null.
        tab.rvCourse.measure(0, 0);
        tab.rvCourse.layout(0, 0, 480, 2000);
        tab.rvCourse.findViewHolderForAdapterPosition(pos).itemView.performClick();
        tab.rlvErClassification.measure(0, 0);
        tab.rlvErClassification.layout(0, 0, 480, 2000);
        List<String> shown = TestBackend.texts(tab.rlvErClassification);
        assertTrue(shown.toString(), shown.contains("沟通表达") && shown.contains("演讲技巧") && shown.contains("商务写作"));
        // courseColumnYi holds the chosen level-one column id as a String, so it is compared with
        // the string 1101.
        assertTrue(tab.courseColumnYi.equals("1101"));
        // a tag opens the course list of its column
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // find returns null when no view has the text, so a missing tag throws here rather than
        // failing an assertion.
        find(tab.rlvErClassification, "演讲技巧").performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), list.getComponent().getClassName());
        // The tag's id 1103 goes out as courseColumn, and the level-two row 1102 as
        // courseColumnEr.
        assertEquals("1103", list.getStringExtra("courseColumn"));
        assertEquals("1102", list.getStringExtra("courseColumnEr"));
        CourseListActivity screen = TestBackend.start(list);
        assertEquals("演讲技巧", screen.tvType.getText().toString());

        // back on the tab it reloads its columns, each time, as its refresh ends
        for (String name : new String[]{"新开栏目", "再开栏目"}) {
            JsonObject column = new JsonObject();
            column.addProperty("columnName", name);
            column.addProperty("columnType", 1);
            column.addProperty("sort", 0);
            // Inserting a new column, then switching tabs away and back, proves the tab fetches
            // again, once per return.
            TestBackend.get().store().insert("courseColumns", column);
            TestBackend.click(main, R.id.rb_home);
            TestBackend.click(main, R.id.rb_course);
            TestBackend.waitUntil(() -> TestBackend.texts(tab.rvCourse).contains(name));
        }
    }

    private static View find(View v, String text) {
        // contentEquals compares against the TextView's CharSequence, so styled text matches by
        // its characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched in order and the first match wins. With several equal texts,
            // the earliest in the tree is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
