package com.project.courses.student.activity.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.project.courses.R;
import com.project.courses.student.activity.job.CourseJobActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StudentFileCommentActivityTest {

    /**
     * Discuss a courseware chapter: the discussion lists and shows its posts, a new post is stored and
     * shown; paged, a follow reloads every row shown once and paging goes on after them.
     */
    @Test
    public void discussACoursewareFile() {
        TestBackend.logIn("13800000001", "123456");
        // opened as the course's files tab opens a file courseware
        CourseGroupFileActivity f = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), CourseGroupFileActivity.class)
                .putExtra("courseId", 101).putExtra("id", 9101).putExtra("wareType", "4-").putExtra("speakId", 2001).putExtra("type", "0"));
        TestBackend.waitUntil(() -> f.fileDetails != null);
        assertEquals("课件一：Java 开发规范", f.alivcTitleTitle.getText().toString());
        TestBackend.click(f, R.id.tv_pinglun);
        StudentFileCommentActivity c = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // This first checks the adapter's data, then the next wait checks the laid-out rows.
        TestBackend.waitUntil(() -> listed(c, "这份规范很实用，命名一节写得清楚。"));
        // the row shows on the screen, above the input bar
        TestBackend.waitUntil(() -> TestBackend.texts(c.getWindow().getDecorView()).contains("这份规范很实用，命名一节写得清楚。"));

        ((EditText) c.findViewById(R.id.bar_edit_text)).setText("命名规范我会照着改");
        TestBackend.click(c, R.id.bar_btn_send);
        // The post must reach the adapter after sending, not only the store.
        TestBackend.waitUntil(() -> listed(c, "命名规范我会照着改"));
        // The latest stored post with exactly this text.
        JsonObject post = TestBackend.get().store().last("coursewareDiscuss", "discuss", "命名规范我会照着改");
        assertNotNull(post);
        assertEquals("9101", Store.text(post, "coursewareId"));
        assertEquals("1001", Store.text(post, "userId"));

        // 23 more by 周会计 (25 in all), shown on a refresh
        List<String> all = CourseJobActivityTest.comments("coursewareDiscuss", "coursewareId", 9101, 1009);
        // The refresh starts the list from the first page before the follow and paging checks.
        TestBackend.pull(c.rv_comment);
        CourseJobActivityTest.followAfterPaging(c.rv_comment, all);
    }

    /** Whether the discussion list holds a post with this text. */
    private static boolean listed(StudentFileCommentActivity c, String text) {
        // Matches the post text exactly against the adapter's data, whether or not the row is laid
        // out.
        for (com.project.courses.student.bean.FileComment.ListBean b : c.commentAdapter.getData()) if (text.equals(b.getDiscuss())) return true;
        return false;
    }
}
