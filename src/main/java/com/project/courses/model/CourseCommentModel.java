/*
 * Declares asynchronous comment calls for one course: a first page, further pages and a new post;
 * all three errors arrive through a generic onError.
 */
package com.project.courses.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseCommentBean;

import java.util.List;

/**
 * A course's comments: first page, further pages, and posting one; each call reports to its own
 * listener.
 */
public interface CourseCommentModel {

    /**
     * page and num select the slice of comments returned.
     */
    void loadCourseCommentData(CourseCommentLoadListener listener, String courseId, int page, int num);

    /**
     * Same arguments as the first load, reported through a separate listener.
     */
    void loadMoreCommentData(MoreCommentLoadListener listener, String courseId, int page, int num);

    /**
     * cryptonym is passed as an int; the completion carries no data, so a caller that wants the
     * new comment shown must reload the list.
     */
    void loadCourseAddCommentData(CourseAddCommentLoadListener listener, String userId, String courseId, String content, int cryptonym);

    interface CourseCommentLoadListener {
        void onComplete(List<CourseCommentBean> list);

        <T> void onError(Response<T> response);
    }

    interface MoreCommentLoadListener {
        void onComplete(List<CourseCommentBean> list);

        <T> void onError(Response<T> response);
    }

    interface CourseAddCommentLoadListener {
        void onComplete();

        <T> void onError(Response<T> response);
    }
}
