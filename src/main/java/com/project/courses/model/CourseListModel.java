/*
 * Declares two asynchronous loads: a page of courses narrowed by column levels, order and content
 * filters, and the course column tree, each reporting to its own listener.
 */
package com.project.courses.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.core.model.LzyResponse;

import java.util.List;

/** Loads the course column tree and the paged, filtered courses of a column. */
public interface CourseListModel {
    /**
     * Every filter is a string passed through as given; only page is numeric.
     */
    void getColumnCourse(GetColumnCourseListener listener, String courseColumnYi, String courseColumnEr, String courseColumn,
                         String orderBy, int page, String isFree, String isHasVideo, String isHasLiveBroadcast,
                         String isHasCoursewareFile, String liveBroadcastStatus, String isSee);

    /**
     * Takes no arguments and reports the tree as NewCourseBeanItem entries.
     */
    void ofCourseColumnByCourseV2(CourseColumnLoadListener listener);

    interface GetColumnCourseListener {
        void onComplete(List<CourseListBean> list);

        void onError(Response<LzyResponse<List<CourseListBean>>> response);
    }

    interface CourseColumnLoadListener {
        void onComplete(List<NewCourseBeanItem> list);

        void onError(Response<LzyResponse<List<NewCourseBeanItem>>> response);
    }
}
