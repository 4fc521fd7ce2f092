/*
 * Fetches the platform list for a mobile number through a StudentPlatModel and hands it, or the
 * failure response, to a PlatformView. The view is held weakly: the request is skipped if the view
 * is already gone, and each callback checks it again before use.
 */
package app.mine.presenter;

import app.mine.view.PlatformView;
import com.lzy.okgo.model.Response;
import com.project.mine.bean.MineComPanyBean;
import com.project.mine.model.StudentPlatModel;
import com.project.mine.model.impl.IStudentPlatmodelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class StudentPlatPresenter<T extends PlatformView> {

    public StudentPlatModel model = new IStudentPlatmodelImpl();
    /**
     * get() returns null once the view is collected, so it is read fresh inside each callback
     * rather than cached.
     */
    public WeakReference<T> view;

    public StudentPlatPresenter(T view) {
        this.view = new WeakReference<>(view);

    }

    public void loadPlatforms(String mobile) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadgetStudentPlat(new StudentPlatModel.StudentPlatOnLoadListener() {
                @Override
                public void onComplete(List<MineComPanyBean> bean) {
                    PlatformView v = view.get();
                    if (v != null) {
                        v.showPlatformList(bean);
                    }
                }

                @Override
                public <T> void onError(Response<T> response) {
                    PlatformView v = view.get();
                    if (v != null) {
                        v.showError(response);
                    }
                }
            },mobile);
        }
    }
}
