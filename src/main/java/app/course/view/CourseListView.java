/*
 * Receives course and teacher lists, each with a separate method for more data, plus a failed
 * response of any type.
 */
package app.course.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseAllBean;
import com.project.base.bean.TeacherInfoList;

import java.util.List;

public interface CourseListView {
    void showNewsList(List<CourseAllBean> courseBeans);
    void showTeacherList(List<TeacherInfoList> courseBeans);

    void moreData(List<CourseAllBean> courseBeans);
    void moreTeacherData(List<TeacherInfoList> courseBeans);
    <T> void showError(Response<T> error);
}
