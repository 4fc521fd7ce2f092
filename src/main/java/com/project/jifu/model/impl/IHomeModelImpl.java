/*
 * Implements the home screen's network calls, with one request per method, using OkGo directly or
 * the shared HttpManager. Each method builds its query or JSON body, often adding the user id and
 * root company id stored in UserPrefs. On reply it passes response.body().data to the listener's
 * onComplete, or the failed response to onError. getHomepageModule and getCoursePanicBuyingList
 * hand the caller's own JsonCallback to OkGo instead. Requests are tagged with this instance,
 * except getHomepageGongge, which is tagged with its URL string.
 */
package com.project.jifu.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.HomeLiveBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.bean.CoursePanicBuyingBean;
import com.project.jifu.bean.HomeBean;
import com.project.jifu.bean.HomepageGonggeBean;
import com.project.jifu.bean.HomepageModuleBean;
import com.project.jifu.bean.NewsListBean;
import com.project.jifu.model.IHomeModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class IHomeModelImpl implements IHomeModel {

    @Override
    public void getHomepageModule(JsonCallback<LzyResponse<List<HomepageModuleBean>>> jsonCallback) {
        // No parameters are sent, and the callback receives the raw wrapped response.
        OkGo.<LzyResponse<List<HomepageModuleBean>>>get(UrlPaths.getHomepageModule)
                .tag(this)
                .execute(jsonCallback);
    }

    @Override
    public void getCoursePanicBuyingList(JsonCallback<LzyResponse<List<CoursePanicBuyingBean>>> jsonCallback) {
        // Always asks for page 1 with 10 items; this method takes no paging arguments.
        OkGo.<LzyResponse<List<CoursePanicBuyingBean>>>get(UrlPaths.getCoursePanicBuyingList)
                .tag(this)
                .params("page", 1)
                .params("num", 10)
                .execute(jsonCallback);
    }

    @Override
    public void loadHomeBanner(final HomeBannerOnLoadListener listener) {
        // No user or company parameters are sent for this banner, unlike the header banner below.
        OkGo.<LzyResponse<List<HomeBean>>>get(UrlPaths.getRecommendActivityLecture)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<HomeBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeBean>>> response) {
                        // The decoded data is passed on as it is, without any filtering or
                        // reshaping.
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    @Override
    public void loadHomeHeaderBanner(final HomeHeaderBannerOnLoadListener listener) {
        // The rotation banner request carries both the stored user id and the root company id.
        OkGo.<LzyResponse<List<HomeBean>>>get(UrlPaths.getHomepageRolation)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<List<HomeBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    @Override
    public void loadHomeLive(HomeLiveLoadListener listener) {
        // Sends num 3 with the stored user id and no company id.
        OkGo.<LzyResponse<List<HomeLiveBean>>>get(UrlPaths.getLiveBroadcastLater)
                .tag(this)
                .params("num", 3)
                .params("userId", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<List<HomeLiveBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeLiveBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    @Override
    public void loadHomeNewsListData(final HomeNewsListOnLoadListener listener) {
        // The news carousel request carries the root company id only.
        OkGo.<LzyResponse<List<NewsListBean>>>get(UrlPaths.newsCarousel)
                .tag(this)
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<List<NewsListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NewsListBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<NewsListBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    @Override
    public void loadHomeRecommendCourse(final HomeRecommendCourseLoadListener listener, String courseRecommend, int page) {
        // The values are put in as strings, so the JSON body carries them as strings; for example,
        // page 1 is sent as "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("courseRecommend", courseRecommend);
        params.put("page", String.valueOf(page));
        // Page size is a fixed 8, while CourseMoreVM uses Constant.PageSize against the same
        // endpoint.
        params.put("num", String.valueOf(8));
        params.put("userId", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        JSONObject jsonObject = new JSONObject(params);
        // Sent as a JSON body through HttpManager rather than as query parameters, and tagged with
        // this instance.
        HttpManager.getInstance().postRequestUpJson(UrlPaths.courseRecommend, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<CourseListBean>>>() {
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

    @Override
    public void loadisSignData(LoadisSignListener listener) {
        // This endpoint uses the lowercase key userid, while the other home calls use userId.
        OkGo.<LzyResponse<HomeBean>>get(UrlPaths.isTodaySign)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .execute(new JsonCallback<LzyResponse<HomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeBean>> response) {
                        listener.onComplete(response.body().data);
                    }
                });
    }

    @Override
    public void getHomepageGongge(GetHomepageGonggeListener listener) {
        OkGo.<LzyResponse<List<HomepageGonggeBean>>>get(UrlPaths.getHomepageGongge)
                .tag(UrlPaths.getHomepageGongge)
                .execute(new JsonCallback<LzyResponse<List<HomepageGonggeBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomepageGonggeBean>>> response) {
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomepageGonggeBean>>> response) {
                        listener.onError(response);
                    }
                });
    }
}
