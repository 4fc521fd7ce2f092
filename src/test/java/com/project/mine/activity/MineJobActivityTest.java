/*
 * Logs in a learner, opens the homework list from the study tab and expands course 101's row. It
 * checks that the file homework is labelled as such and that tapping it opens the file homework
 * screen with submission 9202, which then loads its details.
 */
package com.project.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.courses.student.activity.CoursejobFileDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.activity.MainActivity;
import com.project.mine.adapter.MineJobsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MineJobActivityTest {

    /**
     * From the study tab, user 1003's homework lists course 101 with the two submissions; tapping the
     * file homework opens its submission (9202) in the file homework screen.
     */
    @Test
    public void myHomeworkListedAndOpened() {
        TestBackend.logIn("13800000003", "888888");
        MainActivity main = TestBackend.start(TestBackend.mainScreen);
        TestBackend.click(main, R.id.rb_study);
        TestBackend.click(main, R.id.img_job);
        MineJobActivity a = TestBackend.start(shadowOf(main).getNextStartedActivity());
        TestBackend.waitUntil(() -> TestBackend.texts(a.recyclerView).contains("Java 入门实战"));

        int course = -1;
        // Finds the adapter position of course 101 by its id instead of assuming where the row
        // sits.
        for (int i = 0; i < a.beans.size(); i++) if (a.beans.get(i).getId() == 101) course = i;
        MineJobsAdapter.JobViewHolder row = (MineJobsAdapter.JobViewHolder) a.recyclerView.findViewHolderForAdapterPosition(course);
        // Tapping the row expands it and fills its nested list of homework.
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView homework = row.childRecycler;
        // The nested list gets its own measure and layout, so its rows are created and can be
        // searched.
        homework.measure(0, 0);
        homework.layout(0, 0, 1080, 1920);
        View file = null;
        for (int i = 0; i < homework.getChildCount(); i++) {
            TextView name = homework.getChildAt(i).findViewById(R.id.tv_child_name);
            // Matched by suffix, because the shown name carries a prefix before the title.
            if (name.getText().toString().endsWith(".作业一：提交代码规范总结")) file = homework.getChildAt(i);
        }
        assertNotNull(file);
        assertEquals("文件作业", ((TextView) file.findViewById(R.id.tv_state)).getText().toString());

        file.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoursejobFileDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The intent carries the submission id 9202 as an int extra named jobId.
        assertEquals(9202, opened.getIntExtra("jobId", 0));
        CoursejobFileDetailsActivity d = TestBackend.start(opened);
        // jobDetails is set once the details request returns.
        TestBackend.waitUntil(() -> d.jobDetails != null);
    }
}
