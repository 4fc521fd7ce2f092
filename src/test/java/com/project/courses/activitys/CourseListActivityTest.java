/*
 * Opens a column's course list through ARouter with three column ids and a name. It checks that
 * pull-up paging goes from 10 to 12 rows. Then it checks filter choices confirmed from the filter
 * panel: free only, a sort, trial sections, and trial plus on air, each checked by size or by the
 * first course.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.base.bean.CourseListBean;
import com.project.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {

    /** A column's courses page by pull-up; the free filter narrows them. */
    @Test
    public void filterPageAndEmptyState() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/activitys/CourseListActivity")
                .withString("courseColumnYi", "1101").withString("courseColumnEr", "1102").withString("courseColumn", "1103")
                .withString("name", "演讲技巧").navigation();
        CourseListActivity screen = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Runs main-looper tasks due within two seconds so posted work has run before each wait.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestBackend.waitUntil(() -> screen.courseList.size() == 10);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Loads more as a pull up would; the second page adds 2 rows, giving 12.
        screen.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestBackend.waitUntil(() -> screen.courseList.size() == 12);
        assertFalse(TestBackend.texts(screen.getWindow().getDecorView()).contains("暂无内容"));   // no empty tip beside rows
        // free only, then confirm
        TestBackend.click(screen, R.id.tv_filter);
        TestBackend.click(screen, R.id.rb_free);
        TestBackend.click(screen, R.id.tv_confirm);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Confirming a filter replaces the rows rather than appending: 12 becomes 6.
        TestBackend.waitUntil(() -> screen.courseList.size() == 6);
        for (CourseListBean c : screen.courseList) assertEquals(1, c.isFree());
        // newest first, then the ones with a trial section, then the one on air
        filter(screen, R.id.rb_sort1);
        TestBackend.waitUntil(() -> "演讲课第11讲".equals(screen.courseList.get(0).getCourseName()));
        filter(screen, R.id.rb_try_see);
        TestBackend.waitUntil(() -> screen.courseList.size() == 1 && "演讲课第5讲".equals(screen.courseList.get(0).getCourseName()));
        // Both options are chosen in one opening of the panel, which narrows the list to a single
        // course.
        filter(screen, R.id.rb_try_see, R.id.rb_living);
        TestBackend.waitUntil(() -> screen.courseList.size() == 1 && "演讲课第7讲".equals(screen.courseList.get(0).getCourseName()));
    }

    /**
     * Opens the panel, clicks each id in the order given, confirms, then idles two seconds so the
     * reload has started before the caller waits.
     */
    private static void filter(CourseListActivity screen, int... ids) {
        TestBackend.click(screen, R.id.tv_filter);
        for (int id : ids) TestBackend.click(screen, id);
        TestBackend.click(screen, R.id.tv_confirm);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
