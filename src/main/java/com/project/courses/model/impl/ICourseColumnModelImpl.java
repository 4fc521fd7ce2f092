/*
 * Loads courses filtered by first-, second- and third-level column, and loads the column tree.
 * `getColumnCourse` always sends the first-level id and `columnType`. It adds the lower-level ids
 * only when they are non-empty, and takes the page size and user identity from fixed settings.
 * `loadCourseColumnData` issues the same `columnSub` request as the second-level model. Results go
 * to the listeners unchanged.
 */
package com.project.courses.model.impl;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.courses.bean.ColmunSubBean;
import com.project.courses.model.CourseColumnModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ICourseColumnModelImpl implements CourseColumnModel {

    /**
     * 获取某个二级分类列表课程
     *
     * @param courseColumnYi //一级分类id
     * @param courseColumnEr  二级分类id
     * @param page       当前页
     */
    @Override
    public void getColumnCourse(final GetColumnCourseListener listener, int courseColumnYi, String courseColumnEr, String courseColumn,
                                int isHaveColum, int page, String isFree, String columnType) {
        Map<String, String> params = new HashMap<>();
        // Sent on every call, unlike the lower-level ids. An `int` of 0 still becomes `"0"`, so it
        // cannot be left out this way.
        params.put("courseColumnYi", String.valueOf(courseColumnYi));
        // A null or empty id drops the key. For example, `courseColumnEr` "8" with `courseColumn`
        // null sends `courseColumnYi`, `courseColumnEr` and the paging keys, but no
        // `courseColumn`.
        if (!TextUtils.isEmpty(courseColumnEr)) {
            params.put("courseColumnEr", courseColumnEr);
        }
        if (!TextUtils.isEmpty(courseColumn)) {
            params.put("courseColumn", courseColumn);
        }
        params.put("page", String.valueOf(page));
        // Like the second-level model, it fixes `num` at `Constant.PageSize` and reads `userId`
        // and `rootcompanyid` from `UserPrefs`.
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userId", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("isFree", isFree);
        // `columnType` is put as given. This model sends it together with the first-level id,
        // whereas the second-level model omits it.
        params.put("columnType", columnType);
        JSONObject param = new JSONObject(params);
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


    /**
     * 获取课程栏目
     * {@link com.project.courses.model.CourseColumnErModel}
     */
    @Override
    public void loadCourseColumnData(final CourseColumnLoadListener listener, String columnType, String rootcompanyid){
        Map<String, String> params = new HashMap<>();
        // The caller's `columnType` travels as `id`, matching the request in
        // `ICourseColumnErModelImpl`.
        params.put("id", columnType);
        params.put("rootcompanyid", rootcompanyid);
        JSONObject param = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.columnSub,this,param.toString(),new JsonCallback<LzyResponse<List<ColmunSubBean>>>(){
            @Override
            public void onSuccess(Response<LzyResponse<List<ColmunSubBean>>> response) {
                // Success passes the parsed `ColmunSubBean` list straight to the listener. Errors
                // pass the full response.
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<ColmunSubBean>>> response) {
                listener.onError(response);
            }
        });
    }
}
