/*
 * Runs the search screen. Before any query it fills the hot-word list and the saved keyword
 * history. Every query goes through search, whether typed, picked from the hot words or tapped in
 * the history. search trims the query, moves it to the front of the history, saves the history as
 * one comma-joined string and asks the view model for results. The view model's LiveData then
 * swaps the default panel for the result list or the empty notice, and a tapped result is opened
 * according to its item type.
 */
package com.project.jifu.activity.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.project.base.base.BaseActivity;
import com.project.base.bean.SearchBean;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.activity.news.NewsDetailsActivity;
import com.project.jifu.adapter.SearchHotAdapter;
import com.project.jifu.adapter.SearchOneAdapter;
import com.project.jifu.bean.NewsDetailBean;
import com.project.jifu.model.SearchVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.countdown.UserPrefs;
import presenter.SearchPresenter;
import view.SearchView;

/**
 * Global search: before a search it shows the hot words (SearchPresenter) and the user's own past
 * keywords (kept in UserPrefs' history, newest first, at most 10); a search records the keyword on
 * the server and lists courses, lives, lecturers and news (SearchVM), each opening its own screen. An
 * empty query is refused.
 */
@Route(path = "/activity/search/SearchActivity")
public class SearchActivity extends BaseActivity<SearchVM> implements SearchView {
    /**
     * Cap on saved keywords: after inserting a new keyword, search drops the oldest ones past this
     * count, so the 11th distinct keyword pushes out the one searched longest ago.
     */
    private static final int MAX_HISTORY = 10;
    /** The open search screen; the keyword views call back through it. */
    public static SearchActivity instance;

    /**
     * These lists are handed to the adapters and the flow layout, so they are only changed in
     * place (clear, add, remove) and the adapter is notified afterwards.
     */
    private final List<NewsDetailBean> hotWords = new ArrayList<>();
    private final List<SearchBean> results = new ArrayList<>();
    /**
     * Keywords newest first, so index 0 is the last search; loaded by splitting on commas, the
     * same separator search joins with when saving.
     */
    private final List<String> history = new ArrayList<>();
    private SearchHotAdapter hotAdapter;
    private SearchOneAdapter resultAdapter;
    private SearchPresenter<SearchActivity> presenter;
    private EditText input;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    /** No loading page: the keywords and history show at once. */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        instance = this;
        input = findViewById(R.id.et_search);
        hotAdapter = new SearchHotAdapter(R.layout.item_search_hot, hotWords);
        RecyclerView hot = findViewById(R.id.rv_hot);
        hot.setLayoutManager(new LinearLayoutManager(this));
        hot.setAdapter(hotAdapter);
        resultAdapter = new SearchOneAdapter(results);
        RecyclerView list = findViewById(R.id.rv_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(resultAdapter);
        String saved = UserPrefs.getHistory();
        // An empty or null stored value leaves the list empty; splitting an empty string would
        // otherwise give one empty keyword tag.
        if (!TextUtils.isEmpty(saved)) history.addAll(Arrays.asList(saved.split(",")));
        // Draws the tags and hides the whole history block when there are none.
        showHistory();
        // initData calls loadSearchHot on it, so it has to exist by the time initData runs.
        presenter = new SearchPresenter<>(this);
    }

    @Override
    public void initData() {
        presenter.loadSearchHot();
        // Each delivery replaces the whole result list, and a null list counts as no results. The
        // default panel is hidden once any search has answered. Either the list or the empty text
        // is then shown: for example, 0 results sets rv_result to GONE and tv_empty to VISIBLE.
        viewModel.getData().observe(this, list -> {
            results.clear();
            if (list != null) results.addAll(list);
            resultAdapter.notifyDataSetChanged();
            findViewById(R.id.ll_default).setVisibility(View.GONE);
            findViewById(R.id.rv_result).setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
            findViewById(R.id.tv_empty).setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initListener() {
        // The search button and the keyboard's Search key both read the box and go through search.
        findViewById(R.id.tv_search).setOnClickListener(v -> search(input.getText().toString()));
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Other keyboard actions return false, so the editor's default handling still runs for
            // them.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(input.getText().toString());
            return true;
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        // Stores an empty string, which initView reads as no history, then redraws so the block is
        // hidden.
        findViewById(R.id.tv_clear_history).setOnClickListener(v -> {
            history.clear();
            UserPrefs.saveHistory("");
            showHistory();
        });
        // A hot word is searched by its name, so it also enters the history like a typed keyword.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> search(hotWords.get(position).getName()));
        // The position indexes results, the same list the result adapter shows.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> open(results.get(position)));
    }

    /** A result opens its own screen: the course, the live course, the lecturer's profile or the news item. */
    private void open(SearchBean item) {
        // The item type picks the target screen. Courses and news use the item id, a live course
        // passes the id as courseId, and a lecturer is opened by userid as a string. Any other
        // type does nothing.
        switch (item.getItemType()) {
            case SearchBean.FIRST_TYPE:
                CourseDetailsActivity.startActivityColumn(this, item.getId());
                break;
            case SearchBean.SECOND_TYPE:
                ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withInt("courseId", item.getId()).navigation(this);
                break;
            case SearchBean.THREE_TYPE:
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity").withString("userId", String.valueOf(item.getUserid())).navigation(this);
                break;
            case SearchBean.NORMAL_TYPE:
                startActivity(new Intent(this, NewsDetailsActivity.class).putExtra("newsId", item.getId()));
                break;
            default:
                break;
        }
    }

    /** A tap on the history keyword at position searches it again. */
    public void initListener(int position) {
        // search moves this keyword back to index 0, so the tags are redrawn in the new order.
        search(history.get(position));
    }

    private void search(String query) {
        // Null becomes empty and surrounding spaces are dropped: "  java " is searched and stored
        // as "java", and a query of only spaces is refused with a toast.
        String q = query == null ? "" : query.trim();
        if (TextUtils.isEmpty(q)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Writes the cleaned keyword into the box, so a hot-word or history tap also shows what
        // was searched.
        input.setText(q);
        // Removing before inserting keeps each keyword once: history [a, b, c] followed by a
        // search for c gives [c, a, b].
        history.remove(q);
        history.add(0, q);
        while (history.size() > MAX_HISTORY) history.remove(history.size() - 1);
        // Saved on every search, so the history is there again the next time the screen opens.
        UserPrefs.saveHistory(TextUtils.join(",", history));
        showHistory();
        viewModel.loadSearch(this, 1, q, 0);   // also counts the word as a hot word
    }

    private void showHistory() {
        TagFlowLayout flow = findViewById(R.id.flow_history);
        // A new adapter is set on each redraw, so the tags mirror history exactly, and tag
        // positions match history indexes for initListener.
        flow.setAdapter(new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {
                TextView tag = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_history, parent, false);
                tag.setText(keyword);
                return tag;
            }
        });
        flow.setOnTagClickListener((view, position, parent) -> {
            initListener(position);
            return true;
        });
        findViewById(R.id.ll_history).setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showHotList(List<NewsDetailBean> list) {
        // A null list clears the hot words rather than keeping the previous ones.
        hotWords.clear();
        if (list != null) hotWords.addAll(list);
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static field if it still points to this screen, so a newer
        // SearchActivity that already replaced it is not erased when an older one is destroyed.
        if (instance == this) instance = null;
    }
}
