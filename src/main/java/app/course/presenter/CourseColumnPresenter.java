/*
 * Presenter that loads the sub-columns of a class and a filtered, paged list of courses for a
 * ColumnSubAltView. Each method sends only if both the weakly held view and the model are present.
 * Each callback reads the view again and skips delivery once it is gone. Course results are split
 * by page number, so the first page and later pages reach different view methods.
 */
package app.course.presenter;

import app.course.view.ColumnSubAltView;
import com.lzy.okgo.model.Response;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.courses.bean.ColmunSubBean;
import com.project.courses.model.CourseColumnModel;
import com.project.courses.model.impl.ICourseColumnModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseColumnPresenter<T extends ColumnSubAltView>{
    /**
     * Public, so code outside can replace or clear it; both load methods guard against null before
     * sending.
     */
    public CourseColumnModel model;
    public WeakReference<T> view;

    public CourseColumnPresenter(T view){
        model = new ICourseColumnModelImpl();
        this.view = new WeakReference<>(view);
    }

    public void loadCourseColumns(String classId,String isNew){
        // The view is checked before sending and again in each callback, since it may be
        // collected before the reply arrives.
        if(view.get() != null && model != null){
            model.loadCourseColumnData(new CourseColumnModel.CourseColumnLoadListener() {
                @Override
                public void onComplete(List<ColmunSubBean> list) {
                    T v = view.get();
                    if (v != null)
                        v.showCourseColumnList(list);
                }

                @Override
                public void onError(Response<LzyResponse<List<ColmunSubBean>>> response) {
                    T v = view.get();
                    if (v != null)
                        v.showError(response);
                }
            },classId,isNew);
        }
    }

    /**
     *
     * @param classId               分类id
     * @param col                   栏目id(不传为默认传入栏目id)
     * @param free                  是否为免费
     * @param pushed                是否推送
     * @param page                  页码
     * @param first_establishment_time
     * @param keyWord               搜索关键词
     */
    public void loadErCourses(int free,String classId,String col,int pushed,final int page,String first_establishment_time,String keyWord)
    {
        // Arguments go to getColumnCourse in the signature's order, which starts with free rather
        // than the classId listed first in the doc. Unlike the keyword parameter in
        // CourseColumnErPresenter, keyWord is forwarded here.
        if(view.get() != null && model != null){
            model.getColumnCourse(new CourseColumnModel.GetColumnCourseListener() {
                @Override
                public void onComplete(List<CourseListBean> list) {
                    T v = view.get();
                    // Returning early when the view has been collected also skips the page test
                    // below.
                    if(v == null)
                        return;
                    // Page 1 goes to showErLevelSingleList; any other number, say 3, goes to
                    // showMoreErLevelSingleList.
                    if(1 == page)
                        v.showErLevelSingleList(list);
                    else
                        v.showMoreErLevelSingleList(list);
                }

                @Override
                public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                    T v = view.get();
                    if (v != null)
                        v.showError(response);
                }
            },free,classId,col,pushed,page,first_establishment_time,keyWord);
        }
    }
}
