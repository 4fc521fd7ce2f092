/*
 * Robolectric test of the picture viewer's save action. It writes a real 8×8 PNG into the app
 * cache and opens the viewer on that file plus a path that was never written, then taps save on
 * each picture and checks that only the first save shows the success toast. The waits rely on
 * saving(), which treats a BigImageActivity frame on any live thread's stack as a save still
 * running.
 */
package com.project.base.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;

import com.project.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BigImageActivityTest {

    /**
     * Scans every live thread's stack for a frame whose class name is exactly BigImageActivity.
     * Frames of its nested or anonymous classes have other names and are not counted.
     */
    private static boolean saving() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(BigImageActivity.class.getName())) return true;
            }
        }
        return false;
    }

    /**
     * A tap on save stores the shown picture and says so; the save's thread then ends. On the next
     * picture, which can't be fetched, a save says nothing of success.
     */
    @Test
    public void saveShowsToastAndEnds() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A PNG compressed from a blank bitmap gives a file that exists and decodes, so the
            // first save has a real picture to store.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This file is never created, so the viewer's second item has nothing to read.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png");
        BigImageActivity viewer = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class)
                .putExtra("currentItem", 0).putExtra("image", (Serializable) Arrays.asList(picture.getPath(), missing.getPath())));
        TestBackend.click(viewer, R.id.txt_file);
        TestBackend.waitUntil(() -> "保存成功!".equals(TestBackend.latestToast()));
        // Waiting for the first save's thread to end means a late toast from it can't land after
        // the baseline count below.
        TestBackend.waitUntil(() -> !saving());

        int toasts = ShadowToast.shownToastCount();
        viewer.viewPager.setCurrentItem(1);
        TestBackend.click(viewer, R.id.txt_file);
        TestBackend.waitUntil(() -> !saving());
        // Runs anything the failed save posted to the main looper before the toast count is
        // compared.
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
