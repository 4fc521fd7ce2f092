/*
 * Loads a paged teacher list through a TeacherAllModel and forwards either the list or an error
 * message to a TeacherAllView. The view is referenced weakly and checked again in each callback.
 */
package app.mine.presenter;

import app.mine.view.TeacherAllView;
import com.project.base.bean.TeacherInfoList;
import com.project.mine.model.TeacherAllModel;
import com.project.mine.model.impl.ITeacherAllModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherAllPresenter<T extends TeacherAllView> {

    public TeacherAllModel model = new ITeacherAllModelImpl();
    public WeakReference<T> view;

    public TeacherAllPresenter(T view) {
        this.view = new WeakReference<>(view);

    }

    /**
     * page, limit and type are passed to the model unchanged; no bounds are enforced here.
     */
    public void loadTeachers(String mobile, int page, int limit, int type) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadTeacherAllListData(new TeacherAllModel.TeacherAllOnLoadListener() {
                @Override
                public void onComplete(List<TeacherInfoList> bean) {
                    T v = view.get();
                    if (v != null) {
                        v.showTeacherList(bean);
                    }
                }

                // Failures arrive as a plain String message rather than a Response, matching
                // TeacherAllView.showError.
                @Override
                public void onError(String msg) {
                    T v = view.get();
                    if (v != null) {
                        v.showError(msg);
                    }
                }
            }, mobile, page, limit, type);
        }
    }
}
