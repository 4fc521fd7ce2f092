/*
 * Robolectric test that logs in a seeded learner, opens the study tab of the main screen and
 * checks, against the test backend's data, the three totals, the seven-day line chart, the paged
 * and filtered course list and the filtered task list. Each check first waits for the asynchronous
 * load it depends on, then reads view fields or lists directly from the fragments.
 */
package com.project.jifu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;
import com.project.jifu.fragment.study.MyCourseFragment;
import com.project.jifu.fragment.study.MyCourseTasksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    /**
     * The study tab of user 1011 (seed-study.json): today's minutes, days studied and total hours,
     * the 7-day chart (oldest first, whole minutes), my courses paged 10 at a time (a live course
     * on air first, with its banner) and filtered to the free ones, and my compulsory tasks filtered
     * to the done ones.
     */
    @Test
    public void studyTabShowsTotalsChartCoursesAndTasks() {
        JsonObject live = new JsonObject();   // the newest join: live course 501, on air
        live.addProperty("userId", 1011);
        live.addProperty("courseId", 501);
        live.addProperty("createTime", System.currentTimeMillis());
        // Inserted before logging in and starting the screen, so the first course request already
        // includes this join.
        TestBackend.get().store().insert("courseJoins", live);
        TestBackend.logIn("13800000011", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_study);
        StudyFragment study = main.studyFragment;
        // The totals and the chart both fill in from network results, so the test waits for the
        // last total and the chart data together before asserting.
        TestBackend.waitUntil(() -> study.tv3.getText().length() > 0 && study.chart.getData() != null);
        // 150000 ms is 2.5 minutes and the view shows 2, so today's time is cut down to whole
        // minutes.
        assertEquals("2", study.tv1.getText().toString());     // 150000 ms today
        assertEquals("5", study.tv2.getText().toString());     // five days with study time
        // 13350000 / 3600000 = 3.708 hours, shown with one decimal as 3.7.
        assertEquals("3.7", study.tv3.getText().toString());   // 13350000 ms in all
        List<Float> minutes = new ArrayList<>();
        for (Entry e : ((LineDataSet) study.chart.getData().getDataSets().get(0)).getEntries()) minutes.add(e.getY());
        // The last point is today: the same 150000 ms as the first total, again 2 whole minutes.
        assertEquals(java.util.Arrays.asList(0f, 10f, 0f, 60f, 0f, 30f, 2f), minutes);
        // Index 6 is the newest of the seven points, so its axis label is today's date in the M.d
        // pattern.
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "M.d"),
                study.chart.getXAxis().getValueFormatter().getAxisLabel(6, study.chart.getXAxis()));

        MyCourseFragment courses = (MyCourseFragment) study.fragments.get(0);
        TestBackend.waitUntil(() -> courses.courseList.size() == 10);
        RecyclerView list = courses.recyclerView;
        // Without a measure and layout pass the RecyclerView creates no child rows, and the text
        // search would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(TestBackend.texts(list).containsAll(java.util.Arrays.asList("企业直播：高效沟通", "正在直播：企业直播：高效沟通")));
        list.scrollToPosition(courses.courseAdapter.getItemCount() - 1);   // the end asks for page 2
        list.layout(0, 0, 1080, 1920);
        // 13 is the first page of 10 plus three more rows from page 2.
        TestBackend.waitUntil(() -> courses.courseList.size() == 13);
        courses.rbFree.performClick();
        // Runs the work the click posted to the main looper, letting up to one second of clock
        // time pass, before waiting for the refiltered list.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.waitUntil(() -> courses.courseList.size() == 6);
        courses.courseList.forEach(c -> assertEquals(1, c.isFree()));
        assertTrue(courses.courseList.stream().anyMatch(c -> c.getCourseName().equals("演讲课第1讲") && c.getPlayer() == 100));
        // The filtered data replaced the list contents, so the rows are laid out again before
        // their texts are read.
        list.layout(0, 0, 1080, 1920);
        assertTrue(TestBackend.texts(list).containsAll(java.util.Arrays.asList("已完成", "已学40%", "已学0%")));
        assertTrue(TestBackend.texts(list).stream().noneMatch(t -> t.startsWith("正在直播")));   // rows rebound from the live one

        MyCourseTasksFragment tasks = (MyCourseTasksFragment) study.fragments.get(2);
        // Task 9503 is present under the default filter; its absence after the done filter shows
        // the filter took effect.
        TestBackend.waitUntil(() -> tasks.tasks.stream().anyMatch(t -> t.getId() == 9503));
        tasks.rbDone.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.waitUntil(() -> tasks.tasks.stream().noneMatch(t -> t.getId() == 9503));
        assertTrue(tasks.tasks.stream().anyMatch(t -> t.getId() == 9501 && t.getIsfinish() == 3));
        // Waits until the rows show the first task's course name, so the adapter has bound the
        // filtered data.
        TestBackend.waitUntil(() -> TestBackend.texts(tasks.recyclerView).contains(tasks.tasks.get(0).getCourseName()));
        assertFalse(tasks.tasks.stream().anyMatch(t -> t.getIsfinish() != 3));
    }
}
