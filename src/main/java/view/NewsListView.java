package view;

import com.lzy.okgo.model.Response;
import com.project.jifu.bean.NewsListBean;

import java.util.List;

/** A news list page, as NewsMorePresenter fills it. */
public interface NewsListView {
    /**
     * Accepts a list of any NewsListBean subtype; errors come with the raw Response.
     */
    void showNewsList(List<? extends NewsListBean> list);

    <T> void showError(Response<T> response);
}
