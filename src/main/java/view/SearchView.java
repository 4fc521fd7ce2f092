package view;

import com.project.jifu.bean.NewsDetailBean;

import java.util.List;

/** The search screen's hot words, as SearchPresenter fills them. */
public interface SearchView {
    void showHotList(List<NewsDetailBean> list);

    /**
     * Errors come as a message string, not a Response.
     */
    void showError(String msg);
}
