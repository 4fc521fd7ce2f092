/*
 * Receives the news detail, its comment list, the untyped result of posting a comment, and any
 * failed response.
 */
package view;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.bean.NewsDetail;

import java.util.List;

/** The news detail screen, as NewsDetailPresenter fills it. */
public interface NewsDetailView {
    void showNewsList(NewsDetail detail);

    void showNewsCommentList(List<NewsCommentListBean> list);

    void addNewsComment(Object data);

    <T> void showError(Response<T> response);
}
