/*
 * Fetches course lists and course-column groupings for list screens and returns them through
 * listener callbacks. The list request always carries paging plus the user id and root company id
 * read from UserPrefs. Each optional filter is added only when it is non-empty, and the map is
 * then sent as a JSON body. The column request builds its JSON directly around an integer array of
 * column types. Both requests pass failures to the listener's onError and successes to onComplete.
 */
package com.project.courses.model.impl;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.courses.model.CourseListModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ICourseListModelImpl implements CourseListModel {

    /**
     * 课程列表
     * @param getColumnCourseListener
     * @param courseColumnYi
     * @param courseColumnEr
     * @param courseColumn
     * @param orderBy
     * @param page
     * @param isFree
     * @param isHasVideo
     * @param isHasLiveBroadcast
     * @param isHasCoursewareFile
     */
    @Override
    public void getColumnCourse(final GetColumnCourseListener getColumnCourseListener, String courseColumnYi, String courseColumnEr, String courseColumn, String orderBy, int page, String isFree, String isHasVideo, String isHasLiveBroadcast, String isHasCoursewareFile, String liveBroadcastStatus, String isSee) {

        HashMap<String, String> hashMap = new HashMap<>();
        // page is the caller's page number and num is the fixed page size from Constant.PageSize.
        // Both are turned into strings, so page 2 is sent as "page":"2".
        hashMap.put("page", String.valueOf(page));
        hashMap.put("num", String.valueOf(Constant.PageSize));
        // The user and company ids are read from stored preferences on every call, not taken from
        // the caller.
        hashMap.put("userId", UserPrefs.getUserId());
        hashMap.put("rootcompanyid", UserPrefs.getRootCompanyId());
        // TextUtils.isEmpty is true for both null and "", so a blank filter is left out of the
        // body rather than sent as an empty value. Every optional filter below follows the same
        // rule.
        if (!TextUtils.isEmpty(courseColumnYi)) {
            hashMap.put("courseColumnYi", courseColumnYi);
        }
        if (!TextUtils.isEmpty(courseColumnEr)) {
            hashMap.put("courseColumnEr", courseColumnEr);
        }
        if (!TextUtils.isEmpty(courseColumn)) {
            hashMap.put("courseColumn", courseColumn);
        }
        if (!TextUtils.isEmpty(isFree)) {
            hashMap.put("isFree", isFree);
        }

        if (!TextUtils.isEmpty(orderBy)) {
            hashMap.put("orderBy", orderBy);
        }

        if(!TextUtils.isEmpty(isHasVideo))
        {
            hashMap.put("isHasVideo", isHasVideo);
        }
        if(!TextUtils.isEmpty(isHasLiveBroadcast))
        {
            hashMap.put("isHasLiveBroadcast", isHasLiveBroadcast);
        }
        if(!TextUtils.isEmpty(isHasCoursewareFile))
        {
            hashMap.put("isHasCoursewareFile", isHasCoursewareFile);
        }

        if(!TextUtils.isEmpty(liveBroadcastStatus))
        {
            hashMap.put("liveBroadcastStatus", liveBroadcastStatus);
        }

        if(!TextUtils.isEmpty(isSee))
        {
            hashMap.put("isSee", isSee);
        }


        // All map values are Strings, so even numeric filters travel as JSON strings.
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getColumnCourse, this, json, new JsonCallback<LzyResponse<List<CourseListBean>>>() {

            @Override
            public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                // The raw failed response is forwarded, so the caller decides how to react to
                // errors.
                getColumnCourseListener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<CourseListBean>>> response) {

                // The data list may be null or empty and reaches the listener unchanged.
                getColumnCourseListener.onComplete(response.body().data);
            }
        });
    }

    @Override
    public void ofCourseColumnByCourseV2(final CourseColumnLoadListener courseColumnLoadListener) {

        // Asks for column types 1 and 5. The JSONObject map constructor wraps the Integer array,
        // producing a body like {"columnTypes":[1,5],"rootcompanyid":...}.
        Integer[] ss = {1, 5};
        HashMap<String, Integer[]> hashMap = new HashMap<>();
        hashMap.put("columnTypes", ss);
        JSONObject jsonObject = new JSONObject(hashMap);
        try {
            // rootcompanyid is added after construction because the map above holds only arrays.
            jsonObject.put("rootcompanyid", UserPrefs.getRootCompanyId());
        } catch (JSONException e) {
            // If put throws, only the stack trace is printed and the request is still sent, just
            // without rootcompanyid.
            e.printStackTrace();
        }
        HttpManager.getInstance().postRequestUpJson(UrlPaths.ofCourseColumnByCourseV2, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<NewCourseBeanItem>>>() {
            @Override
            public void onError(Response<LzyResponse<List<NewCourseBeanItem>>> response) {
                // Failures are forwarded to the listener here as well, in contrast to the detail
                // models.
                courseColumnLoadListener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<NewCourseBeanItem>>> response) {

                // The column list is passed on without a null or size check.
                courseColumnLoadListener.onComplete(response.body().data);

            }
        });

    }
}
