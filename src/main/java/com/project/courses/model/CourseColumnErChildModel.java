package com.project.courses.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;

import java.util.List;

/** Loads the paged courses of a level-two column (or one of its level-three columns). */
public interface CourseColumnErChildModel {
    /**
     * Unlike CourseColumnErModel's call, this one passes the page size, user, company and column
     * type explicitly. isHaveColum is an int while isFree and columnType are strings.
     */
    void getColumnCourse(GetColumnCourseListener listener, String courseColumnEr, String courseColumn, int isHaveColum,
                         int page, int num, String userId, String rootcompanyid, String isFree, String columnType);

    interface GetColumnCourseListener {
        void onComplete(List<CourseListBean> list);

        void onError(Response<LzyResponse<List<CourseListBean>>> response);
    }
}
