/*
 * Presenter that requests one page of column courses, filtered by view count, time range, creation
 * time and price. It routes the result by page number: page 1 goes to showErLevelSingleList, any
 * other page to showMoreErLevelSingleList, and errors go to showError. The view is held weakly and
 * read again inside each callback, which returns early when the view is gone.
 */
package app.course.presenter;

import app.course.view.ErLevelSingleView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.courses.model.CourseColumnErChildModel;
import com.project.courses.model.impl.ICourseColumnErChildModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseColumnErChildPresenter<T extends ErLevelSingleView>{

    /**
     * Typed as the concrete implementation rather than the model interface; it is public, so it is
     * null-checked before each request.
     */
    public ICourseColumnErChildModelImpl model;
    public WeakReference<T> view;

    public CourseColumnErChildPresenter(T view){
        model = new ICourseColumnErChildModelImpl();
        this.view = new WeakReference<>(view);
    }

    /**
     * page is declared final so the anonymous listener can read it when the reply arrives; all
     * other arguments go to getColumnCourse in signature order.
     */
    public void loadErChildCourses(String apiKey, String col,int view_count,final int page, int size, String start_time,String end_time,String first_establishment_time,String free){
        if(view.get() != null && model != null){
            model.getColumnCourse(new CourseColumnErChildModel.GetColumnCourseListener() {
                @Override
                public void onComplete(List<CourseListBean> list) {
                    T v = view.get();
                    if(v == null)
                        return;
                    // Only exactly 1 counts as the first page; for example page 2, and also page
                    // 0, take the showMoreErLevelSingleList branch.
                    if(1==page)
                        v.showErLevelSingleList(list);
                    else
                        v.showMoreErLevelSingleList(list);
                }

                @Override
                public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                    T v = view.get();
                    if(v != null)
                        v.showError(response);
                }
            },apiKey,col,view_count,page,size,start_time,end_time,first_establishment_time,free);
        }
    }

}
