/*
 * Logs in and opens course 101's details screen at a fixed screen size. It then selects the files
 * tab and checks the listed texts: two coursewares of this course show, and another course's file
 * does not.
 */
package com.project.courses.Fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;
import com.project.courses.R;
import com.project.courses.activitys.CourseDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseFileFragmentTest {

    /** The course details screen's files tab lists the course's coursewares. */
    @Test
    public void filesTabListsTheCoursesFiles() {
        TestBackend.logIn("13800000001", "123456");
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), 101);
        // startActivityColumn only issues the intent, so the activity is built from the next
        // started intent.
        CourseDetailsActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> a.fileFragment != null);
        TabLayout tabs = a.findViewById(R.id.tab_course);
        // The tab at index 3 is the files tab; it is selected only after fileFragment exists.
        tabs.getTabAt(3).select();
        TestBackend.waitUntil(() -> !a.fileFragment.courseFiles.isEmpty());
        List<String> texts = TestBackend.texts(a.fileFragment.getView());
        assertTrue(texts.toString(), texts.contains("课件一：Java 开发规范"));
        assertTrue(texts.contains("作业一：提交代码规范总结"));
        assertFalse(texts.contains("直播讲义：高效沟通"));   // another course's file
    }
}
