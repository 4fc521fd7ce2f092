/*
 * Robolectric tests for the lecturer's homework screen, driven through the shared TestBackend,
 * whose store the tests change before starting a screen and read afterwards to see what the server
 * kept. Each test logs in as the lecturer and routes with ARouter to homework 9103. It then waits
 * for the submissions tab inside the view pager to show its one seeded submission. The first test
 * opens that submission to watch and score it; the second empties the list first and checks that
 * it refills after a stop and restart.
 */
package com.project.courses.teacher.activity.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.project.base.sydialoglib.SYDialog;
import com.project.courses.R;
import com.project.courses.student.activity.CoursejobVideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.Store;
import testsupport.TestBackend;

/**
 * The fixed screen qualifiers keep layout and the rows a RecyclerView lays out the same on every
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseTeacherJobActivityTest {

    /** The lecturer sees a homework's submissions, watches a video submission and scores it. */
    @Test
    public void lecturerWatchesAndScoresAVideoSubmission() {
        TestBackend.logIn("13800000002", "abc12345");
        ARouter.getInstance().build("/courses/teacher/activity/job/CourseTeacherJobActivity").withInt("courseId", 101).withInt("id", 9103).navigation();
        // Routing only records the start on the application shadow; the recorded intent is taken
        // and started here.
        CourseTeacherJobActivity a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The submissions load asynchronously, so clicking before the name appears would find no
        // view holder at position 0.
        TestBackend.waitUntil(() -> TestBackend.texts(a.findViewById(R.id.view_pager)).contains("王经理"));
        RecyclerView list = a.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click posted, so the details activity's start is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();

        CoursejobVideoDetailsActivity d = TestBackend.start(shadowOf(a).getNextStartedActivity());
        TestBackend.waitUntil(() -> d.jobDetails != null);
        // the player is given the submitted video
        assertEquals("http://127.0.0.1/static/oop-talk.mp4", d.videoView.getLocalSource().getUri());
        TestBackend.click(d, R.id.tv_pingfen);
        SYDialog dialog = null;
        // The score dialog is only reachable as a fragment, so the fragment manager is scanned; if
        // none is found, dialog stays null and the next line throws.
        for (Fragment f : d.getSupportFragmentManager().getFragments()) if (f instanceof SYDialog) dialog = (SYDialog) f;
        ((EditText) dialog.getDialog().findViewById(R.id.edittext)).setText("90");
        dialog.getDialog().findViewById(R.id.tv_commit).performClick();
        // The label changes only once the score round trip completes, which is why the store is
        // read after it.
        TestBackend.waitUntil(() -> "讲师评分：90分".contentEquals(d.tvFenshu.getText()));
        assertEquals("90", Store.text(TestBackend.get().store().byId("homeworkCommits", "9201"), "homeworkScore"));
    }

    /** A homework with no submissions yet lists the first one handed in when the lecturer comes back. */
    @Test
    public void submissionsShowWhenTheLecturerComesBack() {
        JsonObject handedIn = TestBackend.get().store().byId("homeworkCommits", "9201");
        // Submission 9201 is the only one for homework 9103, so removing it leaves the tab empty.
        TestBackend.get().store().remove("homeworkCommits", "9201");
        TestBackend.logIn("13800000002", "abc12345");
        ARouter.getInstance().build("/courses/teacher/activity/job/CourseTeacherJobActivity").withInt("courseId", 101).withInt("id", 9103).navigation();
        ActivityController<CourseTeacherJobActivity> c = Robolectric.buildActivity(CourseTeacherJobActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The refresh layout is looked up twice, because it must exist before its visibility is
        // read; GONE is the empty state.
        TestBackend.waitUntil(() -> c.get().findViewById(R.id.view_pager).findViewById(R.id.refreshLayout) != null
                && c.get().findViewById(R.id.view_pager).findViewById(R.id.refreshLayout).getVisibility() == View.GONE);

        TestBackend.get().store().insert("homeworkCommits", handedIn);
        // A full stop and restart, not a recreate, so the list must be reloaded by the existing
        // activity when it comes back.
        c.pause().stop().restart().start().resume();
        TestBackend.waitUntil(() -> TestBackend.texts(c.get().findViewById(R.id.view_pager)).contains("王经理"));
    }
}
