/*
 * Declares the same shape of operations as the detail model, with the video-auth call named
 * `loadLiveVideoPlayAuth`. Its nested listener interfaces are separate types from those in
 * `CourseDetailsModel`, even where their signatures match. A listener written for one model
 * therefore cannot be passed to the other.
 */
package com.project.courses.model;

import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.courses.bean.LiveDetailsBean;

public interface CourseLiveModel {


    void loadLiveVideoPlayAuth(VideoPlayAuthListener listener, String videoId);

    interface CourseDetailsLoadListener {
        void onComplete(CourseDetailsBean bean);
    }

    void loadCourseLiveDetailsData(CourseLiveDetailsLoadListener listener, String id, String userId);

    interface CourseLiveDetailsLoadListener {
        void onComplete(LiveDetailsBean bean);
    }

    void loadCourseDetailsData(CourseDetailsLoadListener listener, String id, String userId);

    void loadBuyCourse(BuyCourseListener listener, String id, String userId, String resChannelcode,String rootcompanyid);

    interface BuyCourseListener {
        void onComplete();
    }
    /**
     * `loadshowupdateUserVP` reports only completion and delivers no bean, like `loadBuyCourse`.
     */
    void loadshowupdateUserVP(UpdateUserVPLoadListener listener, String userId, String courseId, String courseType, String learnTime, String courseDuration);

    interface UpdateUserVPLoadListener {
        void onComplete();
    }
    interface VideoPlayAuthListener {
        void onComplete(VideoPlayAuthBean bean);
    }
}
