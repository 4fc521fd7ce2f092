/*
 * Handles network requests for the live-course detail screen and returns their results through
 * listener callbacks. It repeats the course-detail, live-detail and join-course requests of the
 * plain course-detail model. It differs in how play authorization is fetched and in the progress
 * record it writes. Each request starts from a string map that is posted as JSON or handed to the
 * GetRequets or PostRequets helper. Only success is handled, so no listener is called from here
 * when a request fails.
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
import com.project.courses.model.CourseLiveModel;

import java.util.HashMap;

import org.json.JSONObject;

public class ICourseLiveDetailsModelImpl implements CourseLiveModel {

    /**
     * 课程详情页面
     *
     * @param courseDetailsLoadListener
     * @param id
     * @param userId
     */
    @Override
    public void loadCourseDetailsData(final CourseDetailsLoadListener courseDetailsLoadListener, String id, String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Same JSON body and endpoint as the plain course-detail request.
        hashMap.put("id", id);
        hashMap.put("userId", userId);
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getCourseDetails, this, json, new JsonCallback<LzyResponse<CourseDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseDetailsBean>> response) {
                // The data field may be null and is passed on unchecked.
                courseDetailsLoadListener.onComplete(response.body().data);
            }
        });
    }

    /**
     * 课程直播详情页面
     *
     * @param courseLiveDetailsLoadListener
     * @param id
     * @param userId
     */
    @Override
    public void loadCourseLiveDetailsData(final CourseLiveDetailsLoadListener courseLiveDetailsLoadListener, String id, String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // Lowercase userid is the key this GET request sends, unlike the userId key in the JSON
        // bodies.
        hashMap.put("userid", userId);
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseById, this, hashMap, new JsonCallback<LzyResponse<LiveDetailsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LiveDetailsBean>> response) {
                // The live detail data is forwarded as-is, null included.
                courseLiveDetailsLoadListener.onComplete(response.body().data);
            }
        });
    }

    @Override
    public void loadLiveVideoPlayAuth(final VideoPlayAuthListener videoPlayAuthListener, String videoId) {
        // Unlike the list-based auth request in the course-detail model, this one sends a single
        // id under videoId. It passes the raw map to PostRequets and expects one auth object back.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("videoId", videoId);
        HttpManager.getInstance().PostRequets(UrlPaths.getVideoPlayAuth, this, hashMap, new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                // Only a null data field leads to the toast, and the listener is then not called.
                // The "" + concatenation shows a null message as the text null.
                if (response.body().data != null) {
                    videoPlayAuthListener.onComplete(response.body().data);
                } else {
                    ToastUtils.showShort("" + response.body().message);
                }
            }
        });
    }

    @Override
    public void loadshowupdateUserVP(final UpdateUserVPLoadListener updateUserVPLoadListener, String userId, String courseId, String chapterId, String lastVideoTime, String playPer) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        // Type 2 with the key liveBroadcastId is sent here. The course-detail model sends type 1
        // with videoId to the same updateKcUserVideoPlayper endpoint.
        hashMap.put("type", "2");
        hashMap.put("liveBroadcastId", courseId);
        hashMap.put("courseId", chapterId);
        hashMap.put("playper", lastVideoTime);
        hashMap.put("completedNum", playPer);
        JSONObject jsonObject = new JSONObject(hashMap);
        String json = jsonObject.toString();
        // This passes this as the second argument, whereas the course-detail model's version
        // passes a fixed string.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateKcUserVideoPlayper, this, json, new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                updateUserVPLoadListener.onComplete();
            }
        });

    }

    @Override
    public void loadBuyCourse(final BuyCourseListener buyCourseListener, String userId, String id, String isrequired, String sourceform) {
        // Joins the user to the course with the same four fields and endpoint as the course-detail
        // model.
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
                // onComplete carries no payload, so the body of the reply is discarded.
                buyCourseListener.onComplete();
            }
        });
    }


}
