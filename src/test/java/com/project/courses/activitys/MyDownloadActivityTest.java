package com.project.courses.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.jifu.R;
import com.project.jifu.activity.DownloadActivityTest;
import com.project.jifu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    /** After downloading a course's first chapter: mine tab, 我的下载 lists the course; it opens its lessons. */
    @Test
    public void myDownloadsListsTheCourseAndOpensItsLessons() {
        DownloadActivityTest.downloadFirstChapter();
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_mine);
        TestBackend.click(main, R.id.ll_download);
        MyDownloadActivity downloads = TestBackend.start(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        RecyclerView courses = downloads.courseFragment.recyclerView;
        assertTrue(TestBackend.texts(courses).contains("Android 开发入门"));

        courses.getChildAt(0).performClick();
        NewMyDownloadCourseTowActivity lessons = TestBackend.start(shadowOf(downloads).getNextStartedActivity());
        RecyclerView videos = lessons.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        assertTrue(TestBackend.texts(videos).toString(), TestBackend.texts(videos).contains("1.1 安装开发工具"));
    }
}
