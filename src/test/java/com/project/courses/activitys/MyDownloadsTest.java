/*
 * Checks the per-course downloads screen after DownloadActivityTest.downloadFirstChapter has
 * stored downloads: a video row plays the local file, a courseware file opens with a view intent,
 * and edit mode deletes a video's file and its database record. Each test opens the screen through
 * openMyDownloads and finds rows by their text with row.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.project.courses.R;
import com.project.jifu.activity.DownloadActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import testsupport.TestBackend;

/** My downloads of one course (opened as the my-downloads list opens it: name and courseId extras). */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {

    /**
     * Returns only once the video list has rows, since they load asynchronously; idling the main
     * looper then lets those rows be laid out so row can find them among the list's children.
     */
    private static NewMyDownloadCourseTowActivity openMyDownloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMyDownloadCourseTowActivity.class)
                .putExtra("name", "Android 开发入门").putExtra("courseId", 8001);
        NewMyDownloadCourseTowActivity mine = TestBackend.start(intent);
        RecyclerView videos = mine.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        return mine;
    }

    /** The shown row of the list whose texts include the text. */
    private static View row(RecyclerView list, String text) {
        // Searches only the attached children, so a row scrolled off screen is not found and null
        // comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestBackend.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void downloadedVideoPlaysOfflineAndFileOpens() {
        DownloadActivityTest.downloadFirstChapter();
        NewMyDownloadCourseTowActivity mine = openMyDownloads();
        row(mine.findViewById(R.id.recycler_view), "1.1 安装开发工具").performClick();
        // The row click starts the player through startActivity; the recorded intent is launched
        // here so the player can be inspected.
        MyPlayerActivity player = TestBackend.start(shadowOf(mine).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        AliyunVodPlayerView view = player.findViewById(R.id.video_view);
        assertTrue(view.isPlaying());
        // A 40000-byte file behind the player's local source shows it plays the downloaded copy.
        assertTrue(new File(view.getLocalSource().getUri()).length() == 40000);
        assertTrue(TestBackend.texts(view).contains("1.1 安装开发工具"));
        TestBackend.waitUntil(() -> TestBackend.texts(view).contains("研发部-张三正在学习"));   // the marquee is on

        ((ViewPager) mine.findViewById(R.id.pager_down)).setCurrentItem(1);   // the 课件 tab
        ShadowLooper.idleMainLooper();
        RecyclerView files = mine.findViewById(R.id.rlv_file);
        View file = row(files, "环境搭建讲义");
        // The courseware row must show 已下载 before its click is expected to open the local file.
        assertTrue(TestBackend.texts(file).contains("已下载"));
        file.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The opened URI points at the 5000-byte downloaded file.
        assertEquals(5000, new File(open.getData().getPath()).length());
    }

    @Test
    public void editModeDeletesADownloadedVideo() {
        DownloadActivityTest.downloadFirstChapter();
        NewMyDownloadCourseTowActivity mine = openMyDownloads();
        RecyclerView videos = mine.findViewById(R.id.recycler_view);
        String path = null;
        // The save path of vid8102 is read before the delete so the file's removal can be checked
        // afterwards.
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
            if (info.getAliVideoId().equals("vid8102")) path = info.getSavePath();
        }
        assertNotNull(path);
        // In 管理 mode a row click selects the row for deletion instead of starting the player.
        TestBackend.click(mine, R.id.txt_actionbar_operation);   // 管理
        row(videos, "1.2 第一个应用").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", ((android.widget.TextView) mine.findViewById(R.id.delete_count)).getText().toString());
        TestBackend.click(mine, R.id.delete_button);
        List<String> shown = TestBackend.texts(videos);
        assertFalse(shown.contains("1.2 第一个应用"));
        assertTrue(shown.contains("1.1 安装开发工具"));
        assertFalse(new File(path).exists());
        // After the delete, one download record remains in the database.
        assertEquals(1, DatabaseManager.getInstance().selectAll().size());
    }
}
