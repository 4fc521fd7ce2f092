/*
 * Presenter for a course detail screen built on a CourseDetailsModel. It loads course details,
 * live-course details and video play authorization, reports viewing progress, and buys a course.
 * Each listener shown overrides only onComplete, so these methods forward no errors to the view.
 * Most methods send only while the weakly held view exists. loadVideoPlayAuth checks only the
 * model and tests the view when the reply arrives.
 */
package app.course.presenter;

import app.course.view.CourseDetailView;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.VideoPlayAuthBean;
import com.project.courses.bean.LiveDetailsBean;
import com.project.courses.model.CourseDetailsModel;
import com.project.courses.model.impl.ICourseDetailsModelImpl;

import java.lang.ref.WeakReference;

public class CourseDetailsPresenter<T extends CourseDetailView>{
    public CourseDetailsModel model;
    public WeakReference<T> view;

    public CourseDetailsPresenter(T view){
        model = new ICourseDetailsModelImpl();
        this.view = new WeakReference<>(view);
    }

    /**
     *
     * @param id     课程id
     * @param column 栏目ID
     */
    public void loadCourseDetails(String id,String column){
        if(view.get() != null && model != null){
            model.loadCourseDetailsData(new CourseDetailsModel.CourseDetailsLoadListener() {
                @Override
                public void onComplete(CourseDetailsBean bean) {
                    // Any exception thrown while reaching or calling the view is caught and its
                    // stack trace printed, so it does not leave onComplete.
                    try {
                        view.get().showCourseDetailsList(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            },id,column);
        }
    }

    /**
     *  直播课详情
     * @param id
     * @param col
     */
    public void loadLiveCourseDetails(String id,String col){

        if(view.get() != null && model != null){
            model.loadCourseLiveDetailsData(new CourseDetailsModel.CourseLiveDetailsLoadListener() {
                @Override
                public void onComplete(LiveDetailsBean bean) {
                    T v = view.get();
                    if (v != null) v.showLiveCourseDetail(bean);
                }

            },id,col);
        }
    }

    public void updateUserVideoPlay(String id,String duration,String progress,String column,String flag){
        if(view.get() != null && model != null){
            // duration, progress, column and flag are strings passed through as given; on success
            // the view is only told to refresh, with no data returned.
            model.loadshowupdateUserVP(new CourseDetailsModel.UpdateUserVPLoadListener() {
                @Override
                public void onComplete() {
                    T v = view.get();
                    if (v != null) v.showRefreshUpdateUserVP();
                }
            },id,duration,progress,column,flag);
        }
    }


    public void loadVideoPlayAuth(String videoId) {
        // Only the model is checked, so the request goes out even if the view is already gone; in
        // that case the callback drops the result.
        if (model != null) {
            model.loadVideoPlayAuth(new CourseDetailsModel.VideoPlayAuthListener() {
                @Override
                public void onComplete(VideoPlayAuthBean bean) {
                    if (view.get() != null)
                        view.get().showVideoPlayAuth(bean);
                }
            }, videoId);
        }
    }

    /**
     *
     * @param id     课程id
     * @param type   课程类型
     * @param source 来源
     * @param prompt 二次购买提示语
     */
    public void buyCourse(String id,String type,String source,String prompt){
        if(view.get() != null && model != null){
            // All four strings, including the prompt text, are forwarded untouched, and success
            // arrives as a bare onComplete with no purchase data.
            model.loadBuyCourse(new CourseDetailsModel.BuyCourseListener() {
                @Override
                public void onComplete() {
                    T v = view.get();
                    if (v != null) v.showBuyCourse();
                }
            },id,type,source,prompt);
        }
    }

}
