/*
 * Drives a news detail screen through an INewsDetailsModel: it loads the article, records a read,
 * pages through comments and posts a comment. Each request starts only while the NewsDetailView is
 * still reachable and the model is non-null. Each callback reads the weak reference again before
 * touching the view. Every error goes to showError.
 */
package presenter;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsCommentListBean;
import com.project.jifu.bean.NewsDetail;
import com.project.jifu.model.INewsDetailsModel;
import com.project.jifu.model.impl.INewsDetailsModelImpl;

import view.NewsDetailView;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsDetailPresenter<T extends NewsDetailView> {

    /**
     * The view is held weakly and may disappear between the request and its callback.
     */
    public WeakReference<T> viewRef;

    public INewsDetailsModel model = new INewsDetailsModelImpl();

    public NewsDetailPresenter(T view) {
        viewRef = new WeakReference<T>(view);
    }

    /**
     * 请求资讯详情
     */
    public void loadNewsDetails(int id) {
        if (viewRef.get() != null) {
            if (model != null) {
                // The result is a single NewsDetail despite the parameter name, and it is passed
                // to showNewsList.
                model.loadNewsDetailsData(new INewsDetailsModel.NewsDetailsOnLoadListener() {
                    @Override
                    public void onComplete(NewsDetail list) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.showNewsList(list);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.showError(errorInfo);
                    }
                }, id);
            }
        }
    }

    /**
     * 记录资讯阅读
     * @param newsId 资讯id
     */
    public void recordNewsRead(int newsId) {
        if (viewRef.get() != null) {
            if (model != null) {
                // The success callback does nothing on purpose, so recording a read changes
                // nothing on screen and only failures reach the view.
                model.addNewsReadRecord(new INewsDetailsModel.AddNewsReadRecordListener() {
                    @Override
                    public void onComplete(Object data) {

                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.showError(errorInfo);
                    }
                }, newsId);
            }
        }
    }

    /**
     * 请求资讯评论列表
     * @param page 第几页
     */
    public void loadNewsCommentList(int newsId, int page, int pageSize) {
        if (viewRef.get() != null) {
            if (model != null) {
                model.getNewsCommentListData(new INewsDetailsModel.GetNewsCommentListListener() {
                    @Override
                    public void onComplete(List<NewsCommentListBean> list) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.showNewsCommentList(list);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.showError(errorInfo);
                    }
                }, newsId, page, pageSize);
            }
        }
    }

    /**
     * commentId is passed to the model with the content and news id; the model's untyped result is
     * passed to addNewsComment as is.
     */
    public void postNewsComment(int newsId, String content, int commentId) {
        if (viewRef.get() != null) {
            if (model != null) {
                model.addNewsComment(new INewsDetailsModel.AddNewsCommentListener() {
                    @Override
                    public void onComplete(Object data) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.addNewsComment(data);
                    }

                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        NewsDetailView v = viewRef.get();
                        if (v != null) v.showError(errorInfo);
                    }
                }, newsId, content, commentId);
            }
        }
    }

}
