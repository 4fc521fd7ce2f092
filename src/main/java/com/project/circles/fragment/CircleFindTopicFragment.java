/*
 * Lists topics in a paged list backed by a GET endpoint, filtered by `type` and, unless it is -1,
 * `dtType`. `onResume` and pull-to-refresh reset `page` to 1 and call `loadTopics`, which replaces
 * the list. Load-more calls `loadMoreTopics`, which advances `page` and appends. Both requests
 * build the same query, and the adapter holds the same `topicList` object that both of them fill.
 */
package com.project.circles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import app.countdown.UserPrefs;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;
import com.project.circles.adapter.CircleTopicFindAdapter;
import com.project.circles.bean.TopicBean;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleFindTopicFragment extends BaseFragment {
    public int page = 1;
    public int pageSize = 10;
    public List<TopicBean> topicList = new ArrayList<>();
    public CircleTopicFindAdapter adapter;
    /**
     * dtType is sent as dtHtType and type as type in every topic request.
     */
    public int dtType, type;

    @BindView(R.id.recyclerView)
    public IRecyclerView recyclerView;

    public CircleFindTopicFragment() {
    }

    public CircleFindTopicFragment(int dtType, int type) {
        this.dtType = dtType;
        this.type = type;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("dtType", dtType);
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_find_topic;
    }

    @Override
    public void initView(View view) {
        // Arguments override the fields, so recreated fragments keep the values passed to the
        // constructor.
        if (getArguments() != null) {
            dtType = getArguments().getInt("dtType", dtType);
            type = getArguments().getInt("type", type);
        }

    }

    @Override
    public void initData() {
        // The adapter is given topicList itself, so a tap can look up its row in this list.
        adapter = new CircleTopicFindAdapter(R.layout.circle_item_topic_find,
                topicList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setIAdapter(adapter);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts over from the first page.
        page = 1;
        loadTopics();
    }

    @Override
    public void addListener() {
        recyclerView.setOnRefreshListener(() -> {
            // Starts the load of the first page again from a worker thread.
            new Thread(() -> {
                try {
                    page = 1;
                    // Resets the footer state before the first page is loaded again.
                    recyclerView.loadMoreComplete();
                    loadTopics();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }).start();
        });

        recyclerView.setOnLoadMoreListener(() -> {
            // Loads only when the footer is idle, so repeated scroll events don't start a second
            // request while one is running.
            FooterView footerView = (FooterView) recyclerView.getLoadMoreFooterView();
            if (footerView.isIdle()) {
                recyclerView.loadMoreLoading();
                loadMoreTopics();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), CircleTopicDetailsActivity.class).putExtra(
                    "id", topicList.get(position - 2).getId()));
        });
    }

    /**
     * 加载更多话题
     */
    private void loadMoreTopics() {
        Map<String, String> map = new HashMap<>();
        // Pre-increments, so with page 1 the request asks for page 2 and page stays 2, whatever
        // the result.
        map.put("page", String.valueOf(++page));
        map.put("num", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        if (dtType != -1) {//如果-1是全部
            map.put("dtHtType", String.valueOf(dtType));
        }
        HttpManager.getInstance().GetRequets(UrlPaths.getQzHtHottestOrLatestList, this
                , map, new JsonCallback<LzyResponse<List<TopicBean>>>() {
                    @Override
                    public void onSuccess(
                            Response<LzyResponse<List<TopicBean>>> response) {
                        if (response.body().data != null &&
                                response.body().data.size() != 0) {
                            topicList.addAll(response.body().data);
                            adapter.setList(topicList);
                            recyclerView.loadMoreComplete();
                        } else {
                            // An empty or missing page marks the end of the list in the footer.
                            recyclerView.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * 加载话题
     */
    private void loadTopics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        map.put("rootcompanyid", UserPrefs.getRootCompanyId());
        if (dtType != -1) {//如果-1是全部
            map.put("dtHtType", String.valueOf(dtType));
        }
        HttpManager.getInstance().GetRequets(UrlPaths.getQzHtHottestOrLatestList, this
                , map, new JsonCallback<LzyResponse<List<TopicBean>>>() {
                    @Override
                    public void onSuccess(
                            Response<LzyResponse<List<TopicBean>>> response) {
                        // A non-empty result shows the list; an empty result hides it only when
                        // page is 1, so later empty pages leave the current rows in place.
                        if (response.body().data != null &&
                                response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                // Only a first-page load replaces the list; later pages are
                                // appended.
                                topicList.clear();
                            }
                            topicList.addAll(response.body().data);
                            adapter.setList(topicList);
                        } else {
                            if (page == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // Stops the refresh spinner on each successful response, whether it had
                        // rows or not.
                        recyclerView.setRefreshing(false);
                    }
                });
    }
}
