/*
 * Shows the current user's knowledge-map entries as a paged list, with pull-to-refresh, load-more,
 * a back-to-top button and an edit mode for selecting and deleting entries. refresh() and
 * initViews() both post a JSON body with page, num and userId to the same endpoint. Both write
 * into the shared items list, which is then handed to the adapter. refresh() reloads from page 1,
 * and initViews() appends the next page. The edit-mode overrides call the base class first and
 * then apply the same change to the adapter.
 */
package com.project.mine.student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.activity.EditableActivity;
import com.project.base.adapter.EditableAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineBean;
import com.project.mine.student.adapter.MineKnowMapAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Description 我的知识地图
 */
public class MineKnowMapActivity extends EditableActivity {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.iv_top)
    ImageView iv_top;

    @BindView(R2.id.ll_recycler)
    LinearLayout ll_recycler;
    MineKnowMapAdapter adapter;

    /**
     * Backing list shared by both loaders and the adapter: refresh() clears it when page is 1,
     * load-more appends to it, and each success passes it to adapter.setList.
     */
    List<MineBean> items = new ArrayList<>();
    /**
     * One-based page index. Pull-to-refresh resets it to 1, and load-more raises it before the
     * request and lowers it again if the request fails.
     */
    int page = 1;
    /**
     * Sent to the server as "num", the number of entries per page.
     */
    int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_know_map;
    }

    @Override
    public void initView() {
        setTitleText("我的知识地图");
        setOperationText("管理", manageClickListener);

        helper = new UserPrefs(this);
    }

    @Override
    public void initData() {
        // Starts the first request; its success callback fills items and hands them to the adapter
        // assigned just below.
        refresh();
        adapter = new MineKnowMapAdapter(this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes refresh() clear the old items before adding the
                // response.
                page = 1;
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the load-more request asks for the
                // next page, for example page 2 after the first load.
                page++;
                initViews();
            }
        });

        // Show the back-to-top button once the list is scrolled past the first items
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                    // Positions 0 to 3 hide the button, and position 4 or later shows it, so it
                    // appears once four rows have scrolled off the top.
                    if (firstVisibleItemPosition > 3)
                        iv_top.setVisibility(View.VISIBLE);
                    else
                        iv_top.setVisibility(View.GONE);

                }
            }
        });

        // adapter is only assigned in initData, so this line needs initData to have run first.
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                // Selection changes in the adapter are passed to the base-class selection helpers
                // so its counter and state stay in step.
                updateSelectedCount(count);
            }

            @Override
            public void onAllSelected() {
                selectAll();
            }

            @Override
            public void onDeleteAll() {
                exitEditMode();
            }

            @Override
            public void onAllUnselected() {
                clearSelectionState();
            }
        });
    }

    @OnClick(R2.id.iv_top)
    public void onClick() {
        recycler.smoothScrollToPosition(0);
    }

    /**
     * Loads page 1 (or the current page) and replaces the list when page is 1. A null or empty
     * response hides the whole list container and leaves items untouched. Success ends the refresh
     * animation and calls refreshUI(true); an error ends it as failed.
     */
    private void refresh() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("num", pageSize + "");
        map.put("userId", UserPrefs.getUserId());

        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getOwnKnowledgeMap, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MineBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                if (response.body().data != null && response.body().data.size() != 0) {
                    ll_recycler.setVisibility(View.VISIBLE);
                    // Clearing only on page 1 keeps earlier pages when this runs for a later page.
                    if (page == 1)
                        items.clear();

                    items.addAll(response.body().data);
                    adapter.setList(items);
                } else {
                    ll_recycler.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
                refreshUI(true);
            }

            @Override
            public void onError(Response<LzyResponse<List<MineBean>>> response) {
                super.onError(response);
                refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Loads the page that onLoadMore has just advanced to and always appends it to items. An empty
     * first page hides the list container, while an empty later page shows the refresh_no_data
     * toast. Both cases end the load-more animation.
     */
    private void initViews() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("num", pageSize + "");
        map.put("userId", UserPrefs.getUserId());

        JSONObject jsonObject = new JSONObject(map);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.getOwnKnowledgeMap, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<MineBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                refreshUI(true);
                if (response.body().data != null && response.body().data.size() != 0) {
                    ll_recycler.setVisibility(View.VISIBLE);
                    items.addAll(response.body().data);
                    adapter.setList(items);
                } else {
                    // For example, page 1 with no data hides the container, while page 3 with no
                    // data keeps the list and only shows the toast.
                    if (page == 1) {
                        ll_recycler.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                    }
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<LzyResponse<List<MineBean>>> response) {
                super.onError(response);
                // The page was advanced before the request, so step it back for a retry.
                page--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private UserPrefs helper;

    /**
     * Lets the adapter remove the selected entries, resets the selected count to 0, and hides the
     * list container once no rows remain.
     */
    @Override
    public void deleteSelected(){
        if (adapter != null){
            adapter.deleteSelected();
        }
        updateSelectedCount(0);
        if (adapter.getItemCount() == 0)
            ll_recycler.setVisibility(View.GONE);
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        if (adapter != null){
            adapter.setEditMode(true);
        }
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        if (adapter != null){
            adapter.setEditMode(false);
        }

    }

    @Override
    public void selectAll() {
        super.selectAll();
        if (adapter != null){
            adapter.selectAll();
        }
    }

    @Override
    public void deselectAll() {
        super.deselectAll();
        if (adapter != null){
            adapter.deselectAll();
        }
    }
}
