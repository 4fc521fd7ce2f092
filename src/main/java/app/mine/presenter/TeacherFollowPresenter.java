/*
 * Loads a paged list of followed teachers through a TeacherFollowModel and passes the list, or the
 * failure response, to a TeacherFollowView. The view is referenced weakly, so the request is
 * skipped if it is gone and each callback checks it again.
 */
package app.mine.presenter;

import app.mine.view.TeacherFollowView;
import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineBean;
import com.project.mine.model.TeacherFollowModel;
import com.project.mine.model.impl.ITeacherFollowModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherFollowPresenter<T extends TeacherFollowView> {

    public TeacherFollowModel model = new ITeacherFollowModelImpl();
    public WeakReference<T> view;

    public TeacherFollowPresenter(T view) {
        this.view = new WeakReference<>(view);

    }

    /**
     * mobile, page and limit go to the model unchanged; unlike the teacher list request, there is
     * no type argument.
     */
    public void loadFollowTeachers(String mobile, int page, int limit) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadTeacherAllListData(new TeacherFollowModel.TeacherAllOnLoadListener() {
                @Override
                public void onComplete(List<MineBean> bean) {
                    TeacherFollowView v = view.get();
                    if (v != null) {
                        v.showFollowTeacherList(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    TeacherFollowView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            }, mobile, page, limit);
        }
    }
}
