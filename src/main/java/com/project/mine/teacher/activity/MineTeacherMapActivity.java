/*
 * Shows a speaker's knowledge-map videos, picked by the "speakId" extra, as a paged list fed by
 * POSTs to getSpeakerKnowledgeMap. requestMap loads whichever page the page field holds and is
 * used on resume and pull-to-refresh, while loadPage appends one given page for load-more. Both
 * callbacks write into the shared videos list, which the adapter is built on and handed again
 * through setList. The adapter from initData must exist before any response arrives, since both
 * callbacks call it.
 */
package com.project.mine.teacher.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.teacher.adapter.TeacherMapAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineTeacherMapActivity extends BaseActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_recycler)
    LinearLayout ll_recycler;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.empty_view)
    LinearLayout emptyView;
    /**
     * 1-based page number; requestMap reads it, onLoadMore increments it and loadPage's error
     * handler may step it back.
     */
    private int page = 1;
    /**
     * Page size, sent to the server as the "num" parameter.
     */
    private int pageSize = 10;
    /**
     * Holds every page loaded so far; requestMap clears it only when page is 1, while loadPage
     * only appends.
     */
    private List<MineVideoBean> videos = new ArrayList<>();
    private TeacherMapAdapter adapter;
    private String speakId;
    /**
     * Never changed here, so each request sends "isMe" as "1".
     */
    private int isMe = 1;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_teacher_map;
    }

    @Override
    public void initView() {
        // Read before any request is built, since both request methods send it as "speakerId".
        speakId = getIntent().getStringExtra("speakId");
        setTitleText("知识地图");
    }

    @Override
    public void initListener() {
        // onLoadMore advances page before loading, so page names the last page requested, even if
        // that request returns nothing; a failed request steps it back.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // loads the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadPage(page);
            }

            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestMap();
            }
        });
    }

    @Override
    public void initData() {
        adapter = new TeacherMapAdapter(this, videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestMap();
    }

    /**
     * Requests the page the field holds at call time and finishes the refresh animation when the
     * response succeeds.
     */
    private void requestMap() {
        Map<String, String> param = new HashMap<>();
        param.put("speakerId", speakId);
        param.put("page", String.valueOf(page));
        param.put("num", String.valueOf(pageSize));
        param.put("rootcompanyid", UserPrefs.getRootCompanyId());
        param.put("roleLabel", UserPrefs.getRoleLabel());
        param.put("isMe", String.valueOf(isMe));
        // The map of strings becomes the JSON body, posted as a string.
        JSONObject jsonObject = new JSONObject(param);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getSpeakerKnowledgeMap, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<MineVideoBean>>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineVideoBean>>> response) {
                        // The first load also leaves the base loading page, as loadPage does.
                        refreshUI(true);
                        if (response.body().data != null) {
                            // An empty list hides the list container on any page, while a null
                            // list hides it only on page 1; a non-empty result shows the container
                            // again.
                            if (response.body().data.size() != 0) {
                                ll_recycler.setVisibility(View.VISIBLE);
                                // Clearing on page 1 makes resume and refresh replace the list
                                // instead of appending a second copy of the first page.
                                if (page == 1) {
                                    videos.clear();
                                }
                                videos.addAll(response.body().data);
                                adapter.setList(videos);
                            } else {
                                ll_recycler.setVisibility(View.GONE);
                            }
                        } else {
                            if (page == 1) {
                                ll_recycler.setVisibility(View.GONE);
                            }
                        }
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * The page number is passed in and captured by the callback, so the handlers still know which
     * page was asked for after the field has moved on.
     */
    private void loadPage(int loadPage) {
        Map<String, String> param = new HashMap<>();
        param.put("speakerId", speakId);
        param.put("page", String.valueOf(loadPage));
        param.put("num", String.valueOf(pageSize));
        param.put("rootcompanyid", UserPrefs.getRootCompanyId());
        param.put("roleLabel", UserPrefs.getRoleLabel());
        param.put("isMe", String.valueOf(isMe));
        JSONObject jsonObject = new JSONObject(param);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.getSpeakerKnowledgeMap, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<List<MineVideoBean>>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<MineVideoBean>>> response) {
                        refreshUI(true);
                        if (response.body().data != null && response.body().data.size() != 0) {
                            // Shows the refresh layout itself, then appends without clearing, so
                            // results add to the pages already held.
                            refreshLayout.setVisibility(View.VISIBLE);
                            videos.addAll(response.body().data);
                            adapter.setList(videos);
                        } else {
                            // An empty or null page 1 hides the container; on later pages only the
                            // refresh_no_data toast appears and the list stays as it was.
                            if (loadPage == 1) {
                                ll_recycler.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                            }
                        }
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MineVideoBean>>> response) {
                        super.onError(response);
                        // Steps back only if no newer request has changed page meanwhile: a
                        // failing page 3 leaves page at 2, so the next load-more asks for 3 again,
                        // but if a refresh set page to 1 in between, it stays 1.
                        if (page == loadPage) {
                            page = loadPage - 1;
                        }
                        // Passing false ends the load-more footer as failed rather than
                        // successful.
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }


}
