package com.project.jifu.model;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsListBean;

import java.util.List;

/** Loads one page of the news list of a label. */
public interface INewsMoreModel {
    /**
     * id selects the label and page selects the page of its news list; each call loads one page.
     */
    void loadHomeNewsListData(HomeNewsListOnLoadListener listener, int id, int page);

    interface HomeNewsListOnLoadListener {
        void onComplete(List<NewsListBean> list);

        <T> void onError(Response<T> response);
    }
}
