/*
 * Presenter that loads the course column structure and paged course lists for a
 * NewCourseColumnView through a CourseListModel. The column load sends only while the weakly held
 * view exists, and wraps each view call in a try block that prints any exception. The course-list
 * load sends whenever the model exists and checks the view only when the reply arrives. Course
 * pages are routed by number, with page 1 handled apart from later pages.
 */
package app.course.presenter;

import app.course.view.NewCourseColumnView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.core.model.LzyResponse;
import com.project.courses.model.CourseListModel;
import com.project.courses.model.impl.ICourseListModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseListPresenter<T extends NewCourseColumnView>{
    public CourseListModel model;
    public WeakReference<T> view;

    public CourseListPresenter(T view){
        model = new ICourseListModelImpl();
        this.view = new WeakReference<>(view);
    }

    public void loadCourseColumns(){
        if(view.get() != null && model != null){
            // Takes no arguments; the listener receives NewCourseBeanItem entries rather than the
            // CourseListBean rows used by loadCourseList.
            model.ofCourseColumnByCourseV2(new CourseListModel.CourseColumnLoadListener() {
                @Override
                public void onComplete(List<NewCourseBeanItem> list) {
                    // Any exception from reaching or calling the view is printed and swallowed, so
                    // neither callback throws into the model.
                    try {
                        view.get().showCourseColumnList(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<List<NewCourseBeanItem>>> response) {
                    try
                    {
                        view.get().showError(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     *  课程列表
     * @param classList             列表类型
     * @param column
     * @param class_id
     * @param isPush
     * @param page                  页码
     * @param view_count
     * @param aftCol                相关列表参数
     * @param start_time            4门精品课更多参数
     * @param end_time              4门精品课更多参数
     * @param first_establishment_time
     * @param free
     */
    public void loadCourseList(String classList, String column, String class_id, String isPush, final int page, String view_count, String aftCol, String start_time, String end_time, String first_establishment_time, String free) {
        // Unlike loadCourseColumns, no view check happens before sending, so the request runs even
        // if the view has already been collected.
        if (model != null) {
            // All eleven arguments, strings apart from the int page, are forwarded in signature
            // order.
            model.getColumnCourse(new CourseListModel.GetColumnCourseListener() {
                @Override
                public void onComplete(List<CourseListBean> list) {
                    if (view.get() != null) {
                        // With page 1 the list goes to showErLevelSingleList; with 2 or any other
                        // value it goes to showMoreErLevelSingleList.
                        if (1 == page)
                            view.get().showErLevelSingleList(list);
                        else
                            view.get().showMoreErLevelSingleList(list);
                    }
                }

                @Override
                public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                    if (view.get() != null)
                        view.get().showError(response);
                }
            }, classList, column, class_id, isPush, page, view_count, aftCol, start_time, end_time, first_establishment_time, free);
        }
    }
}
