/*
 * Serves the news detail screen: it records a read, posts a comment, loads the article and loads
 * its comments. Each method sends one request, reads the user id from UserPrefs, and forwards
 * response.body().data to onComplete, or the failed response to onError, on the listener it was
 * given. The read record uses OkGo form parameters, the comment uses a JSON body through
 * HttpManager, and the two loads use GET query parameters through HttpManager.
 */
package com.project.jifu.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.bean.NewsDetail;
import com.project.jifu.model.INewsDetailsModel;

import app.countdown.UserPrefs;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class INewsDetailsModelImpl implements INewsDetailsModel {

    @Override
    public void addNewsReadRecord(final AddNewsReadRecordListener listener, int id) {
        // Keys here are the lowercase userid and newsid, while the detail and comment-list loads
        // send userId.
        OkGo.<LzyResponse<Object>>post(UrlPaths.addNewsReadRecord)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("newsid", String.valueOf(id))
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The reply data is untyped Object, and the listener receives it as it is.
                        listener.onComplete(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        listener.onError(response);
                    }
                });
    }

    @Override
    public void addNewsComment(final AddNewsCommentListener listener, int id, String text, int pId) {
        // The comment text goes into the body under content, next to the user id and news id.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", UserPrefs.getUserId());
        params.put("newsid", String.valueOf(id));
        params.put("content", text);
        // Every map value is a string, so each one goes into the JSON body as a string; for
        // example, id 42 is sent as "42".
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addNewsComment, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                listener.onError(response);
            }
        });
    }

    @Override
    public void loadNewsDetailsData(final NewsDetailsOnLoadListener listener, int id) {
        HashMap<String, String> params = new HashMap<>();
        // The article is requested by its id, sent together with the stored user id as query
        // parameters.
        params.put("userId", UserPrefs.getUserId());
        params.put("id", String.valueOf(id));
        new JSONObject(params);
        HttpManager.getInstance().getRequestParams(UrlPaths.getNewsDetailInfo, this, params, new JsonCallback<LzyResponse<NewsDetail>>() {
            @Override
            public void onSuccess(Response<LzyResponse<NewsDetail>> response) {
                listener.onComplete(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<NewsDetail>> response) {
                listener.onError(response);
            }
        });
    }

    @Override
    public void getNewsCommentListData(final GetNewsCommentListListener listener, int id, int page, int num) {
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
