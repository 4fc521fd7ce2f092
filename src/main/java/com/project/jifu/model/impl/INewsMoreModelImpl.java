/*
 * Loads one page of news for a label and reports it to the listener. It sends the label id, the
 * page and the shared page size as GET query parameters through HttpManager. The decoded list, or
 * the failed response, is then forwarded to the listener.
 */
package com.project.jifu.model.impl;

import com.lzy.okgo.model.Response;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.bean.NewsListBean;
import com.project.jifu.model.INewsMoreModel;

import java.util.HashMap;
import java.util.List;

public class INewsMoreModelImpl implements INewsMoreModel {

    @Override
    public void loadHomeNewsListData(final HomeNewsListOnLoadListener listener, int id, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("labelId", String.valueOf(id));
        map.put("page", String.valueOf(page));
        // Page size comes from Constant.PageSize, and no user or company id is sent for this list.
        map.put("num", String.valueOf(Constant.PageSize));
        HttpManager.getInstance().getRequestParams(UrlPaths.getNewsInfoList, this, map, new JsonCallback<LzyResponse<List<NewsListBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<NewsListBean>>> response) {
                // The list is forwarded unchanged; a failure goes to onError with the response as
                // it arrived.
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<NewsListBean>>> response) {
                listener.onError(response);
            }
        });
    }
}
