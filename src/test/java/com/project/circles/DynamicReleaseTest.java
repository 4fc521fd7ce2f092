/*
 * Publishes, edits and deletes a dynamic as user 1001, checking the backend store after each step.
 * Screens are opened through ARouter and then launched from the intent the application recorded.
 * The picture gallery is answered with a one-item result instead of being shown. The stored
 * record's id is carried from publishing to the edit screen and the details page, and the test
 * ends when that id is no longer in the store.
 */
package com.project.circles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.project.circles.fragment.NewCirclesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DynamicReleaseTest {

    private static Activity open(String path, int id) {
        // id 0 means a new dynamic, with isEdit 0; any other id opens that dynamic for editing,
        // with isEdit 1.
        ARouter.getInstance().build(path).withInt("type", 1).withInt("isEdit", id == 0 ? 0 : 1).withInt("id", id).navigation();
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static JsonObject dynamic(String text) {
        // The waits below treat a null result as the record not stored yet.
        return TestBackend.get().store().first("qzDtHt", "dtHtDesc", text);
    }

    @Test
    public void publishWithPictureEditAndDelete() throws IOException {
        TestBackend.logIn("13800000001", "123456");
        Activity release = open("/circles/dynamic/activity/NewDynamicReleaseActivity", 0);
        ((EditText) release.findViewById(R.id.edittext)).setText("第一次发布动态");
        // the gallery answers with one picture
        TestBackend.click(release, R.id.iv_add_banner);
        // The file's three bytes do not matter; only its path is checked in the stored record.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Answers the gallery request the screen started with RESULT_OK and a single LocalMedia
        // for the file.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));
        TestBackend.click(release, R.id.tv_send);
        TestBackend.waitUntil(() -> dynamic("第一次发布动态") != null);
        JsonObject stored = dynamic("第一次发布动态");
        assertEquals("1001", stored.get("userId").getAsString());
        assertTrue(stored.get("dtHtPic").getAsString().endsWith("/photo1.jpg"));
        int id = stored.get("id").getAsInt();

        // it heads the latest feed
        FragmentActivity host = CirclesTestSupport.host(new NewCirclesFragment());
        TestBackend.waitUntil(() -> CirclesTestSupport.feeds(host).size() == 3
                && !CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 2)).isEmpty());
        // A dynamic just published is the newest, so it heads the latest feed, type 2.
        assertEquals("第一次发布动态", CirclesTestSupport.feedRows(CirclesTestSupport.feed(host, 2)).get(0).getDtHtPlDesc());

        // edit it
        Activity edit = open("/circles/dynamic/activity/NewDynamicReleaseActivity", id);
        EditText text = edit.findViewById(R.id.edittext);
        // The edit screen loads the stored text after it starts, so the field is polled before it
        // is overwritten.
        TestBackend.waitUntil(() -> text.getText().toString().equals("第一次发布动态"));
        text.setText("改过的动态");
        TestBackend.click(edit, R.id.tv_send);
        TestBackend.waitUntil(() -> dynamic("改过的动态") != null);
        // The edited text keeps the same id, so the edit updated the record in place and did not
        // add a new one.
        assertEquals(id, dynamic("改过的动态").get("id").getAsInt());

        // delete it from its page: more → 删除
        ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id", id).withInt("type", 1).navigation();
        Activity details = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> TestBackend.texts(details.getWindow().getDecorView()).contains("改过的动态"));
        TestBackend.click(details, R.id.iv_more);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The close option of the more menu deletes the dynamic; the details screen then finishes,
        // and the record is gone by id.
        menu.getWindow().findViewById(R.id.tv_airsetting_pop_close).performClick();
        TestBackend.waitUntil(details::isFinishing);
        assertNull(TestBackend.get().store().byId("qzDtHt", String.valueOf(id)));
    }
}
