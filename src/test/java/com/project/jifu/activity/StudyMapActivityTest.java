package com.project.jifu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.project.jifu.R;
import com.project.mine.teacher.activity.MineTeacherMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudyMapActivityTest {

    private static List<String> shownRows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return TestBackend.texts(list);
    }

    /** A student's knowledge maps (the study tab's map button) are the ones the student joined. */
    @Test
    public void studentSeesTheMapsJoined() {
        TestBackend.logIn("13800000011", "123456");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_study);
        TestBackend.click(main, R.id.img_map);
        StudyMapActivity maps = TestBackend.start(shadowOf(main).getNextStartedActivity());
        RecyclerView mapList = maps.findViewById(R.id.recycler);
        TestBackend.waitUntil(() -> mapList.getAdapter().getItemCount() > 0);
        List<String> mine = shownRows(mapList);
        assertTrue(mine.toString(), mine.contains("高效团队管理"));
        assertFalse(mine.contains("Excel 函数入门"));
    }

    /** A lecturer's team maps (MineTeacherMapActivity for the lecturer's speaker id) are the maps the lecturer leads. */
    @Test
    public void lecturerSeesTheTeamMapsLed() {
        TestBackend.logIn("13800000002", "abc12345");
        Intent team = new Intent(RuntimeEnvironment.getApplication(), MineTeacherMapActivity.class).putExtra("speakId", "2001");
        MineTeacherMapActivity teamMaps = TestBackend.start(team);
        RecyclerView teamList = teamMaps.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> teamList.getAdapter().getItemCount() > 0);
        List<String> led = shownRows(teamList);
        assertTrue(led.toString(), led.contains("Android 工程师成长地图"));
        assertFalse(led.contains("管理者成长地图"));
    }
}
