/*
 * Callback contract for the network work of a news detail screen: recording a read, posting a
 * comment, loading the detail and loading a page of comments. Each operation has its own listener,
 * so a caller gets either the typed result (an untyped Object for the two write calls) or the
 * failed OkGo response.
 */
package com.project.jifu.model;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.bean.NewsDetail;

import java.util.List;

/** A news item: its detail, the read record, its comments and posting a comment. */
public interface INewsDetailsModel {
    void addNewsReadRecord(AddNewsReadRecordListener listener, int id);

    void addNewsComment(AddNewsCommentListener listener, int id, String text, int pId);

    void loadNewsDetailsData(NewsDetailsOnLoadListener listener, int id);

    void getNewsCommentListData(GetNewsCommentListListener listener, int id, int page, int num);

    interface AddNewsReadRecordListener {
        void onComplete(Object data);

        <T> void onError(Response<T> response);
    }

    interface AddNewsCommentListener {
        void onComplete(Object data);

        <T> void onError(Response<T> response);
    }

    interface NewsDetailsOnLoadListener {
        void onComplete(NewsDetail detail);

        <T> void onError(Response<T> response);
    }

    interface GetNewsCommentListListener {
        void onComplete(List<NewsCommentListBean> list);

        <T> void onError(Response<T> response);
    }
}
