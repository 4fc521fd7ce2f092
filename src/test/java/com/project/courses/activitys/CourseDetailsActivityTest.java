/*
 * Robolectric tests of the course details screen against TestBackend, covering the header, the
 * description, the catalogue, collecting, comments, playing a section, a long catalogue and
 * joining free or paid courses. `open` logs in and `route` starts the screen with the intent its
 * own static starter builds. `route` waits until the details and sections have loaded, then idles
 * the main looper so the posted view updates are applied. Tests seed the shared `Store` directly,
 * drive the screen through clicks and tab changes, and check the store or the server's HTTP
 * answers afterwards. `framed` and `get` are small helpers: one lets a list lay out new rows, the
 * other reads an endpoint's body.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.courses.R;
import com.project.jifu.activity.AddCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the player and header leave room for the tabs
public class CourseDetailsActivityTest {

    /** Logs in as the student and opens the course as the course lists do (route with "courseId"). */
    private static ActivityController<CourseDetailsActivity> open(int courseId) {
        TestBackend.logIn("13800000001", "123456");
        return route(courseId);
    }

    /**
     * Can run without logging in again, which lets a second screen in the same test reuse the
     * session that `open` set up.
     */
    private static ActivityController<CourseDetailsActivity> route(int courseId) {
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), courseId);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() carries the activity through create, start and resume, so its requests are
        // already sent when the wait begins.
        ActivityController<CourseDetailsActivity> c = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup();
        CourseDetailsActivity a = c.get();
        // Both fields are needed: the header comes from the details and the catalogue from the
        // sections, and the two arrive separately.
        TestBackend.waitUntil(() -> a.details != null && !a.sections.isEmpty());
        // Idling the main looper applies view updates the activity posted after its data arrived.
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static Store store() {
        return TestBackend.get().store();
    }

    @Test
    public void openCourseShowsHeaderDescriptionAndCatalogue() {
        CourseDetailsActivity a = open(102).get();
        List<String> header = TestBackend.texts(a.findViewById(R.id.tv_course_title).getRootView());
        assertTrue(header.contains("项目管理精讲"));
        assertTrue(header.contains("讲师：李老师"));
        assertTrue(header.contains("￥199.0"));
        assertTrue(header.contains("立即购买"));
        WebView web = a.findViewById(R.id.webView);
        // The description is loaded into the WebView as data rather than as text views, so it is
        // checked through the shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("项目管理的方法与工具"));
        List<String> catalogue = TestBackend.texts(a.catalogFragment.getView());
        assertTrue(catalogue.toString(), catalogue.contains("第一章 项目启动"));
        assertTrue(catalogue.contains("1.1 项目章程"));

        // a course the store holds no description for opens with an empty one
        JsonObject bare = new JsonObject();
        bare.addProperty("courseName", "无简介课程");
        bare.addProperty("isFree", 1);
        bare.addProperty("lecturerName", "孙讲师");
        // insert returns the stored object with its assigned id; it is read as a string and parsed
        // for the int starter.
        String bareId = store().insert("courses", bare).get("id").getAsString();
        CourseDetailsActivity.startActivityColumn(RuntimeEnvironment.getApplication(), Integer.parseInt(bareId));
        CourseDetailsActivity b = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The WebView having loaded any data means the details answer was handled, even though the
        // description is empty.
        TestBackend.waitUntil(() -> b.findViewById(R.id.webView) != null
                && shadowOf((WebView) b.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(TestBackend.texts(b.getWindow().getDecorView()).contains("无简介课程"));
        assertTrue(TestBackend.texts(b.getWindow().getDecorView()).contains("讲师：孙讲师"));   // its lecturer
    }

    @Test
    public void collectThenUncollect() throws Exception {
        CourseDetailsActivity a = open(103).get();
        TestBackend.click(a, R.id.tv_course_collect);
        // The label changes only after the collect request is answered, hence polling instead of a
        // single check.
        TestBackend.waitUntil(() -> "已收藏".contentEquals(((android.widget.TextView) a.findViewById(R.id.tv_course_collect)).getText()));
        // The server is queried over HTTP for user 1001, the logged-in student, so the check does
        // not depend on the screen's own state.
        String list = get("getUserCollect?userId=1001&page=1&num=10&courseType=1");
        assertTrue(list, list.contains("高效沟通技巧"));
        TestBackend.click(a, R.id.tv_course_collect);
        TestBackend.waitUntil(() -> "收藏".contentEquals(((android.widget.TextView) a.findViewById(R.id.tv_course_collect)).getText()));
        assertFalse(get("getUserCollect?userId=1001&page=1&num=10&courseType=1").contains("高效沟通技巧"));
    }

    @Test
    public void commentPostedShownAndDeleted() {
        ActivityController<CourseDetailsActivity> c = open(101);
        CourseDetailsActivity a = c.get();
        // Tab 2 is the comments tab; the comment bar is asserted visible only after switching to
        // it.
        a.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_comment_bar).getVisibility());
        TestBackend.click(a, R.id.tv_course_comment);
        AddCommentActivity add = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.click(add, com.project.jifu.R.id.tv_release_comment);
        // Publishing with an empty field is refused with this toast and the comment screen stays
        // open.
        assertEquals("请输入内容!", TestBackend.latestToast());
        ((EditText) add.findViewById(com.project.jifu.R.id.et_comment)).setText("第三章能再讲细一点吗");
        TestBackend.click(add, com.project.jifu.R.id.tv_release_comment);
        // The comment screen finishes itself once the post succeeds, so finishing marks the
        // request as done.
        TestBackend.waitUntil(add::isFinishing);
        JsonObject review = store().last("courseReviews", "content", "第三章能再讲细一点吗");
        // The review is stored under the logged-in user, 1001, and not under any id the comment
        // screen was given.
        assertEquals("1001", Store.text(review, "userId"));

        c.pause().resume();   // back from the comment screen
        RecyclerView list = a.commentFragment.rv_comment;
        // The list reloads asynchronously on resume; framed idles one frame each poll so new rows
        // are laid out before their texts are read.
        TestBackend.waitUntil(() -> framed(() -> TestBackend.texts(list).contains("第三章能再讲细一点吗")));
        // own comment first (newest): its menu offers deleting
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // In this dialog the tv_airsetting_pop_close view is the delete action.
        dialog.getWindow().findViewById(R.id.tv_airsetting_pop_close).performClick();
        // The wait requires both the record's removal from the store and the success toast, so
        // neither alone ends it.
        TestBackend.waitUntil(() -> store().byId("courseReviews", Store.text(review, "id")) == null
                && "删除成功".equals(TestBackend.latestToast()));
        TestBackend.waitUntil(() -> framed(() -> !TestBackend.texts(list).contains("第三章能再讲细一点吗")));   // gone from the list
    }

    /** The comments tab pages on a pull up at its end: the next page, each comment once. */
    @Test
    public void commentsPageEachOnce() {
        for (int i = 1; i <= 12; i++) {   // 13 with the seeded one: two pages of 10
            JsonObject r = new JsonObject();
            r.addProperty("userId", 1002);
            r.addProperty("courseId", 101);
            r.addProperty("content", "课程评论" + i);
            r.addProperty("state", 1);
            store().insert("courseReviews", r);
        }
        CourseDetailsActivity a = open(101).get();
        // Passing false switches tabs without a smooth scroll, so the comments fragment is shown
        // without waiting out an animation.
        a.viewPager.setCurrentItem(2, false);
        // A first page holds 10 comments, 10 of the 13.
        TestBackend.waitUntil(() -> a.commentFragment.comments.size() == 10);
        // The pull up is repeated on each poll because one pull may land before the list is ready
        // to load more; extra pulls are harmless only if the fragment adds no page twice, which
        // the distinct count below checks.
        TestBackend.waitUntil(() -> {
            TestBackend.pullUp(a.commentFragment.rv_comment);
            return a.commentFragment.comments.size() >= 13;
        });
        assertEquals(13, a.commentFragment.comments.size());
        // Distinct contents equal to the total means no page was appended twice.
        assertEquals(13, a.commentFragment.comments.stream().map(c -> c.getContent()).distinct().count());
    }

    @Test
    public void playSectionReportsStudyRecord() {
        CourseDetailsActivity a = open(103).get();
        a.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView chapters = a.catalogFragment.recyclerView;
        // Each chapter row holds its own nested section list; row 0 is the first chapter.
        RecyclerView sections = chapters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_section);
        // Section index 1 is the second section of the first chapter, the one with play id 306.
        sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_section).performClick();
        TestBackend.waitUntil(() -> a.playerView.isPlaying());
        assertEquals(306, a.getPlayId());
        // The play auth the screen used must be the one the server recorded for video 306, so the
        // player was given the server's answer.
        JsonObject auth = store().last("playAuths", "videoId", "306");
        assertEquals(Store.text(auth, "playAuth"), a.vidAuth.getPlayAuth());
        assertEquals("vod-talk-306", a.vidAuth.getVid());

        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);   // twelve seconds of playback
        TestBackend.waitUntil(() -> store().last("videoPlayRecords", "videoId", "306") != null);
        JsonObject record = store().last("videoPlayRecords", "videoId", "306");
        assertEquals("1001", Store.text(record, "userId"));
        assertEquals("103", Store.text(record, "courseId"));
        // The record holds 10 seconds played even though twelve seconds of looper time were idled.
        assertEquals("10", Store.text(record, "playper"));
        // The completed share is a whole percentage: 10 × 100 / 60 = 16.67, stored as 16.
        assertEquals("16", Store.text(record, "completedNum"));   // 10 s of the stand-in's 60 s
    }

    @Test
    public void longCatalogueOpensOnlyTheFirstChapter() {
        for (int i = 1; i <= 20; i++) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("courseId", 103);
            chapter.addProperty("name", "第" + i + "节 练习");
            JsonObject video = new JsonObject();
            // The chapter is inserted first so its assigned id can link the video to it.
            video.addProperty("chapterId", store().insert("courseChapters", chapter).get("id").getAsString());
            video.addProperty("courseId", 103);
            video.addProperty("type", 1);
            video.addProperty("videoName", "练习 " + i);
            store().insert("courseVideos", video);
        }
        CourseDetailsActivity a = open(103).get();
        a.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView chapters = a.catalogFragment.recyclerView;
        // 21 rows: the 20 chapters added here plus the course's seeded chapter.
        assertEquals(21, chapters.getAdapter().getItemCount());
        for (int i = 1; i < 21; i++) {   // scrolled down row by row, so rows bound higher up are bound again
            // rowAt scrolls a row into view, so every row beyond the first must be bound with its
            // section list hidden.
            assertEquals("chapter " + i, View.GONE, TestBackend.rowAt(chapters, i).findViewById(R.id.rl_section).getVisibility());
        }
    }

    @Test
    public void freeCourseJoinStartsLearningPaidCourseGoesToOrder() {
        CourseDetailsActivity paid = open(102).get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        TestBackend.click(paid, R.id.tv_course_download);   // downloads are for joined courses
        assertEquals("请先加入课程后,再下载视频!", TestBackend.latestToast());
        TestBackend.click(paid, R.id.tv_course_study);
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.project.jifu.activity.ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("course", order.getStringExtra("type"));
        // Going to the order screen must not join the course; no join record exists for 102.
        assertNull(store().last("courseJoins", "courseId", "102"));

        // route reuses the login from open(102) and opens a free course in the same test.
        CourseDetailsActivity free = route(101).get();
        assertEquals("加入学习", ((android.widget.TextView) free.findViewById(R.id.tv_course_study)).getText().toString());
        TestBackend.click(free, R.id.tv_course_study);
        TestBackend.waitUntil(() -> free.playerView.isPlaying());
        // After joining, the screen reports the course as held (1) and plays its first section, id
        // 301.
        assertEquals(1, free.getIsHave());
        assertEquals(301, free.getPlayId());
        assertNotNull(store().last("courseJoins", "courseId", "101"));
        assertEquals("开始学习", ((android.widget.TextView) free.findViewById(R.id.tv_course_study)).getText().toString());
    }

    /** The condition after the next frame (lists lay out their new rows on a frame). */
    private static boolean framed(java.util.function.BooleanSupplier condition) {
        // 20 ms of looper time lets a pending frame run so RecyclerView lays out rows it was
        // given.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return condition.getAsBoolean();
    }

    private static String get(String endpoint) throws Exception {
        // The endpoint is resolved against TestBackend's base URL; try-with-resources closes the
        // stream even if reading fails.
        try (InputStream in = new URL(TestBackend.get().baseUrl() + endpoint).openStream()) {
            // The \A delimiter matches only at the input's start, so next() returns the whole
            // body; an empty body would throw NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
