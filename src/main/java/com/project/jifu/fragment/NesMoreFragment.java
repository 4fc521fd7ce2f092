/*
 * Shows a paged news list for one category in a pull-to-refresh list and opens a detail screen for
 * a tapped item. The category id is put into the arguments by newInstance and read back in
 * initView. Refresh, load-more and onResume each ask the presenter for a page, and the presenter's
 * answer arrives in showNewsList or showError. The page field is shared by all these paths: it
 * names the page last asked for, and the result handlers move it back when a load brings nothing
 * or fails.
 */
package com.project.jifu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.jifu.R;
import com.project.jifu.activity.news.NewsDetailsActivity;
import com.project.jifu.adapter.NewsMoreAdapter;
import com.project.jifu.bean.NewsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.NewsMorePresenter;
import view.NewsListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NesMoreFragment extends BaseFragment implements NewsListView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    public int categoryId;
    public NewsMorePresenter presenter;
    public NewsMoreAdapter adapter;
    /**
     * The same list is passed to the adapter in initView and read by position on item taps, so it
     * must match what the adapter shows.
     */
    public List<NewsListBean> newsList = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested.
     */
    public int page = 1;

    /**
     * The key "id" here must match the one initView reads.
     */
    public static Fragment newInstance(int categoryId) {
        Fragment fragment = new NesMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_more;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        setLoading(true);
        Bundle bundle=getArguments();
        if (bundle!=null){
            categoryId=bundle.getInt("id");
        }
        presenter = new NewsMorePresenter<>(this);
        adapter = new NewsMoreAdapter(R.layout.item_news_more, newsList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so its result replaces the list instead of being
                // appended.
                page = 1;
                presenter.loadNewsList(categoryId, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if that page turns out empty or fails, showNewsList
                // or showError lowers it again.
                page++;
                presenter.loadNewsList(categoryId, page);
            }
        });
        // Looks up the id in newsList by the tapped position; this holds only because the adapter
        // shows newsList itself.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                        .putExtra("newsId", newsList.get(position).getId())));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int mCurrentPostion = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // The back-to-top button shows once the first visible row is at index 4 or
                    // later: at index 3 it is hidden, at index 4 it appears.
                    if (mCurrentPostion > 3) {
                        iv_top.setVisibility(View.VISIBLE);
                    } else {
                        iv_top.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @OnClick(R.id.iv_top)
    public void onClick() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showNewsList(List<? extends NewsListBean> list) {
        // Both finish calls run on every result, since a result may answer either a refresh or a
        // load-more. Load-more is turned back on here and only turned off again below for an empty
        // first page.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);
        if (list != null && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Page 2 and later append; page 1 clears first, so a refresh never duplicates rows.
            // With 10 rows loaded, page 2 bringing 10 gives 20 rows, while a refresh bringing 10
            // leaves 10.
            if (page > 1) {
                newsList.addAll(list);
            } else {
                newsList.clear();
                newsList.addAll(list);
            }
            adapter.setList(newsList);
        } else {
            // nothing more to load: step back to the last page that had data
            if (page > 1) {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // An empty page 1 means the category has no news, so the list is swapped for the
                // empty view and load-more is turned off.
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            }
            refreshLayout.setNoMoreData(true);
        }

    }

    @Override
    public <T> void showError(Response<T> response) {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        // Steps back after a failed load-more so the next attempt asks for the same page. If a
        // request for page 3 fails, page becomes 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        handleError(false, response);
    }

    /**
     * Every resume reloads from page 1, which replaces the list, and lets the footer load more
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        refreshLayout.setNoMoreData(false);
        presenter.loadNewsList(categoryId, page);
    }
}
