/*
 * Callbacks MyCollectionPresenter uses to show collected items, the response of a failed load, and
 * a completed delete.
 */
package app.mine.view;

import com.lzy.okgo.model.Response;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.MyCollectionBean;

import java.util.List;

public interface MyCollectionView {

    void showError(Response<LzyResponse<List<MyCollectionBean>>> response);

    void showCollection(List<MyCollectionBean> data);

    void onDeleteSuccess();
}
