/*
 * Callback contract for loading hot search words; a failure arrives as a plain message string, not
 * as an OkGo response.
 */
package com.project.jifu.model;

import com.project.jifu.bean.NewsDetailBean;

import java.util.List;

/** Loads the hot search words. */
public interface ISearchModel {
    void loadSearchHot(SearchHotOnLoadListener listener);

    interface SearchHotOnLoadListener {
        void onComplete(List<NewsDetailBean> list);

        void onError(String msg);
    }
}
