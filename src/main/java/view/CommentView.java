package view;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsCommentListBean;

import java.util.List;

/** The comments of a news item, as NewsCommentMorePresenter fills them. */
public interface CommentView {
    /**
     * Takes lists of any NewsCommentListBean subtype, so subclass lists pass without copying.
     */
    void showNewsList(List<? extends NewsCommentListBean> list);

    void moreData(List<? extends NewsCommentListBean> list);

    <T> void showError(Response<T> response);
}
