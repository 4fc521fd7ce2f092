/*
 * Loads one page of the news list for a category through an INewsMoreModel and hands it to a
 * NewsListView held by a weak reference. The request starts only while the view and the model are
 * present, and the view is checked again when the result or an error arrives.
 */
package presenter;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsListBean;
import com.project.jifu.model.INewsMoreModel;
import com.project.jifu.model.impl.INewsMoreModelImpl;

import view.NewsListView;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsMorePresenter<T extends NewsListView> {

    public WeakReference<T> viewRef;

    public INewsMoreModel model = new INewsMoreModelImpl();

    public NewsMorePresenter(T view) {
        viewRef = new WeakReference<T>(view);
    }

    /**
     * 资讯列表
     */
    public void loadNewsList(int page, int categoryId) {
        if (viewRef.get() != null) {
            if (model != null) {
                // The listener goes first, followed by page and categoryId in that order.
                model.loadHomeNewsListData(new INewsMoreModel.HomeNewsListOnLoadListener() {
                    @Override
                    public void onComplete(List<NewsListBean> list) {
                        NewsListView view = viewRef.get();
                        if (view != null) {
                            view.showNewsList(list);
                        }
                    }

                    // The error is passed to showError as is; this method-level T is unrelated to
                    // the class's T.
                    @Override
                    public <T> void onError(Response<T> errorInfo) {
                        NewsListView view = viewRef.get();
                        if (view != null) {
                            view.showError(errorInfo);
                        }
                    }
                }, page, categoryId);
            }
        }
    }

}
