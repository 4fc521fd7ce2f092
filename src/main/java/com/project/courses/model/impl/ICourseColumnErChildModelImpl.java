/*
 * Posts a filter query for courses in a column and returns the course list to a listener. The
 * second- and third-level column ids are optional keys. Paging, user, company, free flag and
 * column type are always sent, with values taken from the caller rather than from `UserPrefs`.
 * Success delivers `response.body().data`, and errors pass the response through.
 */
package com.project.courses.model.impl;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.courses.model.CourseColumnErChildModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ICourseColumnErChildModelImpl implements CourseColumnErChildModel {

    /**
     * 获取某个二级分类列表课程（包含三级分类的）
     *
     * @param courseColumnEr 二级分类id
     * @param courseColumn  三级分类id
     * @param page       当前页
     * @param num        每页显示个数
     */
    @Override
    public void getColumnCourse(final GetColumnCourseListener listener, String courseColumnEr, String courseColumn,
                                int isHaveColum, int page, int num, String userId, String rootcompanyid,
                                String isFree, String columnType) {
        Map<String, String> params = new HashMap<>();
        // 当（二级分类=“全部”）和（三级分类=“全部”）同时为空的时候，则为全部
        if (!TextUtils.isEmpty(courseColumnEr)) {
            params.put("courseColumnEr", courseColumnEr);
        }
        if (!TextUtils.isEmpty(courseColumn)) {
            params.put("courseColumn", courseColumn);
        }
        // `page` and `num` come from the caller here, whereas the other column models fix `num` at
        // `Constant.PageSize`.
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(num));
        params.put("learnLevel", "");
        params.put("userId", userId);
        params.put("rootcompanyid", rootcompanyid);
        params.put("isFree", isFree);
        params.put("columnType", columnType);
        JSONObject param = new JSONObject(params);
        // The JSON text is posted to `getColumnCourse`, the same endpoint the other column models
        // use, with this instance as the tag.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getColumnCourse, this, param.toString(), new JsonCallback<LzyResponse<List<CourseListBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseListBean>>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                listener.onError(response);
            }
        });
    }

}
