/*
 * Presenter that fetches the full course list, further pages of it, and a teacher list through a
 * CourseAllModel, then hands each result or error to a view held by weak reference. Each load
 * method first checks that the view is still reachable and the model is set. It then passes an
 * anonymous listener and its paging arguments to the model, and the listener looks the view up
 * again before calling it. The first-page and more-data loads differ only in the model call and in
 * whether showNewsList or moreData receives the list. All three loads report failures through the
 * same showError.
 */
package app.course.presenter;

import app.course.view.CourseListView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseAllBean;
import com.project.base.bean.TeacherInfoList;
import com.project.courses.model.CourseAllModel;
import com.project.courses.model.impl.ICourseAllModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseAllPresenter<T extends CourseListView> {
    /**
     * Public and created in the constructor; since code outside can reassign it, every load method
     * checks it for null before sending.
     */
    public CourseAllModel model;
    /**
     * Held weakly so a pending request does not keep the view alive; get() returns null once the
     * view has been collected.
     */
    public WeakReference<T> view;

    public CourseAllPresenter(T view) {
        model = new ICourseAllModelImpl();
        this.view = new WeakReference<>(view);
    }

    /**
     *
     * @param page       页码
     * @param size       每页条数
     * @param courseType 课程类型
     */
    public void loadCourseAllList(int page, int size, int courseType, String sortType, String fist_establishment_time) {
        // The view is checked when the request starts and again in each callback, since it may
        // be collected before the reply arrives.
        if (view.get() != null && model != null) {
            model.loadCourseAllListData(new CourseAllModel.CourseAllOnLoadListener() {
                @Override
                public void onComplete(List<CourseAllBean> list) {
                    CourseListView v = view.get();
                    if (v != null) {
                        v.showNewsList(list);
                    }
                }

                // The listener method declares its own type parameter T, which hides the class's
                // T, so the view is typed as CourseListView here rather than T.
                @Override
                public <T> void onError(Response<T> response) {
                    CourseListView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            }, page, size, courseType, sortType, fist_establishment_time);
        }
    }

    /**
     * 加载更多数据
     *
     * @param page
     * @param size
     * @param courseType
     */
    public void loadCourseAllMoreList(int page, int size, int courseType, String sortType, String fist_establishment_time) {
        // Same guards and arguments as the first-page load, but through loadCourseAllMoreData, and
        // results go to moreData instead of showNewsList.
        if (view.get() != null && model != null) {
            model.loadCourseAllMoreData(new CourseAllModel.CourseAllMoreOnLoadListener() {
                @Override
                public void onComplete(List<CourseAllBean> list) {
                    CourseListView v = view.get();
                    if (v != null) {
                        v.moreData(list);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    CourseListView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            }, page, size, courseType, sortType, fist_establishment_time);
        }
    }

    public void loadTeacherAllList(int page,int size){
        if (view.get() != null && model != null) {
            // Only paging arguments are sent; course type, sort order and creation time play no
            // part in the teacher list.
            model.loadTeacherAllListData(new CourseAllModel.TeacherAllOnLoadListener() {
                @Override
                public void onComplete(List<TeacherInfoList> list) {
                    CourseListView v = view.get();
                    if (v != null) {
                        v.showTeacherList(list);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    CourseListView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            },page,size);
        }
    }

}
