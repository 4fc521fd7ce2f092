/*
 * Receives course lists through two methods and a failed response whose body is an LzyResponse of
 * any payload type.
 */
package app.course.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;

import java.util.List;

public interface ErLevelSingleView {
    void showErLevelSingleList(List<CourseListBean> BeanList);

    void showMoreErLevelSingleList(List<CourseListBean> BeanList);
    <T> void showError(Response<LzyResponse<T>> error);
}
