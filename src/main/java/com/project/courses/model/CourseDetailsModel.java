/*
 * Declares the course-detail operations as asynchronous calls. Each call takes a listener that
 * receives the loaded bean, or only a completion signal. None of these listener interfaces has an
 * error method. Implementations decide when, and whether, `onComplete` is called.
 */
package com.project.courses.model;

import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.courses.bean.LiveDetailsBean;

public interface CourseDetailsModel {

    void loadCourseDetailsData(CourseDetailsLoadListener listener, String id, String userId);

    void loadCourseLiveDetailsData(CourseLiveDetailsLoadListener listener, String id, String userId);

    void loadBuyCourse(BuyCourseListener listener, String id, String userId, String resChannelcode,String rootcompanyid);

    /**
     * Every value here is passed as a `String`, including `learnTime` and `courseDuration`. The
     * caller formats the numbers.
     */
    void loadshowupdateUserVP(UpdateUserVPLoadListener listener, String userId, String courseId, String courseType, String learnTime, String courseDuration);

    void loadVideoPlayAuth(VideoPlayAuthListener listener, String videoId);

    interface CourseDetailsLoadListener {
        void onComplete(CourseDetailsBean bean);
    }

    interface CourseLiveDetailsLoadListener {
        void onComplete(LiveDetailsBean bean);
    }

    interface BuyCourseListener {
        void onComplete();
    }

    interface UpdateUserVPLoadListener {
        void onComplete();
    }

    interface VideoPlayAuthListener {
        void onComplete(VideoPlayAuthBean bean);
    }

}
