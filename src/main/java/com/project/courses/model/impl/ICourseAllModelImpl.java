/*
 * Loads course lists for a column and the teacher list, and hands each result to a listener. The
 * two course methods build the same JSON body and post it through `HttpManager` to
 * `getErColumnCourse`. The teacher list instead goes out as an OkGo GET with query parameters. On
 * success each callback forwards `response.body().data` unchanged; on error it forwards the whole
 * response. Every request is tagged with this model instance.
 */
package com.project.courses.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseAllBean;
import com.project.base.bean.TeacherInfoList;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.courses.model.CourseAllModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ICourseAllModelImpl implements CourseAllModel {

    /**
     * 获取所有课程
     */
    @Override
    public void loadCourseAllListData(final CourseAllOnLoadListener listener, int courseColumn, int page, int num,
                                      String userId, String rootcompanyid) {
        // All values go into a `String` map, so numbers reach the server as JSON strings. The key
        // order follows `HashMap`, not the order of insertion.
        Map<String, String> params = new HashMap<>();
        params.put("courseColumn", String.valueOf(courseColumn));
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(num));
        params.put("userId", userId);
        params.put("rootcompanyid", rootcompanyid);
        // For example, `courseColumn` 5, `page` 2 and `num` 10 produce a body containing
        // `"courseColumn":"5","page":"2","num":"10"` alongside `userId` and `rootcompanyid`.
        JSONObject param = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getErColumnCourse, this, param.toString(), new JsonCallback<LzyResponse<List<CourseAllBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseAllBean>>> response) {
                // Passes only the `data` part of the wrapper to the listener. Any other fields of
                // `LzyResponse` are not given to the listener.
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseAllBean>>> response) {
                listener.onError(response);
            }
        });
    }

    /**
     * 获取所有课程（加载更多）
     */
    @Override
    public void loadCourseAllMoreData(final CourseAllMoreOnLoadListener listener, int courseColumn, int page, int num,
                                      String userId, String rootcompanyid) {
        // Sends the very same request as `loadCourseAllListData`. Only the listener type differs,
        // so callers can handle the first page and later pages through separate callbacks.
        Map<String, String> params = new HashMap<>();
        params.put("courseColumn", String.valueOf(courseColumn));
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(num));
        params.put("userId", userId);
        params.put("rootcompanyid", rootcompanyid);
        JSONObject param = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getErColumnCourse, this, param.toString(), new JsonCallback<LzyResponse<List<CourseAllBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseAllBean>>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseAllBean>>> response) {
                listener.onError(response);
            }
        });
    }

    /**
     * 获取讲师列表
     */
    @Override
    public void loadTeacherAllListData(final TeacherAllOnLoadListener listener, int page, int num) {
        // A GET with form-style query parameters rather than a JSON body. `rootcompanyid` is read
        // from `UserPrefs` at call time instead of being passed in, and no `userId` is sent.
        OkGo.<LzyResponse<List<TeacherInfoList>>>get(UrlPaths.getLecturerInfoList)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<List<TeacherInfoList>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<TeacherInfoList>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<TeacherInfoList>>> response) {
                        listener.onError(response);
                    }
                });
    }

}
