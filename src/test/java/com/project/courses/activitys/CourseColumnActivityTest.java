/*
 * Robolectric tests of the course column screen, run against the local TestBackend. Each test logs
 * in as the student and routes to the screen through ARouter with the column id 1121 and its name.
 * It then takes the intent the application recorded and starts the activity from it. The tests
 * wait for the server's answer before asserting on the texts the sub-column lists and course list
 * show. The paging test seeds ten more courses in the store before opening, so a second page
 * exists.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CourseColumnActivityTest {

    /** A column's sub-columns come from the server; the first is selected and its courses listed. */
    @Test
    public void showsSubColumnsAndTheFirstOnesCourses() {
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/activitys/CourseColumnActivity")
                .withInt("id", 1121).withString("name", "管理培训").navigation();
        // ARouter's navigation only records the start request; the screen exists once TestBackend
        // starts it from the application's next started intent.
        CourseColumnActivity screen = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Waiting on a course row means the sub-columns and the first one's courses have both
        // arrived, so the asserts below read settled lists.
        TestBackend.waitUntil(() -> TestBackend.texts(screen.recyclerView).contains("领导力入门"));
        assertTrue(TestBackend.texts(screen.recyclerText).contains("项目管理"));
        assertTrue(TestBackend.texts(screen.recyclerText2).contains("团队管理"));
        assertTrue(TestBackend.texts(screen.recyclerView).contains("带团队的艺术"));
        // Only the selected first sub-column's courses are listed, so this course is expected to
        // be absent.
        assertFalse(TestBackend.texts(screen.recyclerView).contains("项目计划与排期"));
        assertFalse(TestBackend.texts(screen.getWindow().getDecorView()).contains("还没有任何课程~"));   // no empty tip beside rows
    }

    /** A pull up at the list's end loads the next page of the column's courses. */
    @Test
    public void pullUpLoadsTheNextPage() {
        for (int i = 1; i <= 10; i++) {   // 12 with the two seeded ones: two pages of 10
            JsonObject c = new JsonObject();
            c.addProperty("courseName", "管理课" + i);
            c.addProperty("courseType", 1);
            c.addProperty("courseColumnYi", 1121);
            // Both column fields must match the routed column and its first sub-column, or these
            // courses would fall outside the list being paged.
            c.addProperty("courseColumnEr", 1122);
            TestBackend.get().store().insert("courses", c);
        }
        TestBackend.logIn("13800000001", "123456");
        ARouter.getInstance().build("/courses/activitys/CourseColumnActivity")
                .withInt("id", 1121).withString("name", "管理培训").navigation();
        CourseColumnActivity screen = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Exactly 10 rows is a full first page; paging before it lands would race the first load.
        TestBackend.waitUntil(() -> screen.courseList.size() == 10);
        // pageTo pulls up at the list's end until 12 rows are shown, so the asserted course can
        // only have come from the second request.
        TestBackend.pageTo(screen.recyclerView, 12);
        assertTrue(screen.courseList.stream().anyMatch(c -> "管理课10".equals(c.getCourseName())));
    }
}
