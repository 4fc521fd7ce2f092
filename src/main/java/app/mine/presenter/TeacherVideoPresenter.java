package app.mine.presenter;

import app.mine.view.TeacherVideoView;
import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.model.TeacherVideoModel;
import com.project.mine.model.impl.ITeacherVideoModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds its view weakly so a pending network callback does not keep a destroyed screen in memory.
 * The model is built here and never swapped in the shown code.
 */
public class TeacherVideoPresenter<T extends TeacherVideoView> {

    public TeacherVideoModel model = new ITeacherVideoModelImpl();
    public WeakReference<T> view;

    public TeacherVideoPresenter(T view) {
        this.view = new WeakReference<>(view);

    }

    public void loadTeacherCourseList(String mobile, String teaId, int page, int limit, int type) {
        // The view is checked only before the request starts. The callbacks call view.get() again
        // without a check.
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadTeacherCourseListData(new TeacherVideoModel.TeacherCourseListOnLoadListener() {
                @Override
                public void onComplete(List<MineVideoBean> bean) {
                    view.get().showVideoList(bean);
                }

                @Override
                public <T> void onError(Response<T> response) {
                    // The generic onError forwards whatever Response type the model reports, and
                    // the view's showError is generic to accept it.
                    view.get().showError(response);
                }


            }, mobile, teaId, page, limit, type);

        }
    }
}
