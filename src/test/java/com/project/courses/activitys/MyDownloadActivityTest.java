/*
 * Robolectric tests of the 我的下载 screen, reached as a user would through the main screen's mine
 * tab. Each test first downloads content: a course's first chapter via
 * DownloadActivityTest.downloadFirstChapter, or a courseware file from a course's files tab. They
 * check that the course tab lists the course and opens its lessons, that the download record
 * screen lists it, that the list survives four recreations, and that the 课件 tab opens the course's
 * folder screen. myDownloadsIntent only captures the intent, so a test can either start it or
 * build a controller from it.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.project.courses.student.activity.file.CourseGroupFileActivity;
import com.project.jifu.R;
import com.project.jifu.activity.DownloadActivityTest;
import com.project.jifu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    /** The intent that the mine tab's 我的下载 starts, as the logged-in user reaches it. */
    private static Intent myDownloadsIntent() {
        // TestBackend.mainScreen is the intent for the main screen of the logged-in user.
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_mine);
        TestBackend.click(main, R.id.ll_download);
        // The download screen is not started here; the caller decides how to build it.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Mine tab, 我的下载, as the logged-in user reaches it. */
    private static MyDownloadActivity openMyDownloads() {
        MyDownloadActivity downloads = TestBackend.start(myDownloadsIntent());
        // Flushes posted work so the tab fragments have filled their lists before tests read them.
        ShadowLooper.idleMainLooper();
        return downloads;
    }

    /** After downloading a course's first chapter: 我的下载 lists the course, which opens its lessons; 下载记录 lists it too. */
    @Test
    public void myDownloadsListsTheCourseAndOpensItsLessons() {
        // Precondition for every check below: the course has downloaded content.
        DownloadActivityTest.downloadFirstChapter();
        MyDownloadActivity downloads = openMyDownloads();
        RecyclerView courses = downloads.courseFragment.recyclerView;
        assertTrue(TestBackend.texts(courses).contains("Android 开发入门"));

        // The first row is the only course downloaded.
        courses.getChildAt(0).performClick();
        NewMyDownloadCourseTowActivity lessons = TestBackend.start(shadowOf(downloads).getNextStartedActivity());
        RecyclerView videos = lessons.findViewById(R.id.recycler_view);
        // The adapter can be attached after start, so both the adapter and its rows are awaited.
        TestBackend.waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        assertTrue(TestBackend.texts(videos).toString(), TestBackend.texts(videos).contains("1.1 安装开发工具"));

        // The click goes to the 我的下载 screen itself, not to the lessons screen started just before.
        TestBackend.click(downloads, R.id.tv_download_record);
        DownloadRecordActivity history = TestBackend.start(shadowOf(downloads).getNextStartedActivity());
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // One downloaded course gives exactly one record row.
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        List<String> shown = TestBackend.texts(history.getWindow().getDecorView());
        // Reads the whole window, so the title bar text and the row texts are checked together.
        assertTrue(shown.toString(), shown.contains("下载记录") && shown.contains("Android 开发入门") && shown.contains("120人在学"));
    }

    /** Recreated (a rotation), 我的下载 still lists the course on its 课程 tab; four times, as the saved tabs come back in a differing order. */
    @Test
    public void recreatedScreenStillListsTheCourse() {
        DownloadActivityTest.downloadFirstChapter();
        // The controller is kept so recreate() runs on the same screen each time.
        ActivityController<MyDownloadActivity> c = Robolectric.buildActivity(MyDownloadActivity.class, myDownloadsIntent()).setup();
        for (int i = 0; i < 4; i++) {
            // Each pass destroys the activity and rebuilds it from its saved state, then flushes
            // the looper before reading the window.
            c.recreate();
            ShadowLooper.idleMainLooper();
            assertTrue(TestBackend.texts(c.get().getWindow().getDecorView()).contains("Android 开发入门"));
        }
    }

    /** A courseware file downloaded from its course's files tab: the 课件 tab lists the course, whose folder screen opens. */
    @Test
    public void downloadedCoursewareFileIsListedUnderCourseware() {
        TestBackend.logIn("13800000002", "abc12345");   // 李老师, who gives course 101
        // The download service is declared by the library's own manifest; it is bound here as the system would.
        FileDownloadService.SeparateProcessService service =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Any bind to that component name now gets this service's binder, so the download library
        // can connect inside the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent()));
        // The static starter records its intent on the application, where the next line takes it
        // from.
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), 101);
        CourseDetailsActivity course = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // fileFragment exists only once the course page has built its tabs.
        TestBackend.waitUntil(() -> course.fileFragment != null);
        ((TabLayout) course.findViewById(R.id.tab_course)).getTabAt(3).select();
        // Selecting tab 3 loads the files tab; the wait lasts until its file list is filled.
        TestBackend.waitUntil(() -> !course.fileFragment.courseFiles.isEmpty());
        ShadowLooper.idleMainLooper();
        RecyclerView files = course.fileFragment.recyclerView;
        // Only laid-out children are searched; the row whose texts contain the file title is
        // clicked.
        for (int i = 0; i < files.getChildCount(); i++) {
            if (TestBackend.texts(files.getChildAt(i)).contains("课件一：Java 开发规范")) files.getChildAt(i).performClick();
        }
        CourseGroupFileActivity file = TestBackend.start(shadowOf(course).getNextStartedActivity());
        // The file's details must be loaded before tapping the progress control starts the
        // download.
        TestBackend.waitUntil(() -> file.fileDetails != null);
        TestBackend.click(file, R.id.cp_progress);

        MyDownloadActivity downloads = openMyDownloads();
        // Index 2 of the pager is the 课件 page.
        downloads.viewPager.setCurrentItem(2);   // 课件
        ShadowLooper.idleMainLooper();
        RecyclerView folders = downloads.fileFragment.recyclerView;
        assertTrue(TestBackend.texts(folders).toString(), TestBackend.texts(folders).contains("Java 入门实战"));
        // The first folder row is the course just listed.
        folders.getChildAt(0).performClick();
        FileCatchActivity folder = TestBackend.start(shadowOf(downloads).getNextStartedActivity());
        assertTrue(TestBackend.texts(folder.getWindow().getDecorView()).contains("Java 入门实战"));
    }
}
