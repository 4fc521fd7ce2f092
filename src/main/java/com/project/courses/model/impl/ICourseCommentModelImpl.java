/*
 * Reads paged comment lists for a course and posts new comments. The two list methods build the
 * same JSON body, with the user id read from `UserPrefs`, post it to `kcCourseReviewList`, and
 * forward the body's `data` or the error response. Adding a comment posts to
 * `addKcCourseReviewList` with a caller-supplied user id. Its callback signals only completion.
 */
package com.project.courses.model.impl;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseCommentBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.courses.model.CourseCommentModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 评论模块
 */
public class ICourseCommentModelImpl implements CourseCommentModel {

    /**
     * 获取课程评论列表
     */
    @Override
    public void loadCourseCommentData(final CourseCommentLoadListener listener, String courseId, int page, int num) {
        // The current user id comes from `UserPrefs` and is sent with the course id, so the same
        // course can return per-user data.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("userId", UserPrefs.getUserId());
        params.put("page", String.valueOf(page));
        // For example, `page` 3 and `num` 20 are sent as the strings "3" and "20".
        params.put("num", String.valueOf(num));
        JSONObject param = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcCourseReviewList,this, param.toString(),new JsonCallback<LzyResponse<List<CourseCommentBean>>>(){
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseCommentBean>>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseCommentBean>>> response) {
                listener.onError(response);
            }
        });
    }

    /**
     * 评论更多
     */
    @Override
    public void loadMoreCommentData(final MoreCommentLoadListener listener, String courseId, int page, int num) {
        // Sends the same request as `loadCourseCommentData`. Only the listener type differs, which
        // separates loading more pages from the first load.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("userId", UserPrefs.getUserId());
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(num));
        JSONObject param = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcCourseReviewList,this, param.toString(),new JsonCallback<LzyResponse<List<CourseCommentBean>>>(){
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseCommentBean>>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseCommentBean>>> response) {
                listener.onError(response);
            }
        });
    }

    /**
     * 添加课程评论
     */
    @Override
    public void loadCourseAddCommentData(final CourseAddCommentLoadListener listener, String userId, String courseId, String content,int cryptonym) {
        // Unlike the list calls, this takes `userId` from the caller rather than from `UserPrefs`.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // `String.valueOf` on a `String` resolves to the `Object` overload, so a null `courseId`
        // becomes the text "null". A non-null id is unchanged.
        params.put("courseId", String.valueOf(courseId));
        params.put("content", content);
        // The `int` flag is sent as text, so 1 becomes "1" and 0 becomes "0".
        params.put("cryptonym", String.valueOf(cryptonym));
        JSONObject param = new JSONObject(params);
        // The response is typed as `Object` because its content is not used. Only `onSuccess` is
        // overridden, so the listener is called once the post succeeds, and the body is not read.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addKcCourseReviewList,this, param.toString(),new JsonCallback<LzyResponse<Object>>(){
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                listener.onComplete();
            }
        });
    }

}
