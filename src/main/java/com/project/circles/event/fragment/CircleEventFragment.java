/*
 * Shows a paged list of circle events that restarts from page 1 on pull-down and appends the next
 * page on pull-up. The first load and both gestures go through loadEvents. It posts the page
 * number and a size of 10 as a JSON body. On success it merges the rows into events, the one list
 * that the adapter shows and that the row click indexes into. page records the last page that
 * returned rows.
 */
package com.project.circles.event.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.circles.R;
import com.project.circles.bean.CircleEventBean;
import com.project.circles.event.adapter.CircleHuoDongAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The "活动" tab of CirclesFragment: the circle events (selectApiQzHd), ten a page; pulling up
 * loads the next page and a row opens the event's details.
 */
public class CircleEventFragment extends BaseFragment {

    public SmartRefreshLayout refreshLayout;
    public CircleHuoDongAdapter adapter;
    /**
     * The same list object is handed to the adapter and read by the click listener, so a position
     * always refers to a row of this list.
     */
    public List<CircleEventBean> events = new ArrayList<>();
    /**
     * The last page that came back with rows; it starts at 1 and only grows through load-more.
     */
    public int page = 1;

    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CircleEventFragment fragment = new CircleEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_event;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CircleHuoDongAdapter(R.layout.item_circle_huodong, events);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        // Pull-down always asks for page 1, so onSuccess clears the list before adding.
        refreshLayout.setOnRefreshListener(layout -> loadEvents(1));
        // Pull-up asks for one past the last page that returned rows; with page 2 it requests 3.
        refreshLayout.setOnLoadMoreListener(layout -> loadEvents(page + 1));
        // position indexes events, the list the adapter shows, so the id sent is that of the
        // tapped row.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/circles/event/activity/EventDetailsActivity")
                .withInt("id", events.get(position).getId())
                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation());
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {
        loadEvents(1);
    }

    private void loadEvents(int wanted) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(wanted));
        params.put("num", "10");
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectApiQzHd, this, new JSONObject(params).toString(),
                new JsonCallback<LzyResponse<List<CircleEventBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CircleEventBean>>> response) {
                        List<CircleEventBean> data = response.body().data;
                        // A page-1 answer replaces the list instead of appending to it.
                        if (wanted == 1) {
                            events.clear();
                        }
                        // page advances only when rows arrive. If page 3 comes back empty, page
                        // stays 2 and the list is unchanged, so the next pull-up asks for 3 again.
                        if (data != null && !data.isEmpty()) {
                            events.addAll(data);
                            page = wanted;
                        }
                        // setList runs even with no new rows, so a page-1 refresh that returns
                        // nothing leaves an empty list on screen.
                        adapter.setList(events);
                        // Both finishers are called because the same callback serves refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
