/*
 * Callbacks a presenter uses to give this view two kinds of course lists, a list of column beans,
 * and a failed network response wrapped in LzyResponse.
 */
package app.course.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.courses.bean.ColmunSubBean;

import java.util.List;

public interface ColumnSubAltView {
    void showErLevelSingleList(List<CourseListBean> BeanList);

    void showMoreErLevelSingleList(List<CourseListBean> BeanList);
    void showCourseColumnList(List<ColmunSubBean> columnListBeans);
    <T> void showError(Response<LzyResponse<T>> error);
}
