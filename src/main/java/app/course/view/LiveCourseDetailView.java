/*
 * Receives live course details, the course details list, and a purchase signal.
 */
package app.course.view;

import com.project.base.bean.CourseDetailsBean;
import com.project.courses.bean.LiveDetailsBean;

public interface LiveCourseDetailView {
    void showLiveCourseDetail(LiveDetailsBean bean);
    void showCourseDetailsList(CourseDetailsBean bean);
    void showBuyCourse();
}
