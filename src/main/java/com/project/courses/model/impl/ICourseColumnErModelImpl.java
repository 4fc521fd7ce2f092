/*
 * Supplies the second-level column screen with two requests. `getColumnCourse` posts an
 * optional-key course filter to `getColumnCourse` and returns a `CourseListBean` list.
 * `loadCourseColumnData` posts to `columnSub` and returns the column tree as `ColmunSubBean`
 * nodes. Both forward the body's `data` on success and the raw response on error.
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
import com.project.courses.model.CourseColumnErModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ICourseColumnErModelImpl implements CourseColumnErModel {

    /**
     * 获取某个二级分类列表课程
     * @param courseColumnEr  二级分类id
     * @param page       当前页
     */
    @Override
    public void getColumnCourse(final GetColumnCourseListener listener, String courseColumnEr, String courseColumn,
                                int isHaveColum, int page, String isFree) {
        Map<String, String> params = new HashMap<>();
        // 当（二级分类=“全部”）和（三级分类=“全部”）同时为空的时候，则为全部
        if (!TextUtils.isEmpty(courseColumnEr)) {
            params.put("courseColumnEr", courseColumnEr);
        }
        if (!TextUtils.isEmpty(courseColumn)) {
            params.put("courseColumn", courseColumn);
        }
        params.put("page", String.valueOf(page));
        // The page size is fixed at `Constant.PageSize`, so callers control only `page`.
        params.put("num", String.valueOf(Constant.PageSize));
        // The user and company are read from `UserPrefs` at request time. A change to the stored
        // values takes effect on the next call, and no `columnType` is sent.
        params.put("userId", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("isFree", isFree);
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
     */
    @Override
    public void loadCourseColumnData(final CourseColumnLoadListener listener, String columnType, String rootcompanyid){
        Map<String, String> params = new HashMap<>();
        // The column type is sent under the key `id`, so the server reads this value as the column
        // to expand.
        params.put("id", columnType);
        params.put("rootcompanyid", rootcompanyid);
        JSONObject param = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.columnSub,this,param.toString(),new JsonCallback<LzyResponse<List<ColmunSubBean>>>(){
            @Override
            public void onSuccess(Response<LzyResponse<List<ColmunSubBean>>> response) {
                // The list may hold nodes with nested `childList` entries, and it reaches the
                // listener as it was parsed.
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<ColmunSubBean>>> response) {
                listener.onError(response);
            }
        });
    }

}
