/*
 * Loads a user's paged course collection and deletes collected items in batch. Listing goes
 * through HttpManager with a string parameter map and relays the result to the listener. Deletion
 * posts directly with OkGo and hands the caller's own callback the raw result.
 */
package com.project.mine.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.bean.MyCollectionBean;
import com.project.mine.model.MyColModel;

import java.util.HashMap;
import java.util.List;

public class ICollectionModelImpl implements MyColModel {
    @Override
    public void loadColData(ColOnLoadListener listener, String userId, int pageInt, int num, String courseType) {
        // Every value is a string, so page and num are converted first; for example, page 2 with
        // num 10 sends page=2 and num=10.
        HashMap<String, String> map = new HashMap<String,String>();
        map.put("userId", userId);
        map.put("page", String.valueOf(pageInt));
        map.put("num", String.valueOf(num));
        map.put("courseType", courseType);

        HttpManager.getInstance().getRequestParams(UrlPaths.getUserCollect, this,
                map , new JsonCallback<LzyResponse<List<MyCollectionBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyCollectionBean>>> response) {
                        listener.onComplete(response.body().data);
                    }
                    @Override
                    public void onError(Response<LzyResponse<List<MyCollectionBean>>> response) {
                        listener.onError(response);
                    }
                });
    }

    /**
     * ids is passed through unchanged as one string parameter, and both success and failure go to
     * the supplied callback rather than to a listener.
     */
    @Override
    public void batchDelUserCollectCourse(String userid, String ids, JsonCallback<LzyResponse<Object>> callback) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteUserCollects)
                .tag(this)
                .params("userId", userid)
                .params("ids", ids)
                .execute(callback);
    }
}
