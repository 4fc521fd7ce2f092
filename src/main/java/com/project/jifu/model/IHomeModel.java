/*
 * Declares the home screen's data calls and the listener type that each call reports to. Most
 * loaders take a listener with onComplete for the decoded data and a generic onError for the
 * failed response. getHomepageModule and getCoursePanicBuyingList instead take a JsonCallback
 * directly, so their callers handle the raw response themselves.
 */
package com.project.jifu.model;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.HomeLiveBean;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.jifu.bean.CoursePanicBuyingBean;
import com.project.jifu.bean.HomeBean;
import com.project.jifu.bean.HomepageGonggeBean;
import com.project.jifu.bean.HomepageModuleBean;
import com.project.jifu.bean.NewsListBean;

import java.util.List;

public interface IHomeModel {

    /**
     * The caller's JsonCallback receives the wrapped response unchanged, with no listener in
     * between.
     */
    void getHomepageModule(JsonCallback<LzyResponse<List<HomepageModuleBean>>> jsonCallback);

    void getCoursePanicBuyingList(JsonCallback<LzyResponse<List<CoursePanicBuyingBean>>> jsonCallback);
    /**
     * onError is generic in T, so an implementation can pass its own typed failed Response on
     * without converting it.
     */
    interface HomeBannerOnLoadListener {
        void onComplete(List<HomeBean> data);

        <T> void onError(Response<T> response);
    }
    void loadHomeBanner(HomeBannerOnLoadListener listener);

    interface HomeHeaderBannerOnLoadListener {
        void onComplete(List<HomeBean> data);

        <T> void onError(Response<T> response);
    }
    void loadHomeHeaderBanner(HomeHeaderBannerOnLoadListener listener);

    interface HomeLiveLoadListener {
        void onComplete(List<HomeLiveBean> data);

        <T> void onError(Response<T> response);
    }
    void loadHomeLive(HomeLiveLoadListener listener);

    interface HomeRecommendCourseLoadListener {
        void onComplete(List<CourseListBean> data);

        <T> void onError(Response<T> response);
    }
    /**
     * courseRecommend and page are passed through to the request. The page size is fixed by the
     * implementation, not by the caller.
     */
    void loadHomeRecommendCourse(HomeRecommendCourseLoadListener listener, String courseRecommend, int page);

    interface HomeNewsListOnLoadListener {
        void onComplete(List<NewsListBean> data);

        <T> void onError(Response<T> response);
    }
    void loadHomeNewsListData(HomeNewsListOnLoadListener listener);

    /**
     * This listener has no error callback, so a caller of loadisSignData hears back only on
     * success.
     */
    interface LoadisSignListener {

        void onComplete(HomeBean data);
    }
    void loadisSignData(LoadisSignListener listener);

    interface HomeRecommendIconLoadListener {
        void onComplete(List<HomeBean> data);

        <T> void onError(Response<T> response);
    }

    interface GetHomepageGonggeListener{
        void onComplete(List<HomepageGonggeBean> data);

        <T> void onError(Response<T> response);
    }

    /**
     * 通知公告
     */
    void getHomepageGongge(GetHomepageGonggeListener listener);
}
