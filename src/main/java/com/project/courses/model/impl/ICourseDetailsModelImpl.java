/*
 * Sends course-detail requests to the server and hands the parsed results back through listener
 * callbacks. Each method builds a small string map and either turns it into a JSON body posted
 * through the shared HttpManager instance, or, for the live-detail lookup, passes the map straight
 * to a GET helper. Results arrive asynchronously in an anonymous JsonCallback. Only its success
 * path is overridden here, so no listener is called from this class when a request fails.
 */
package com.project.courses.model.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.courses.bean.LiveDetailsBean;
import com.project.courses.model.CourseDetailsModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ICourseDetailsModelImpl implements CourseDetailsModel {

    /**
     * 课程详情页面
     * @param courseDetailsLoadListener
     * @param id
     * @param userId
     */
    @Override
    public void loadCourseDetailsData(final CourseDetailsLoadListener courseDetailsLoadListener, String id, String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The map becomes a JSON body of the form {"id":...,"userId":...} for the course-detail
        // endpoint.
        hashMap.put("id", id);
        hashMap.put("userId", userId);
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getCourseDetails, this, json, new JsonCallback<LzyResponse<CourseDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseDetailsBean>> response) {
                // The data field of the body is handed on unchanged, so the listener must accept a
                // null value when the server sends none.
                courseDetailsLoadListener.onComplete(response.body().data);
            }
        });
    }

    /**
     * 课程直播详情页面
     * @param courseLiveDetailsLoadListener
     * @param id
     * @param userId
     */
    @Override
    public void loadCourseLiveDetailsData(final CourseLiveDetailsLoadListener courseLiveDetailsLoadListener, String id, String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // This key is lowercase userid, unlike the userId key used in the POST bodies. The map
        // itself goes to GetRequets rather than a JSON string.
        hashMap.put("userid", userId);
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseById, this, hashMap, new JsonCallback<LzyResponse<LiveDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LiveDetailsBean>> response) {
                // As with the course details, data is passed through without a null check.
                courseLiveDetailsLoadListener.onComplete(response.body().data);
            }
        });
    }

    /**
     * 课程详情视频播放权限
     * @param videoPlayAuthListener
     * @param videoId
     */
    @Override
    public void loadVideoPlayAuth(final VideoPlayAuthListener videoPlayAuthListener, String videoId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The single video id is sent under the key ids, and the reply is parsed as a list of
        // play-auth entries.
        hashMap.put("ids", videoId);
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.aliyunVideoPlayAuth, this, json, new JsonCallback<LzyResponse<List<VideoPlayAuthBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoPlayAuthBean>>> response) {
                // Only the first entry of the list is used. For a null or empty list the listener
                // is not called and a short toast shows the server message instead. Because of the
                // "" + concatenation, a null message appears as the text null.
                if (response.body().data != null && response.body().data.size() > 0) {
                    videoPlayAuthListener.onComplete(response.body().data.get(0));
                } else {
                    ToastUtils.showShort("" + response.body().message);
                }
            }
        });

    }

    /**
     * Joins the user to a course by posting userId, courseId, isrequired and sourceform. The
     * listener's onComplete takes no argument, so any data in the reply is ignored.
     */
    @Override
    public void loadBuyCourse(final BuyCourseListener buyCourseListener, String userId, String id, String isrequired, String sourceform) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("courseId", id);
        hashMap.put("isrequired", isrequired);
        hashMap.put("sourceform", sourceform);
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addKcUserCourseJoin, this, json, new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                buyCourseListener.onComplete();
            }
        });
    }

    /**
     * Records video play progress against the same endpoint the live-course model uses. Here type
     * is fixed at 1 and the id goes under videoId, while the live version sends type 2 with
     * liveBroadcastId.
     */
    @Override
    public void loadshowupdateUserVP(final UpdateUserVPLoadListener updateUserVPLoadListener, String userId, String courseId, String chapterId, String lastVideoTime, String playPer) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("type", "1");
        hashMap.put("videoId", courseId);
        hashMap.put("courseId", chapterId);
        hashMap.put("playper", lastVideoTime);
        hashMap.put("completedNum", playPer);
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        // Unlike the other requests in this class, this call passes the fixed string
        // updateKcUserVideoPlayper as the second argument instead of this.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserVideoPlayper, "updateKcUserVideoPlayper", json, new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                updateUserVPLoadListener.onComplete();
            }
        });

    }


}
