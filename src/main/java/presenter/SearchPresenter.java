/*
 * Requests the hot news list for the search screen through an ISearchModel and passes it to a
 * SearchView held by a weak reference. The request starts only while the view and the model are
 * present. Unlike the other presenters, its errors arrive as plain strings.
 */
package presenter;

import com.project.jifu.bean.NewsDetailBean;
import com.project.jifu.model.ISearchModel;
import com.project.jifu.model.impl.ISearchModelImpl;

import view.SearchView;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchPresenter<T extends SearchView> {

    public WeakReference<T> viewRef;

    /**
     * A model instance is created with each presenter; the null check below guards against it
     * being reassigned to null.
     */
    public ISearchModel model = new ISearchModelImpl();

    public SearchPresenter(T view) {
        viewRef = new WeakReference<T>(view);
    }

    /**
     * 请求热门资讯
     */
    public void loadSearchHot() {
        if (viewRef.get() != null) {
            if (model != null) {
                // Both callbacks skip the view if it is gone when the response arrives.
                model.loadSearchHot(new ISearchModel.SearchHotOnLoadListener() {
                    @Override
                    public void onComplete(List<NewsDetailBean> list) {
                        // The callback uses the class's own T, so the view keeps the exact type
                        // the presenter was built with.
                        T view = viewRef.get();
                        if (view != null) {
                            view.showHotList(list);
                        }
                    }

                    @Override
                    public void onError(String errorInfo) {
                        T view = viewRef.get();
                        if (view != null) {
                            view.showError(errorInfo);
                        }
                    }
                });
            }
        }
    }

}
