/*
 * Requests one teacher's course videos page by page through a TeacherVideoModel. It shows the
 * list, or the failure response, on a TeacherVideoView held by weak reference.
 */
package app.mine.presenter;

import app.mine.view.TeacherVideoView;
import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.model.TeacherVideoModel;
import com.project.mine.model.impl.ITeacherVideoModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherVideoPresenter<T extends TeacherVideoView> {

    public TeacherVideoModel model = new ITeacherVideoModelImpl();
    /**
     * Weak so a pending request never keeps the view alive.
     */
    public WeakReference<T> view;

    public TeacherVideoPresenter(T view) {
        this.view = new WeakReference<>(view);

    }

    /**
     * All five arguments go to the model as given; nothing is validated here.
     */
    public void loadTeacherCourseList(String mobile, String teaId, int page, int limit, int type) {
        // The view is checked before the request starts. The callbacks check view.get() again
        // before using it.
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadTeacherCourseListData(new TeacherVideoModel.TeacherCourseListOnLoadListener() {
                @Override
                public void onComplete(List<MineVideoBean> bean) {
                    TeacherVideoView v = view.get();
                    if (v != null) {
                        v.showVideoList(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    TeacherVideoView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }


            }, mobile, teaId, page, limit, type);

        }
    }
}
