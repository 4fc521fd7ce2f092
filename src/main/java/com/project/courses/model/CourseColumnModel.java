/*
 * Declares two asynchronous loads: the paged, price-filtered courses of a column chosen by its
 * level one to three ids, and a column's sub-columns, each reporting to its own listener.
 */
package com.project.courses.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.courses.bean.ColmunSubBean;

import java.util.List;


/** Loads a column's sub-columns and the paged courses of a column (level one to three). */
public interface CourseColumnModel {
    /**
     * The level-one column is an int while the lower levels are strings; isHaveColum is an int
     * passed through unchanged.
     */
    void getColumnCourse(GetColumnCourseListener listener, int courseColumnYi, String courseColumnEr, String courseColumn,
                         int isHaveColum, int page, String isFree, String columnType);

    /**
     * Result comes back as sub-column beans.
     */
    void loadCourseColumnData(CourseColumnLoadListener listener, String columnType, String rootcompanyid);

    interface GetColumnCourseListener {
        void onComplete(List<CourseListBean> list);

        /**
         * The error listener gets the typed response, so the failed body keeps its course-list
         * type.
         */
        void onError(Response<LzyResponse<List<CourseListBean>>> response);
    }

    interface CourseColumnLoadListener {
        void onComplete(List<ColmunSubBean> list);

        void onError(Response<LzyResponse<List<ColmunSubBean>>> response);
    }
}
