/*
 * Loads the home screen's data (banners, live classes, news, sign-in status, recommended courses,
 * flash-sale courses, grid entries and module settings) through an IHomeModel and pushes each
 * result to a HomeView. Most load methods start a request only while the view is still reachable
 * and the model is non-null, and loadHomeHeaderBanner skips these checks. Each callback reads the
 * weak reference again, because the view may have been collected by the time the response arrives.
 * Errors from listener-style calls go to showError. The two JsonCallback calls and the sign-in
 * lambda define no error path here, so their errors never reach the view through this class.
 */
package presenter;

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
import com.project.jifu.model.IHomeModel;
import com.project.jifu.model.impl.IHomeModelImpl;

import view.HomeView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * T fixes the view type the presenter is built with; the callbacks below only need the HomeView
 * methods.
 */
public class HomePresenter<T extends HomeView> {

    /**
     * A weak reference keeps the presenter from holding the view in memory; get() returns null
     * once the view has been collected.
     */
    public WeakReference<T> viewRef;

    /**
     * Each presenter creates its own model instance, and every request goes through it.
     */
    public IHomeModel model = new IHomeModelImpl();

    public HomePresenter(T view) {
        viewRef = new WeakReference<T>(view);
    }

    /**
     * 首页banner
     */
    public void loadHomeBanner() {
        // This check only stops a request from starting; the callbacks still check for null
        // themselves, because the response comes later.
        if (viewRef.get() != null) {
            if (model != null) {
                model.loadHomeBanner(new IHomeModel.HomeBannerOnLoadListener() {
                    @Override
                    public void onComplete(List<HomeBean> list) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showHomeBanner(list);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showError(errorInfo);
                    }
                });
            }
        }
    }

    /**
     * 首页顶部banner
     */
    public void loadHomeHeaderBanner() {
        // Unlike the other loaders, this one calls the model without first checking the view or
        // the model.
        model.loadHomeHeaderBanner(new IHomeModel.HomeHeaderBannerOnLoadListener() {
            @Override
            public void onComplete(List<HomeBean> list) {
                HomeView view = viewRef.get();
                if (view != null) view.showHomeHeaderBanner(list);
            }

            @Override
            public <T> void onError(Response<T> errorInfo) {
                HomeView view = viewRef.get();
                if (view != null) view.showError(errorInfo);
            }
        });
    }

    /**
     * 首页直播课列表
     */
    public void loadHomeLive() {
        if (viewRef.get() != null) {
            if (model != null) {
                model.loadHomeLive(new IHomeModel.HomeLiveLoadListener() {
                    @Override
                    public void onComplete(List<HomeLiveBean> list) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showHomeLive(list);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showError(errorInfo);
                    }
                });
            }
        }
    }
    /**
     * 首页资讯列表
     */
    public void loadHomeNewsList() {
        if (viewRef.get() != null) {
            if (model != null) {
                model.loadHomeNewsListData(new IHomeModel.HomeNewsListOnLoadListener() {
                    @Override
                    public void onComplete(List<NewsListBean> list) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showNewsList(list);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showError(errorInfo);
                    }
                });
            }
        }
    }

    /**
     * 判断是否已经签到过
     */
    public void loadIsSign() {
        if (viewRef.get() != null) {
            if (model != null) {
                // The listener here is a single-method lambda, so only the sign-in result is
                // handled and no error callback is supplied.
                model.loadisSignData(bean -> {
                    HomeView view = viewRef.get();
                    if (view != null) view.showSignStatus(bean);
                });
            }
        }
    }

    /**
     * 首页推荐课程列表
     */
    public void loadHomeRecommendCourse(String apiUrl, int top10) {
        if (viewRef.get() != null) {
            if (model != null) {
                // The listener goes first, followed by the endpoint and the count argument, both
                // passed through unchanged.
                model.loadHomeRecommendCourse(new IHomeModel.HomeRecommendCourseLoadListener() {
                    @Override
                    public void onComplete(List<CourseListBean> list) {
                        // No null check here: if the view is gone, get() returns null and the call
                        // throws a NullPointerException, which this catch prints. The catch also
                        // swallows any exception thrown inside showRecommendCourse.
                        try {
                            viewRef.get().showRecommendCourse(list);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showError(errorInfo);
                    }
                }, apiUrl, top10);
            }
        }
    }

    public void loadCoursePanicBuying() {
        if (viewRef.get() != null) {
            if (model != null) {
                // Only onSuccess is overridden, and body().data is handed to the view as is.
                model.getCoursePanicBuyingList(new JsonCallback<LzyResponse<List<CoursePanicBuyingBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CoursePanicBuyingBean>>> response) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showCoursePanicBuyingList(response.body().data);
                    }
                });
            }
        }
    }

    public void loadHomepageGongge() {
        if (viewRef.get() != null) {
            if (model != null) {
                model.getHomepageGongge(new IHomeModel.GetHomepageGonggeListener() {
                    @Override
                    public void onComplete(List<HomepageGonggeBean> list) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showHomepageGongge(list);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showError(errorInfo);
                    }
                });
            }
        }
    }

    /**
     * 首页模块配置
     */
    public void loadHomepageModule() {
        if (viewRef.get() != null) {
            if (model != null) {
                // As with the flash-sale list, only onSuccess is handled, and the module list in
                // body().data goes straight to the view.
                model.getHomepageModule(new JsonCallback<LzyResponse<List<HomepageModuleBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomepageModuleBean>>> response) {
                        HomeView view = viewRef.get();
                        if (view != null) view.showHomepageModule(response.body().data);
                    }
                });
            }
        }
    }

}
