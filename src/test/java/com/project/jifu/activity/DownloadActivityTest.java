/*
 * Downloads the first chapter of a bought course through its details and download screens, then
 * checks the saved files and the "my downloads" screen. downloadFirstChapter is public and static
 * so it can be reused; it seeds a course join in the backend store when none exists, grants
 * permissions, walks the screens, and waits until two videos in the video database and one file
 * task in OkDownload have finished. The test then checks the files on disk, the backend's download
 * records and the downloaded rows.
 */
package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.utils.AppUtil;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.courses.activitys.NewMyDownloadCourseTowActivity;
import com.project.jifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * As a logged-in student who has bought the course: its details screen, 下载, the first chapter
     * ticked (two videos and a file), 下载; returns once all three have finished.
     */
    public static void downloadFirstChapter() {
        AppUtil.lastClickTime = 0;   // statics outlive a test here; a new app process starts with none
        TestBackend.logIn("13800000001", "123456");
        // Granted up front so the screens' permission checks report these as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The store is checked first so that a repeated call does not insert a second join for the
        // same course.
        if (TestBackend.get().store().first("courseJoins", "courseId", "8001") == null) {   // bought earlier
            JsonObject join = new JsonObject();
            join.addProperty("userId", "1001");
            join.addProperty("courseId", "8001");
            TestBackend.get().store().insert("courseJoins", join);
        }
        // Under Robolectric this only records the intent; the next line takes it from the
        // started-activity queue and launches it.
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), 8001);
        CourseDetailsActivity course = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The download button is tapped only once the course details have loaded.
        TestBackend.waitUntil(() -> course.details != null);
        TestBackend.click(course, R.id.tv_course_download);
        DownloadActivity screen = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Android 开发入门", screen.courseDetails.getCourseName());
        RecyclerView list = screen.findViewById(R.id.rlv_item);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Runs pending layout so the first row has a view holder to click.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_checkbox).performClick();
        TestBackend.click(screen, R.id.tv_download);
        // Counts videos marked Complete in the video database; the file task is looked up by its
        // URL under the backend's base URL.
        TestBackend.waitUntil(() -> {
            int done = 0;
            for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
                if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) done++;
            }
            DownloadTask file = OkDownload.getInstance().getTask(TestBackend.get().baseUrl() + "files/setup-guide.pdf");
            // Exactly two finished videos are needed, plus a file task that exists and whose
            // progress is FINISH.
            return done == 2 && file != null && file.progress.status == Progress.FINISH;
        });
        // The download screen closes itself once the downloads are started.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedVideosAndFileDownloadIntoMyDownloads() {
        downloadFirstChapter();
        List<AliyunDownloadMediaInfo> videos = DatabaseManager.getInstance().selectAll();
        // Each saved video path must point to a non-empty file.
        for (AliyunDownloadMediaInfo v : videos) assertTrue(new File(v.getSavePath()).length() > 0);
        TestBackend.waitUntil(() -> TestBackend.get().store().all("videoDownloads").size() == 2);   // one request a video

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMyDownloadCourseTowActivity.class)
                .putExtra("name", "Android 开发入门").putExtra("courseId", 8001);
        NewMyDownloadCourseTowActivity mine = TestBackend.start(intent);
        RecyclerView rows = mine.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        List<String> shown = TestBackend.texts(rows);
        assertTrue(shown.toString(), shown.contains("1.1 安装开发工具") && shown.contains("1.2 第一个应用"));
        // Exactly two rows, one for each downloaded video, carry the 已下载 label.
        assertEquals(2, java.util.Collections.frequency(shown, "已下载"));
    }
}
