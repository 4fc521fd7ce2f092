/*
 * Logs in a lecturer and opens three of their screens in turn: the teaching history with its
 * totals and seven-day list, the recorded-course list and the live-course list. Each list is
 * checked for the lecturer's own titles, for leaving out the listed foreign title, and for not
 * showing the empty tip next to rows. The live list is then paged by calling the refresh layout's
 * load-more listener directly.
 */
package com.project.jifu.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.jifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LecturerOwnScreensTest {

    /**
     * Starts the given activity with an explicit intent from the test application and returns it
     * once running.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void lecturerSeesTeachingHistoryRecordedAndLiveCourses() {
        TestBackend.logIn("13800000002", "abc12345");

        TeacherHistoryActivity history = open(TeacherHistoryActivity.class);
        // Waits on the first total only; the other two are read at once after it has appeared.
        TestBackend.waitUntil(() -> "90".equals(((TextView) history.findViewById(R.id.tv_1)).getText().toString()));
        assertEquals("2", ((TextView) history.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("3.3", ((TextView) history.findViewById(R.id.tv_3)).getText().toString());
        List<String> days = TestBackend.texts(history.findViewById(R.id.recyclerView));
        assertTrue(days.toString(), days.contains("今天") && days.contains("Android 直播答疑") && days.contains("Kotlin 进阶"));
        assertFalse(days.toString(), days.contains("14:00"));   // 9 days ago: outside the 7 days

        TeacherVideoActivity videos = open(TeacherVideoActivity.class);
        TestBackend.waitUntil(() -> TestBackend.texts(videos.findViewById(R.id.recycler_view)).contains("Kotlin 进阶"));
        List<String> recorded = TestBackend.texts(videos.findViewById(R.id.recycler_view));
        assertTrue(recorded.toString(), recorded.contains("Jetpack 实战（草稿）") && !recorded.contains("高效沟通"));
        assertFalse(TestBackend.texts(videos.getWindow().getDecorView()).contains("还没有任何课程~"));   // no empty tip beside rows

        TeacherLiveActivity lives = open(TeacherLiveActivity.class);
        TestBackend.waitUntil(() -> TestBackend.texts(lives.findViewById(R.id.rv_list)).contains("Android 直播答疑"));
        List<String> live = TestBackend.texts(lives.findViewById(R.id.rv_list));
        assertTrue(live.toString(), live.contains("性能优化直播") && !live.contains("沟通技巧直播"));
        assertFalse(TestBackend.texts(lives.getWindow().getDecorView()).contains("还没有任何课程~"));
        // pull up (the layout has no footer to drag, so its listener is called as the pull would):
        // page 2 holds the lecturer's eleventh live, and only that
        try {
            // The load-more listener is a private field of SmartRefreshLayout, so it is read by
            // reflection; if the field is missing, getDeclaredField throws and the test fails with
            // the IllegalStateException below.
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(lives.refreshLayout)).onLoadMore(lives.refreshLayout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RecyclerView list = lives.findViewById(R.id.rv_list);
        // Each poll scrolls to the current last row and lets 20 ms of main-looper time pass, so
        // rows appended by page 2 get bound and their text becomes visible.
        TestBackend.waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return TestBackend.texts(list).contains("Android 公开课 9");
        });
        // Lets any further page request finish before the final check, so a late extra page
        // holding the foreign live would also be caught.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertFalse(TestBackend.texts(list).toString(), TestBackend.texts(list).contains("沟通技巧直播"));
    }
}
