/*
 * Presenter that loads a course's comments, loads further pages, and posts a new comment,
 * forwarding each outcome to a CourseCommentView held by weak reference. All three methods follow
 * one pattern: send only while the view and the model exist. The listener then fetches the view
 * again and calls it only if it is still there. Failures from all three requests go to the same
 * showError.
 */
package app.course.presenter;

import app.course.view.CourseCommentView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseCommentBean;
import com.project.courses.model.CourseCommentModel;
import com.project.courses.model.impl.ICourseCommentModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseCommentPresenter<T extends CourseCommentView>{

    public CourseCommentModel model;
    public WeakReference<T> view;

    public CourseCommentPresenter(T view){
        model = new ICourseCommentModelImpl();
        this.view = new WeakReference<>(view);
    }

    /**
     * 获取评论
     * @param id        课程id
     * @param pageIndex 页码
     * @param pageSize  每页条数
     */
    public void loadComments(String id,int pageIndex,int pageSize){
        if(view.get() != null && model != null){
            // pageIndex and pageSize pass through unchanged; no paging arithmetic happens in the
            // presenter.
            model.loadCourseCommentData(new CourseCommentModel.CourseCommentLoadListener() {
                @Override
                public void onComplete(List<CourseCommentBean> list) {
                    CourseCommentView v = view.get();
                    if (v != null)
                        v.showMoreComments(list);
                }

                // The generic onError declares its own T, which hides the class parameter, so the
                // view is held as CourseCommentView rather than T.
                @Override
                public <T> void onError(Response<T> response) {
                    CourseCommentView v = view.get();
                    if (v != null)
                        v.showError(response);
                }
            },id,pageIndex,pageSize);
        }
    }

    public void loadMoreComments(String id,int pageIndex,int pageSize){
        if(view.get() != null && model != null){
            // Same request shape as loadComments, but through loadMoreCommentData and
            // MoreCommentLoadListener, whose list goes to showComments.
            model.loadMoreCommentData(new CourseCommentModel.MoreCommentLoadListener() {
                @Override
                public void onComplete(List<CourseCommentBean> list) {
                    CourseCommentView v = view.get();
                    if (v != null)
                        v.showComments(list);
                }

                @Override
                public <T> void onError(Response<T> response) {
                    CourseCommentView v = view.get();
                    if (v != null)
                        v.showError(response);
                }
            },id,pageIndex,pageSize);
        }
    }

    /**
     * 添加评论
     * @param id                课程id
     * @param content           评论内容
     * @param courseCommentType 评论类型
     */
    public void addComment(String id,String content,String courseCommentType,int isTeacher){
        // No check is made on the arguments here, so an empty or null content string reaches the
        // model as given, together with the comment type and the isTeacher int flag.
        if(view.get() != null && model != null){
            model.loadCourseAddCommentData(new CourseCommentModel.CourseAddCommentLoadListener() {
                // This listener's onComplete carries no data, so success only triggers
                // showNoComments on the view.
                @Override
                public void onComplete() {
                    CourseCommentView v = view.get();
                    if (v != null)
                        v.showNoComments();
                }

                @Override
                public <T> void onError(Response<T> response) {
                    CourseCommentView v = view.get();
                    if (v != null)
                        v.showError(response);
                }
            },id,content,courseCommentType,isTeacher);
        }
    }
}
