/*
 * Declares three asynchronous loads, each reporting to its own listener: the first page of a
 * column's courses, later pages of them, and a page of teachers.
 */
package com.project.courses.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseAllBean;
import com.project.base.bean.TeacherInfoList;

import java.util.List;

/** Loads the courses of a column (first page and more) and the lecturer list. */
public interface CourseAllModel {
    void loadCourseAllListData(CourseAllOnLoadListener listener, int courseColumn, int page, int num,
                               String userId, String rootcompanyid);

    /**
     * Takes the same arguments as the first-page load; its separate listener type lets a caller
     * handle later pages apart from the first.
     */
    void loadCourseAllMoreData(CourseAllMoreOnLoadListener listener, int courseColumn, int page, int num,
                               String userId, String rootcompanyid);

    void loadTeacherAllListData(TeacherAllOnLoadListener listener, int page, int num);

    /**
     * onError is generic, so it accepts a failed response of any body type.
     */
    interface CourseAllOnLoadListener {
        void onComplete(List<CourseAllBean> list);

        <T> void onError(Response<T> response);
    }

    interface CourseAllMoreOnLoadListener {
        void onComplete(List<CourseAllBean> list);

        <T> void onError(Response<T> response);
    }

    interface TeacherAllOnLoadListener {
        void onComplete(List<TeacherInfoList> list);

        <T> void onError(Response<T> response);
    }
}
