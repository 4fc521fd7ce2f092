/*
 * Logs in as a student, opens a knowledge map's details, collects the map from the more menu, and
 * checks that a second instance of the screen shows it as collected. It then checks that pressing
 * back on the first screen adds one visit to the student's stored learning record, together with
 * the screen's speakerId. record looks that record up in the backend store.
 */
package com.project.courses.student.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseMapRecordTest {

    /**
     * Finds the learning record of user 1011 for map 1, or null when none is stored yet.
     */
    private static JsonObject record() {
        for (JsonObject r : TestBackend.get().store().all("coursewareGroupLearningRecords")) {
            if ("1011".equals(r.get("userId").getAsString()) && "1".equals(r.get("coursewareGroupId").getAsString())) return r;
        }
        return null;
    }

    /** Leaving a knowledge map's details with back stores the student's learning record of the map. */
    @Test
    public void backPressRecordsTheVisit() {
        TestBackend.logIn("13800000011", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseMapDetailsActivity.class).putExtra("courseId", 1);
        CourseMapDetailsActivity map = TestBackend.start(intent);
        // courseFileFragment being set shows the map's details have loaded.
        TestBackend.waitUntil(() -> map.courseFileFragment != null);
        // collect it from the more menu: stored, the menu shows the new state and the map reopens collected
        TestBackend.click(map, R.id.toobar_small_more);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(TestBackend.texts(menu).contains("收藏"));
        menu.findViewById(R.id.ll_1).performClick();
        TestBackend.waitUntil(() -> TestBackend.texts(menu).contains("已收藏"));
        // A fresh instance from the same intent must read the collected state back from the
        // server.
        CourseMapDetailsActivity again = TestBackend.start(intent);
        TestBackend.waitUntil(() -> again.liveDetails != null);
        TestBackend.click(again, R.id.toobar_small_more);
        assertTrue(TestBackend.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("已收藏"));
        // Counts from 0 when no record exists yet, so the check holds with or without a seeded
        // record.
        int before = record() == null ? 0 : record().get("visits").getAsInt();
        // Back is pressed on the first instance, not the reopened one.
        map.onBackPressed();
        TestBackend.waitUntil(() -> record() != null && record().get("visits").getAsInt() == before + 1);
        assertEquals(String.valueOf(map.speakerId), record().get("speakerId").getAsString());
    }
}
