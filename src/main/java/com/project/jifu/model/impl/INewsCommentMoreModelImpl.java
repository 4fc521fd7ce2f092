/*
 * Loads a news item's comment list in pages and reports the results to the listener passed in.
 * Both methods send the same GET to the comment-list endpoint with the stored user id, news id,
 * page and page size. They differ only in which listener type receives onComplete or onError, so
 * the first load and later loads can go to separate handlers.
 */
package com.project.jifu.model.impl;

import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.model.INewsCommentMoreModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;

public class INewsCommentMoreModelImpl implements INewsCommentMoreModel {

    @Override
    public void loadNewsCommentListData(final NewsCommentListOnLoadListener listener, int id, int page, int num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        // The news id, page and page size are converted to strings for the query map. num comes
        // from the caller, not from Constant.PageSize.
        params.put("newsid", String.valueOf(id));
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(num));
        HttpManager.getInstance().getRequestParams(UrlPaths.getNewsCommentList, this, params, new JsonCallback<LzyResponse<List<NewsCommentListBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<NewsCommentListBean>>> response) {
                // The decoded list is forwarded unchanged, and a failed response goes to onError
                // just as it arrived.
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<NewsCommentListBean>>> response) {
                listener.onError(response);
            }
        });
    }

    @Override
    public void loadNewsCommentMoreData(final NewsCommentMoreOnLoadListener listener, int id, int page, int num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        params.put("newsid", String.valueOf(id));
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(num));
        HttpManager.getInstance().getRequestParams(UrlPaths.getNewsCommentList, this, params, new JsonCallback<LzyResponse<List<NewsCommentListBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<NewsCommentListBean>>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<List<NewsCommentListBean>>> response) {
                listener.onError(response);
            }
        });
    }
}
