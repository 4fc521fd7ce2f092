/*
 * Opens the interest picker with one tag already chosen, taps tags until the four-tag limit
 * refuses one, unpicks the first choice and checks the result code and the id list handed back on
 * leaving.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class InterestActivityTest {

    /**
     * Depth-first search for a shown TextView whose text equals the given one; returns the first
     * hit or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void tap(InterestActivity screen, String tag) {
        find(screen.getWindow().getDecorView(), tag).performClick();
        // Lets the click's posted UI work run, so the next tap sees the updated selection.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickAtMostFourInterestsAndReturnThem() {
        TestBackend.logIn("13800000001", "123456");
        InterestActivity screen = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class)
                .putExtra("ingList", new ArrayList<>(Arrays.asList("2"))));
        TestBackend.waitUntil(() -> find(screen.getWindow().getDecorView(), "演讲表达") != null);
        tap(screen, "职场沟通");
        tap(screen, "数据分析");
        tap(screen, "编程开发");
        // With "2" passed in plus three taps, four tags are already chosen, so this fifth one is
        // refused.
        tap(screen, "演讲表达");
        assertEquals("最多选择四个标签~", TestBackend.latestToast());
        tap(screen, "项目管理");   // the one chosen before: unpicked

        screen.onBackPressed();
        // Leaving by back sets result code 10 and returns the three ids still chosen.
        assertEquals(10, shadowOf(screen).getResultCode());
        assertEquals(Arrays.asList("1", "3", "4"), shadowOf(screen).getResultIntent().getSerializableExtra("ingList"));
    }
}
