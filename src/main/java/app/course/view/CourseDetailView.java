/*
 * Receives live course details, video playback authorization, a user refresh signal, the course
 * details list, and a purchase signal.
 */
package app.course.view;

import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.courses.bean.LiveDetailsBean;

public interface CourseDetailView {
    void showLiveCourseDetail(LiveDetailsBean bean);
    void showVideoPlayAuth(VideoPlayAuthBean bean);
    void showRefreshUpdateUserVP();
    void showCourseDetailsList(CourseDetailsBean bean);
    void showBuyCourse();
}
