/*
 * Declares two loads for a lecturer, each answered through its own listener: a page of recorded
 * courses and the lecturer's own record. Failures hand the raw response to onError.
 */
package com.project.mine.model;

import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineVideoBean;

import java.util.List;

/**
 * Loads a lecturer's recorded courses a page at a time, and a lecturer's page.
 */
public interface TeacherVideoModel {

    interface TeacherCourseListOnLoadListener {
        void onComplete(List<MineVideoBean> bean);

        <T> void onError(Response<T> response);
    }

    interface TeacherOnLoadListener {
        void onComplete(MineVideoBean bean);

        <T> void onError(Response<T> response);
    }

    /**
     * page and num choose the page and its size, and isMe is passed through as an int flag.
     */
    void loadTeacherCourseListData(TeacherCourseListOnLoadListener listener, String userid, String rootcompanyid,
                                   int page, int num, int isMe);

    void loadTeacherData(TeacherOnLoadListener listener, String userid, int lecturerid, String rootcompanyid);
}
