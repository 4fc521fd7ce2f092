package com.project.courses.student.activity.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.courses.R;
import com.project.courses.student.activity.CoursejobFileDetailsActivity;
import com.project.courses.student.activity.file.SelectFileListActivity;
import com.project.courses.student.adapter.FileCommentAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseJobActivityTest {

    /**
     * Page the homework's comments and follow a commenter (every row shown reloaded once, paging goes
     * on after them); hand in a file homework (uploaded), see it among the submissions, do the same on
     * its comments, then comment on it (the first page again, the new comment first).
     */
    @Test
    public void submitFileHomeworkThenCommentOnIt() throws Exception {
        List<String> all = comments("coursewareDiscuss", "coursewareId", 9102, 1009);   // by 周会计, on the homework's 评论 tab
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/student/activity/job/CourseJobActivity").withInt("courseId", 101).withInt("id", 9102).navigation();
        CourseJobActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> "上传文件作业".contentEquals(a.btn_commit.getText()));

        a.viewPager.setCurrentItem(1, false);
        followAfterPaging(a.viewPager.findViewById(R.id.rv_comment), all);
        a.viewPager.setCurrentItem(0, false);

        // the user has allowed the app the camera, microphone, storage and phone state
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // the file picker answers with the chosen document's path
        TestBackend.click(a, R.id.btn_commit);
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectFileListActivity.class.getName(), picker.getComponent().getClassName());
        File doc = File.createTempFile("summary", ".docx");
        String text = String.join("\n", java.util.Collections.nCopies(60, "代码规范总结：命名清楚，方法短小。"));   // over 1 KB: the screen skips smaller files
        Files.write(doc.toPath(), text.getBytes(StandardCharsets.UTF_8));
        shadowOf(a).receiveResult(picker, 900, new Intent().putExtra("path", doc.getAbsolutePath()));

        Store store = TestBackend.get().store();
        TestBackend.waitUntil(() -> mine(store) != null && "重新上传文件作业".contentEquals(a.btn_commit.getText()));
        // the server kept the uploaded bytes under the URL it gave
        try (InputStream in = new URL(Store.text(mine(store), "homeworkUrl")).openStream()) {
            assertEquals(text, new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        // the submissions tab (rebuilt after the hand-in) lists mine first
        TestBackend.waitUntil(() -> TestBackend.texts(a.findViewById(R.id.view_pager)).contains("张三"));
        RecyclerView list = a.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);

        // open my submission from the list: its comments page, and a follow reloads the rows shown
        List<String> discussed = comments("homeworkDiscuss", "coursewareHomeworkCommitId", Integer.parseInt(Store.text(mine(store), "id")), 1003);   // by 王经理
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        CoursejobFileDetailsActivity d = TestBackend.start(shadowOf(a).getNextStartedActivity());
        TestBackend.waitUntil(() -> d.jobDetails != null);
        RecyclerView comments = d.viewPager.findViewById(R.id.rv_comment);
        followAfterPaging(comments, discussed);

        // comment on it after paging: the first page again, the new comment first
        EditText input = d.findViewById(R.id.bar_edit_text);
        input.setText("请老师指正");
        TestBackend.click(d, R.id.bar_btn_send);
        TestBackend.waitUntil(() -> comments.getAdapter().getItemCount() == 10);
        assertEquals(discussed.subList(0, 9), shown(comments));
        comments.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        assertTrue(TestBackend.texts(comments).contains("请老师指正"));
        JsonObject comment = store.last("homeworkDiscuss", "discuss", "请老师指正");
        assertNotNull(comment);
        assertEquals(Store.text(mine(store), "id"), Store.text(comment, "coursewareHomeworkCommitId"));
    }

    /** A file homework of more than 100 MB is refused with a notice, and nothing is handed in. */
    @Test
    public void refuseFileOverHundredMegabytes() throws Exception {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/student/activity/job/CourseJobActivity").withInt("courseId", 101).withInt("id", 9102).navigation();
        CourseJobActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.waitUntil(() -> "上传文件作业".contentEquals(a.btn_commit.getText()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        TestBackend.click(a, R.id.btn_commit);
        Intent picker = shadowOf(a).getNextStartedActivity();
        File doc = File.createTempFile("recording", ".pdf");
        doc.deleteOnExit();
        try (RandomAccessFile f = new RandomAccessFile(doc, "rw")) {
            f.setLength(150L * 1024 * 1024);   // 150 MB
        }
        shadowOf(a).receiveResult(picker, 900, new Intent().putExtra("path", doc.getAbsolutePath()));

        assertEquals("文件过大,超过100M!", TestBackend.latestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(mine(TestBackend.get().store()));
    }

    /**
     * Recreated (a rotation), the homework screen shows the homework and its submissions again; four
     * times, as the order in which the saved tabs come back differs from one rotation to the next.
     */
    @Test
    public void recreatedScreenShowsTheHomework() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/student/activity/job/CourseJobActivity").withInt("courseId", 101).withInt("id", 9102).navigation();
        ActivityController<CourseJobActivity> c = Robolectric.buildActivity(CourseJobActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestBackend.waitUntil(() -> TestBackend.texts(c.get().getWindow().getDecorView()).contains("88分"));

        for (int i = 0; i < 4; i++) {
            c.recreate();
            TestBackend.waitUntil(() -> TestBackend.texts(c.get().getWindow().getDecorView()).contains("88分"));
            assertTrue(TestBackend.texts(c.get().getWindow().getDecorView()).contains("作业一：提交代码规范总结"));
        }
    }

    /**
     * A page of submissions that fails to load ends the pull-up spinner, and the next pull up asks for
     * that page again; a failed pull-down refresh ends its spinner too.
     */
    @Test
    public void failedSubmissionPagesEndTheirSpinner() {
        Store store = TestBackend.get().store();
        for (int i = 0; i < 14; i++) {   // 15 submissions with the seeded one: two pages
            JsonObject c = new JsonObject();
            c.addProperty("coursewareId", 9102);
            c.addProperty("userId", 1003);
            c.addProperty("homeworkScore", 60 + i);
            store.insert("homeworkCommits", c);
        }
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/student/activity/job/CourseJobActivity").withInt("courseId", 101).withInt("id", 9102).navigation();
        CourseJobActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SmartRefreshLayout refresh = a.findViewById(R.id.view_pager).findViewById(R.id.refreshLayout);
        RecyclerView list = a.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // the oldest submission, on the second page, comes back in a form the app can't read
        JsonObject oldest = store.byId("homeworkCommits", "9202");
        oldest.addProperty("homeworkScore", "待定");
        failedLoad(refresh, refresh::autoLoadMore);
        oldest.addProperty("homeworkScore", 88);
        refresh.autoLoadMore();
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        List<JsonObject> all = store.all("homeworkCommits");
        all.get(all.size() - 1).addProperty("homeworkScore", "待定");   // the newest, on the first page
        failedLoad(refresh, refresh::autoRefresh);
    }

    /** Starts the load, which fails (an error toast), and waits for the spinner to end. */
    private static void failedLoad(SmartRefreshLayout refresh, Runnable load) {
        int toasts = ShadowToast.shownToastCount();
        load.run();
        TestBackend.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // the spinner's closing animation
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** Seeds 23 comments by the author (one 张三 does not follow) under the field's value; their texts, newest first. */
    public static List<String> comments(String collection, String field, int value, int author) {
        List<String> all = new ArrayList<>();
        for (int i = 101; i <= 123; i++) {
            JsonObject d = new JsonObject();
            d.addProperty(field, value);
            d.addProperty("userId", author);
            d.addProperty("discuss", "讨论" + i);
            TestBackend.get().store().insert(collection, d);
            all.add(0, "讨论" + i);
        }
        return all;
    }

    /**
     * Pulled up to 20 rows, following the author from row 20 reloads those 20, each once, the ⋯ now
     * offering 已关注; the next pull up brings the rest (all the seeded comments).
     */
    public static void followAfterPaging(RecyclerView list, List<String> all) {
        TestBackend.waitUntil(() -> shown(list).size() == 10);
        TestBackend.pageTo(list, 20);
        TextView follow = TestBackend.moreMenu(list, 19);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        TestBackend.waitUntil(() -> ((FileCommentAdapter) list.getAdapter()).getData().get(0).getFollowersStatus() == 0);   // reloaded
        assertEquals(all.subList(0, 20), shown(list));
        assertEquals("已关注", TestBackend.moreMenu(list, 0).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        TestBackend.pageTo(list, 23);
        assertEquals(all, shown(list));
    }

    /** The comment texts the list shows, laid out tall enough for every row. */
    private static List<String> shown(RecyclerView list) {
        list.layout(0, 0, 1080, 20000);
        List<String> rows = TestBackend.texts(list).stream().filter(t -> t.startsWith("讨论")).collect(Collectors.toList());
        list.requestLayout();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return rows;
    }

    private static JsonObject mine(Store store) {
        for (JsonObject c : store.all("homeworkCommits")) {
            if ("1001".equals(Store.text(c, "userId")) && "9102".equals(Store.text(c, "coursewareId"))) return c;
        }
        return null;
    }
}
