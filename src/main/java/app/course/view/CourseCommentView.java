/*
 * Receives course comment lists, a signal that there are no comments, further comments, and a
 * failed response of any type.
 */
package app.course.view;

import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseCommentBean;

import java.util.List;

public interface CourseCommentView {
    void showComments(List<CourseCommentBean> courseCommentBeans);
    void showNoComments();
    void showMoreComments(List<CourseCommentBean> courseCommentBeans);
    <T> void showError(Response<T> error);
}
