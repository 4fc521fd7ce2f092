package com.project.mine.model;

import com.lzy.okgo.model.Response;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.mine.bean.MyCollectionBean;

import java.util.List;

/**
 * Loads the user's collections of one course type, a page at a time, and deletes a batch of them.
 */
public interface MyColModel {

    interface ColOnLoadListener {
        void onComplete(List<MyCollectionBean> bean);

        void onError(Response<LzyResponse<List<MyCollectionBean>>> response);
    }

    /**
     * Results come only through the listener; page selects the page, num its size, and courseType
     * the kind collected.
     */
    void loadColData(ColOnLoadListener listener, String userId, int page, int num, String courseType);

    /** ids: the collection ids, comma-joined. */
    void batchDelUserCollectCourse(String userId, String ids, JsonCallback<LzyResponse<Object>> callback);
}
