/*
 * Loads pages of a user's collection through a MyColModel and shows them on a MyCollectionView. It
 * also sends a delete request for a teacourseId and tells the view when it succeeds. Results
 * arrive later through listener or callback objects, and because the view is held weakly, each
 * callback reads it again and drops the result if it has been collected.
 */
package app.mine.presenter;

import app.mine.view.MyCollectionView;
import com.lzy.okgo.model.Response;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.MyCollectionBean;
import com.project.mine.model.MyColModel;
import com.project.mine.model.impl.ICollectionModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyCollectionPresenter<T extends MyCollectionView> {

    /**
     * Public and reassignable; loadCollection sends nothing while it is null.
     */
    public MyColModel model = new ICollectionModelImpl();
    /**
     * Weak so a pending request never keeps the view alive.
     */
    public WeakReference<T> view;

    public MyCollectionPresenter(T view) {
        this.view = new WeakReference<>(view);
    }

    public void loadCollection(String mobile, int page, int limit, String type) {
        if (view.get() == null) {
            return;
        }
        if (model != null) {
            model.loadColData(new MyColModel.ColOnLoadListener() {
                @Override
                public void onComplete(List<MyCollectionBean> bean) {
                    T v = view.get();
                    if (v != null)
                        v.showCollection(bean);
                }

                @Override
                public void onError(Response<LzyResponse<List<MyCollectionBean>>> response) {
                    T v = view.get();
                    if (v != null)
                        v.showError(response);
                }
            }, mobile, page, limit, type);
        }
    }

    public void deleteCollection(String mobile, String teacourseId) {
        model.batchDelUserCollectCourse(mobile, teacourseId, new JsonCallback<LzyResponse<Object>>() {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                if (view.get() != null)
                    view.get().onDeleteSuccess();
            }
        });
    }
}
