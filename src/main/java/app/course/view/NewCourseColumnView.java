/*
 * Like ColumnSubView, except the column list arrives as NewCourseBeanItem objects; it also
 * receives two course lists and a failed LzyResponse of any payload.
 */
package app.course.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.core.model.LzyResponse;

import java.util.List;

public interface NewCourseColumnView {
    void showErLevelSingleList(List<CourseListBean> BeanList);
    void showMoreErLevelSingleList(List<CourseListBean> BeanList);
    void showCourseColumnList(List<NewCourseBeanItem> columnListBeans);
    <T> void showError(Response<LzyResponse<T>> error);
}
