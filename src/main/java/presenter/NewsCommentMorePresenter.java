/*
 * Fetches the comments on a news item page by page through an INewsCommentMoreModel and delivers
 * them to a CommentView held by a weak reference. The first-load method sends its results to
 * showNewsList, while the load-more method sends them to moreData. Any error from either call goes
 * to showError. The caller decides which method to use for a given page number.
 */
package presenter;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.model.INewsCommentMoreModel;
import com.project.jifu.model.impl.INewsCommentMoreModelImpl;

import view.CommentView;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsCommentMorePresenter<T extends CommentView> {

    /**
     * Weak, so a pending request never keeps the view alive.
     */
    public WeakReference<T> viewRef;

    public INewsCommentMoreModel model = new INewsCommentMoreModelImpl();

    public NewsCommentMorePresenter(T view) {
        viewRef = new WeakReference<T>(view);
    }

    /**
     * 请求资讯评论列表
     */
    public void loadNewsCommentList(int userId, int code, int page) {
        // The view is checked when the request starts, and each callback checks get() again
        // before using it.
        if (viewRef.get() != null) {
            if (model != null) {
                // The listener goes first, followed by userId, code and page in that order, all
                // passed through unchanged.
                model.loadNewsCommentListData(new INewsCommentMoreModel.NewsCommentListOnLoadListener() {
                    @Override
                    public void onComplete(List<NewsCommentListBean> list) {
                        CommentView view = viewRef.get();
                        if (view != null) {
                            view.showNewsList(list);
                        }
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        CommentView view = viewRef.get();
                        if (view != null) {
                            view.showError(errorInfo);
                        }
                    }
                }, userId, code, page);
            }
        }
    }

    /**
     * 加载更多资讯评论
     */
    public void loadNewsCommentMore(int userId, int code, int page) {
        if (viewRef.get() != null) {
            if (model != null) {
                // Same arguments as the first load, but results go to moreData so the view can add
                // them to the page it already shows instead of handling them as a first load.
                model.loadNewsCommentMoreData(new INewsCommentMoreModel.NewsCommentMoreOnLoadListener() {
                    @Override
                    public void onComplete(List<NewsCommentListBean> list) {
                        CommentView view = viewRef.get();
                        if (view != null) {
                            view.moreData(list);
                        }
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        CommentView view = viewRef.get();
                        if (view != null) {
                            view.showError(errorInfo);
                        }
                    }
                }, userId, code, page);
            }
        }
    }
}
