/*
 * Presenter for a column page that loads its sub-columns and the courses of a column through a
 * CourseColumnErModel, passing results to a ColumnSubView held by weak reference. Both methods
 * send only while the view is reachable and the model is set. The course load then chooses between
 * the first-page and later-page view methods by page number. Callbacks reach the view through
 * view.get(), so no strong reference is kept between request and reply.
 */
package app.course.presenter;

import app.course.view.ColumnSubView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.courses.bean.ColmunSubBean;
import com.project.courses.model.CourseColumnErModel;
import com.project.courses.model.impl.ICourseColumnErModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseColumnErPresenter<T extends ColumnSubView>{
    public CourseColumnErModel model;
    public WeakReference<T> view;

    public CourseColumnErPresenter(T view){
        model = new ICourseColumnErModelImpl();
        this.view = new WeakReference<>(view);
    }

    /**
     *
     * @param id 栏目id
     * @param isNew
     */
    public void loadCourseColumns(String id,String isNew){
        if(view.get() != null && model != null){
            // The column id and isNew are forwarded unchanged; the listener receives only the
            // resulting list of sub-columns.
            model.loadCourseColumnData(new CourseColumnErModel.CourseColumnLoadListener() {
                @Override
                public void onComplete(List<ColmunSubBean> list) {
                    view.get().showCourseColumnList(list);
                }

                @Override
                public void onError(Response<LzyResponse<List<ColmunSubBean>>> response) {
                    view.get().showError(response);
                }
            },id,isNew);
        }
    }

    /**
     *
     * @param id                    分类id
     * @param col                   栏目id(不传为默认传入栏目id)
     * @param free                  是否为免费
     * @param page                  页码
     * @param first_establishment_time
     * @param keyWords              不传给接口
     */
    public void loadErCourses(String id,String col,int free,final int page,String first_establishment_time,String keyWords){
        // keyWords is accepted but not forwarded, as its doc says; only id, col, free, page and
        // the creation time reach the model.
        if(view.get() != null && model != null){
            model.getColumnCourse(new CourseColumnErModel.GetColumnCourseListener() {
                @Override
                public void onComplete(List<CourseListBean> list) {
                    // A page of 1 goes to showErLevelSingleList; every other value, such as 2, is
                    // handed to showMoreErLevelSingleList.
                    if(1==page)
                        view.get().showErLevelSingleList(list);
                    else
                        view.get().showMoreErLevelSingleList(list);
                }

                @Override
                public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                    view.get().showError(response);
                }
            }, id, col, free, page, first_establishment_time);
        }
    }

}
