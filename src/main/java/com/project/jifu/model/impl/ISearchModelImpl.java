/*
 * Fetches the hot-search list with a GET request and hands the decoded data list to the caller's
 * listener. Only a successful response reaches the listener, so it is not called when the request
 * fails.
 */
package com.project.jifu.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.jifu.bean.NewsDetailBean;
import com.project.jifu.model.ISearchModel;

import java.util.List;

public class ISearchModelImpl implements ISearchModel {


    @Override
    public void loadSearchHot(final SearchHotOnLoadListener listener) {
        // Tagging the request with this instance lets OkGo cancel it by tag.
        OkGo.<LzyResponse<List<NewsDetailBean>>>get(UrlPaths.getHotSearch)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<NewsDetailBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NewsDetailBean>>> response) {
                        listener.onComplete(response.body().data);
                    }
                });
    }
}
