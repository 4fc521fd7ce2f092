/*
 * Shows the current user's live broadcasts as a paged list inside a pull-to-refresh layout.
 * initData attaches the adapter to liveList and fetches page 1. A pull-down sets page back to 1
 * and reruns initViewModel. A pull-up increments page and calls loadPage. Both requests send the
 * same four parameters to UrlPaths.getUserLiveBroadcast. Their callbacks share the page counter
 * and append into liveList, and an empty first page hides the whole refresh layout.
 */
package com.project.jifu.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.HomeLiveBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.R;
import com.project.jifu.adapter.StudyLiveAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StudyLiveFragment extends BaseFragment {

    /**
     * 1-based index of the last page requested. Pull-to-refresh resets it to 1, and load-more
     * increments it before the request goes out.
     */
    public int page = 1;
    /**
     * Items from every page loaded so far. The same list is given to the adapter and passed to
     * setList again after each append.
     */
    public List<HomeLiveBean> liveList = new ArrayList<>();
    public StudyLiveAdapter adapter;


    /**
     * Assigned by StudyLiveFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_live;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void addListener() {
        // One listener handles both gestures: refresh reloads from page 1, load-more fetches the
        // next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment, so the field already holds the new index: after the first load
                // page is 1, and this requests 2.
                loadPage(++page);
            }
        });
    }

    @Override
    public void initData() {
        // requireNonNull throws at once if the fragment is not attached to an activity, rather
        // than passing null to the adapter.
        adapter = new StudyLiveAdapter(Objects.requireNonNull(getActivity()), liveList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so setList in the callback has a list to update.
        initViewModel();
    }

    private void initViewModel() {
        Map<String, String> map = new HashMap<>();
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(Constant.PageSize));
        map.put("userid", UserPrefs.getUserId());

        HttpManager.getInstance().GetRequets(UrlPaths.getUserLiveBroadcast, this, map, new JsonCallback<LzyResponse<List<HomeLiveBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {

                // A null body list and an empty one are treated alike; on page 1 that means the
                // user has nothing to show.
                if (response.body().data == null || response.body().data.size() == 0) {
                    if (page == 1) {
                        refreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Clearing only on page 1 makes a refresh replace the list instead of
                    // appending a duplicate first page.
                    if (page == 1) {
                        liveList.clear();
                    }
                    liveList.addAll(response.body().data);
                    adapter.setList(liveList);
                }
                // Stops the refresh header on success as well as on error, otherwise the spinner
                // stays visible.
                refreshLayout.finishRefresh();
                setLoading(true);
            }

            @Override
            public void onError(Response<LzyResponse<List<HomeLiveBean>>> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks below read the index this request was made
     * with.
     */
    private void loadPage(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(Constant.PageSize));
        map.put("userid", UserPrefs.getUserId());

        HttpManager.getInstance().GetRequets(UrlPaths.getUserLiveBroadcast, this, map, new JsonCallback<LzyResponse<List<HomeLiveBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {

                setLoading(true);
                if (response.body().data == null || response.body().data.size() == 0) {
                    if (page == 1) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        // A later page that comes back empty shows a short toast instead of hiding
                        // the list.
                        ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                    }
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    liveList.addAll(response.body().data);
                    adapter.setList(liveList);
                }

                // Ends the load-more footer animation for both the empty and the filled result.
                refreshLayout.finishLoadMore();
                setLoading(true);
            }

            @Override
            public void onError(Response<LzyResponse<List<HomeLiveBean>>> response) {
                super.onError(response);
                refreshLayout.finishLoadMore();
            }
        });
    }
}
