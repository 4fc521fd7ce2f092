/*
 * Checks knowledge-map lists and map details for a student account and a lecturer account. The
 * helpers lay a list out at 1080 by 1920 so that its rows are bound, read the row texts through
 * TestBackend.texts, and click the row that carries a given text. Each test logs in, opens a list
 * screen and waits for its adapter to fill. It then asserts that maps or catalogue entries
 * belonging to the account are present and that entries from the other account's maps are absent.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.project.courses.student.activity.CourseMapDetailsActivity;
import com.project.courses.teacher.activity.TeacherMapDetailsActivity;
import com.project.jifu.R;
import com.project.mine.teacher.activity.MineTeacherMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudyMapActivityTest {

    /**
     * Measuring and laying out at screen size makes the RecyclerView bind the rows that fit;
     * TestBackend.texts can only read bound rows.
     */
    private static List<String> shownRows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return TestBackend.texts(list);
    }

    /** Clicks the list's row that shows the text, as a user taps it. */
    private static void openRow(RecyclerView list, String text) {
        shownRows(list);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so rows past
        // the 1920-pixel height are skipped and count as not found.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && TestBackend.texts(row.itemView).contains(text)) {
                row.itemView.performClick();
                return;
            }
        }
        // Reached when no bound row shows the text; the test fails with that text in the message.
        throw new AssertionError("no row " + text);
    }

    /** The rows the map's catalogue (its coursewares) shows once they are loaded. */
    private static List<String> catalogue(RecyclerView files) {
        // Waits for a non-empty adapter first, or the layout would bind no rows and the catalogue
        // would read as empty.
        TestBackend.waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() > 0);
        return shownRows(files);
    }

    /** A student opens a joined map from the list: its details, progress over its coursewares, and its courses. */
    @Test
    public void studentOpensAMapAndSeesItsCourses() {
        TestBackend.logIn("13800000011", "123456");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), StudyMapActivity.class);
        StudyMapActivity maps = TestBackend.start(list);
        RecyclerView mapList = maps.findViewById(R.id.recycler);
        TestBackend.waitUntil(() -> mapList.getAdapter().getItemCount() > 0);
        openRow(mapList, "高效团队管理");
        CourseMapDetailsActivity map = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Both conditions are needed: the catalogue fragment must exist, and the button must read
        // 继续学习, which shows the details answer has been applied.
        TestBackend.waitUntil(() -> map.courseFileFragment != null && "继续学习".contentEquals(map.tv_studyed.getText()));
        assertEquals("高效团队管理", map.course_name.getText().toString());
        TestBackend.waitUntil(() -> map.progressTarget > 0); // the progress answer has come
        // At one percent per 10 ms, reaching 66 takes about 0.66 s, so two seconds of idling lets
        // the bar finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the bar climbs a percent per 10 ms
        // Two of three coursewares is 66.7 percent, which shows as 66% with no rounding up.
        assertEquals("66%", map.tv_line_progress.getText().toString()); // 2 of the 3 coursewares learned
        List<String> files = catalogue(map.courseFileFragment.recyclerView);
        assertTrue(files.toString(), files.contains("第一讲：团队目标设定") && files.contains("作业：制定团队季度计划"));
        // This courseware belongs to the lecturer's map (see the last test), so its absence shows
        // the catalogue holds only this map's coursewares.
        assertFalse(files.contains("Kotlin 协程讲义"));
    }

    /** A student's knowledge maps (the study tab's map button) are the ones the student joined. */
    @Test
    public void studentSeesTheMapsJoined() {
        TestBackend.logIn("13800000011", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        // The map button sits on the study tab, so that tab is selected first; the map list screen
        // is then taken from the activities the main screen started.
        TestBackend.click(main, R.id.rb_study);
        TestBackend.click(main, R.id.img_map);
        StudyMapActivity maps = TestBackend.start(shadowOf(main).getNextStartedActivity());
        RecyclerView mapList = maps.findViewById(R.id.recycler);
        TestBackend.waitUntil(() -> mapList.getAdapter().getItemCount() > 0);
        List<String> mine = shownRows(mapList);
        assertTrue(mine.toString(), mine.contains("高效团队管理"));
        // A map the student has not joined must not appear.
        assertFalse(mine.contains("Excel 函数入门"));
    }

    /** A lecturer's team maps (MineTeacherMapActivity for the lecturer's speaker id) are the maps the lecturer leads. */
    @Test
    public void lecturerSeesTheTeamMapsLed() {
        TestBackend.logIn("13800000002", "abc12345");
        // The speakId extra, passed as a string, names the lecturer whose team maps are listed.
        Intent team = new Intent(RuntimeEnvironment.getApplication(), MineTeacherMapActivity.class).putExtra("speakId", "2001");
        MineTeacherMapActivity teamMaps = TestBackend.start(team);
        RecyclerView teamList = teamMaps.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> teamList.getAdapter().getItemCount() > 0);
        List<String> led = shownRows(teamList);
        assertTrue(led.toString(), led.contains("Android 工程师成长地图"));
        // A map this lecturer does not lead must not appear.
        assertFalse(led.contains("管理者成长地图"));
        assertFalse(TestBackend.texts(teamMaps.getWindow().getDecorView()).contains("还没有任何地图~"));   // no empty tip beside rows
    }

    /** A lecturer opens a team map led from the team map list and sees its courses. */
    @Test
    public void lecturerOpensATeamMapAndSeesItsCourses() {
        TestBackend.logIn("13800000002", "abc12345");
        Intent team = new Intent(RuntimeEnvironment.getApplication(), MineTeacherMapActivity.class).putExtra("speakId", "2001");
        MineTeacherMapActivity teamMaps = TestBackend.start(team);
        RecyclerView teamList = teamMaps.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> teamList.getAdapter().getItemCount() > 0);
        openRow(teamList, "Android 工程师成长地图");
        TeacherMapDetailsActivity map = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // This details screen is only waited on for its catalogue fragment; the course name is
        // read straight from its view.
        TestBackend.waitUntil(() -> map.courseFileFragment != null);
        assertEquals("Android 工程师成长地图", ((TextView) map.findViewById(R.id.course_name)).getText().toString());
        List<String> files = catalogue(map.courseFileFragment.recyclerView);
        assertTrue(files.toString(), files.contains("Activity 生命周期详解") && files.contains("Kotlin 协程讲义"));
        // A courseware from the student's map must not leak into this map's catalogue.
        assertFalse(files.contains("第一讲：团队目标设定"));
    }
}
