/*
 * Shows the lecturer's live courses as a paged, pull-to-refresh list with an edit mode for
 * selecting rows. Each page is requested from the live-course list endpoint with the root company,
 * lecturer and user ids from UserPrefs. Page 1 replaces the contents of liveList and later pages
 * append to it, and that same list object is handed to TeacherLiveAdapter. pageIndex is shared
 * state: onResume and pull-to-refresh reset it to 1, and load-more increments it. Selection events
 * from the adapter drive the edit-mode methods of EditableActivity, and those overrides push edit
 * mode and select-all state back into the adapter.
 */
package com.project.jifu.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.activity.EditableActivity;
import com.project.base.adapter.EditableAdapter;
import com.project.base.adapter.TeacherLiveAdapter;
import com.project.base.bean.HomeLiveBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import app.countdown.UserPrefs;
import com.project.jifu.R;
import com.project.jifu.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherLiveActivity extends EditableActivity {
    @BindView(R2.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;
    public TeacherLiveAdapter adapter;
    @BindView(R2.id.aa_refresh)
    public SmartRefreshLayout refreshLayout;
    /**
     * Current 1-based page number; it is read when the request is built, so it must be set before
     * initViews runs.
     */
    public int pageIndex = 1;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    /**
     * Backing list shared by reference with the adapter; responses append into it and then pass it
     * back through setList.
     */
    public List<HomeLiveBean> liveList = new ArrayList<>();
    @Override
    public void initData() {
        // The adapter receives this exact liveList instance, so the rows it shows are whatever
        // liveList holds when setList or a notify call redraws it.
        adapter = new TeacherLiveAdapter(this, liveList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        //设置适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Reset before initViews so its response handler treats the result as the first
                // page and clears liveList.
                pageIndex = 1;
                initViews();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Pre-increment: from page 1 the first load-more asks for page 2, and pageIndex
                // keeps that value even if the page comes back empty.
                loadPage(++pageIndex);
            }
        });
        // The adapter's selection callbacks drive the activity's edit UI: removing every row
        // leaves edit mode, and the all-selected or not-all-selected state sets the select-all
        // control.
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int selectedCount) {
                updateSelectedCount(selectedCount);
            }

            @Override
            public void onDeleteAll() {
                exitEditMode();
            }

            @Override
            public void onAllSelected() {
                //全选
                selectAll();
            }

            @Override
            public void onAllUnselected() {
                //未全选
                clearSelectionState();
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_live;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("直播课程");
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("还没有任何课程~");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground rebuilds the list from page 1, so rows loaded by
        // scrolling are replaced by a fresh first page.
        pageIndex = 1;
        initViews();
    }

    private void initViews() {
        //获取直播课程列表
        Map<String, String> params = new HashMap<>();
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("page", String.valueOf(pageIndex));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("lecturerid",UserPrefs.getLecturerId());
        params.put("userid",UserPrefs.getUserId());
        // The page size comes from Constant.PageSize and the page number from pageIndex as it
        // stands when this call is made.
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseList, this, params, new JsonCallback<LzyResponse<List<HomeLiveBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                // An empty or null first page hides the list container ll_recycler and leaves
                // liveList unchanged; an empty later page changes nothing.
                if (response.body().data==null||response.body().data.size()==0) {
                    if (pageIndex==1){
                            ll_recycler.setVisibility(View.GONE);
                    }
                } else {
                    ll_recycler.setVisibility(View.VISIBLE);
                    if (pageIndex==1){
                        // Only the first page clears the list, so a refresh replaces old rows
                        // instead of adding them a second time.
                        liveList.clear();
                    }
                    liveList.addAll(response.body().data);
                    adapter.setList(liveList);
                }
                // Runs on every successful response, empty or not, so the refresh indicator always
                // stops after a reply.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Same request as initViews but for an explicit page that is always appended; load-more uses
     * it with the already incremented pageIndex.
     */
    private void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("lecturerid",UserPrefs.getLecturerId());
        params.put("userid",UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseList, this, params, new JsonCallback<LzyResponse<List<HomeLiveBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                refreshUI(true);
                if (response.body().data == null || response.body().data.size() == 0) {
                    // An empty page 1 hides the list, while an empty later page only shows a "no
                    // more data" toast.
                    if (page==1) {
                        ll_recycler.setVisibility(View.GONE);
                    }else {
                        ToastUtils.showShort("暂无更多数据!");
                    }
                } else {
                    ll_recycler.setVisibility(View.VISIBLE);
                    liveList.addAll(response.body().data);
                    adapter.setList(liveList);
                }
                // Ends the load-more indicator whether or not the page had rows.
                refreshLayout.finishLoadMore();
            }
        });
    }
    @Override
    public void deleteSelected() {

    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        // The adapter is created in initData, so edit-mode calls arriving before then skip the
        // adapter.
        if (adapter != null) {
            adapter.setEditMode(true);
        }
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        if (adapter != null) {
            adapter.setEditMode(false);
        }
    }
    @Override
    public void onSelectAllClick() {
        super.onSelectAllClick();
        if (adapter != null) {
            adapter.selectAll();
        }
    }

    @Override
    public void deselectAll() {
        super.deselectAll();
        if (adapter != null) {
            adapter.deselectAll();
        }
    }
}
