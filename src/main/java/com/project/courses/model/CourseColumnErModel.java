/*
 * Declares two asynchronous loads: paged courses of a level-two column filtered by price, and a
 * column's sub-columns by column type and company, each with its own listener.
 */
package com.project.courses.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.courses.bean.ColmunSubBean;

import java.util.List;


/** Loads a column's sub-columns and the paged courses of a level-two column. */
public interface CourseColumnErModel {
    /**
     * Takes no page size or user id, only the page number and the free filter as text.
     */
    void getColumnCourse(GetColumnCourseListener listener, String courseColumnEr, String courseColumn, int isHaveColum,
                         int page, String isFree);

    /**
     * Results come back as sub-column beans through their own listener.
     */
    void loadCourseColumnData(CourseColumnLoadListener listener, String columnType, String rootcompanyid);

    interface GetColumnCourseListener {
        void onComplete(List<CourseListBean> list);

        /**
         * The error receives the typed response, so a failed body can still be read as a wrapped
         * course list.
         */
        void onError(Response<LzyResponse<List<CourseListBean>>> response);
    }

    interface CourseColumnLoadListener {
        void onComplete(List<ColmunSubBean> list);

        void onError(Response<LzyResponse<List<ColmunSubBean>>> response);
    }
}
