/*
 * Presenter for a live course screen that loads course details, loads live-course details and buys
 * a course through a CourseLiveModel. It reports each success to a LiveCourseDetailView held by
 * weak reference. Each method sends only while the view and the model exist, and reads the view
 * again in its callback, skipping delivery once the view is gone. The listeners have only a
 * completion path, so failures are not passed to the view here.
 */
package app.course.presenter;

import app.course.view.LiveCourseDetailView;
import com.project.base.bean.CourseDetailsBean;
import com.project.courses.bean.LiveDetailsBean;
import com.project.courses.model.CourseLiveModel;
import com.project.courses.model.impl.ICourseLiveDetailsModelImpl;

import java.lang.ref.WeakReference;

/**
 * 直播presenter
 *
 * @param <T>
 */
public class CourseLivePresenter<T extends LiveCourseDetailView> {

    /**
     * Public and set in the constructor to ICourseLiveDetailsModelImpl; each method null-checks it
     * before sending a request.
     */
    public CourseLiveModel model;
    public WeakReference<T> view;

    public CourseLivePresenter(T view) {
        model = new ICourseLiveDetailsModelImpl();
        this.view = new WeakReference<>(view);
    }


    /**
     * 课程详情
     *
     * @param id     课程id
     * @param column 栏目ID
     */
    public void loadCourseDetails(String id, String column) {
        // The view is checked before sending and again in each callback.
        if (view.get() != null && model != null) {
            model.loadCourseDetailsData(new CourseLiveModel.CourseDetailsLoadListener() {
                @Override
                public void onComplete(CourseDetailsBean bean) {
                    T v = view.get();
                    if (v != null) {
                        v.showCourseDetailsList(bean);
                    }
                }

            }, id, column);
        }
    }

    /**
     * 直播课详情
     *
     * @param id
     * @param col
     */
    public void loadLiveCourseDetails(String id, String col) {

        if (view.get() != null && model != null) {
            model.loadCourseLiveDetailsData(new CourseLiveModel.CourseLiveDetailsLoadListener() {
                @Override
                public void onComplete(LiveDetailsBean bean) {
                    T v = view.get();
                    if (v != null) {
                        v.showLiveCourseDetail(bean);
                    }
                }

            }, id, col);
        }
    }


    /**
     * 课程购买
     *
     * @param id     课程id
     * @param type   课程类型
     * @param source 来源
     * @param prompt 二次购买提示语
     */
    public void buyCourse(String id, String type, String source, String prompt) {
        if (view.get() != null && model != null) {
            // The purchase listener is a single callback with no result, so it is written as a
            // lambda instead of an anonymous class.
            model.loadBuyCourse(() -> {
                T v = view.get();
                if (v != null) {
                    v.showBuyCourse();
                }
            }, id, type, source, prompt);
        }
    }
}
