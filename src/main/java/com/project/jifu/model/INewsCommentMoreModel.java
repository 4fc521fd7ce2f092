/*
 * Callback contract for fetching a news item's comments: one method for the first page and one for
 * later pages. Each reports through its own listener, which receives either the parsed comment
 * list or the failed OkGo response.
 */
package com.project.jifu.model;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsCommentListBean;

import java.util.List;

/** Loads the comments of a news item: the first page, and further pages. */
public interface INewsCommentMoreModel {
    void loadNewsCommentListData(NewsCommentListOnLoadListener listener, int id, int page, int num);

    void loadNewsCommentMoreData(NewsCommentMoreOnLoadListener listener, int id, int page, int num);

    interface NewsCommentListOnLoadListener {
        void onComplete(List<NewsCommentListBean> list);

        <T> void onError(Response<T> response);
    }

    interface NewsCommentMoreOnLoadListener {
        void onComplete(List<NewsCommentListBean> list);

        <T> void onError(Response<T> response);
    }
}
