/*
 * Logs in a learner, opens the my-lives screen and checks its two joined live courses, then uses
 * the manage mode to select the first row and delete it, verifying the toast, the shrunk list and
 * the course joins left in the backend store.
 */
package com.project.jifu.student.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.jifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudentLiveTest {

    /**
     * True when any course join in the store belongs to user 1001 and the given course; both
     * fields are read through Store.text and compared with strings.
     */
    private static boolean joined(BackendServer server, String courseId) {
        for (JsonObject j : server.store().all("courseJoins")) {
            if ("1001".equals(Store.text(j, "userId")) && courseId.equals(Store.text(j, "courseId"))) return true;
        }
        return false;
    }

    /** My lives lists the joined live courses; managing, picking one and deleting leaves the course. */
    @Test
    public void myLivesListAndRemoveJoinedLive() {
        BackendServer server = TestBackend.get();
        TestBackend.logIn("13800000001", "123456");
        StudentLiveActivity a = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), StudentLiveActivity.class));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(TestBackend.texts(list).contains("企业直播：高效沟通"));
        assertTrue(TestBackend.texts(list).contains("正在直播"));
        assertTrue(TestBackend.texts(list).contains("安全生产回放课"));
        assertFalse(TestBackend.texts(a.getWindow().getDecorView()).contains("暂无内容"));   // no empty tip beside rows

        TestBackend.click(a, R.id.txt_actionbar_operation);          // 管理
        // Row 0 is the live course 501, as the join checks at the end confirm.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        // In manage mode a row tap selects it rather than opening it, and the counter shows one
        // selected.
        assertEquals("1", ((android.widget.TextView) a.findViewById(R.id.delete_count)).getText().toString());
        TestBackend.click(a, R.id.delete_button);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功!", TestBackend.latestToast());
        // Deleting removes only the selected course's join: 501 is gone while 503 stays.
        assertFalse(joined(server, "501"));
        assertTrue(joined(server, "503"));
    }
}
