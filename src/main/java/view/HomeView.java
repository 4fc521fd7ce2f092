/*
 * Each section of the home tab arrives through its own callback with a parsed list, except the
 * sign status, which comes as a single record. Any failed request goes to one generic error
 * callback with the raw response.
 */
package view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.HomeLiveBean;
import com.project.jifu.bean.CoursePanicBuyingBean;
import com.project.jifu.bean.HomeBean;
import com.project.jifu.bean.HomepageGonggeBean;
import com.project.jifu.bean.HomepageModuleBean;
import com.project.jifu.bean.NewsListBean;

import java.util.List;

/** The home tab, as HomePresenter fills it. */
public interface HomeView {
    void showHomeBanner(List<HomeBean> list);

    void showHomeHeaderBanner(List<HomeBean> list);

    void showHomeLive(List<HomeLiveBean> list);

    void showNewsList(List<NewsListBean> list);

    void showSignStatus(HomeBean bean);

    void showRecommendCourse(List<CourseListBean> list);

    void showCoursePanicBuyingList(List<CoursePanicBuyingBean> list);

    void showHomepageGongge(List<HomepageGonggeBean> list);

    void showHomepageModule(List<HomepageModuleBean> list);

    <T> void showError(Response<T> response);
}
