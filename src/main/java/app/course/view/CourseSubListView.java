/*
 * Receives course lists through two methods and a failed response whose body may be of any type.
 */
package app.course.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;

import java.util.List;

public interface CourseSubListView {
    void showCourseList(List<CourseListBean> courseListBeans);
    void showMoreCourseList(List<CourseListBean> courseListBeans);
    <T> void showError(Response<T> error);
}
