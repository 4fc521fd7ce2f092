/*
 * Shows the user's live courses in a paged list with pull-to-refresh, load-more and an edit mode
 * for deleting selected entries. onResume and onRefresh reset pageNo to 1 and call loadLiveList,
 * which replaces the list contents. onLoadMore advances pageNo and calls loadPage, which appends
 * to them. Both loaders write into the shared liveList and hand it to the adapter. Selection
 * events from the adapter go to the base edit-mode handlers, and deleteSelected posts the chosen
 * ids to the server before the adapter removes those rows.
 */
package com.project.jifu.student.activity;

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
import com.project.jifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentLiveActivity extends EditableActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_recycler)
    public LinearLayout ll_recycler;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;

    /**
     * Created in initData; the edit-mode overrides check it for null because it is unset before
     * that.
     */
    public TeacherLiveAdapter adapter;
    /**
     * Next page to request, 1-based: reset to 1 on resume and refresh, and incremented before each
     * load-more request.
     */
    public int pageNo = 1; //页码
    /**
     * Backing list that both loaders fill and pass to the adapter, so it holds every page loaded
     * since the last reset.
     */
    public List<HomeLiveBean> liveList = new ArrayList<>(); //列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_live;
    }

    @Override
    public void initView() {
        setTitleText("直播课程");
        // The manage action runs manageClickListener from the base activity.
        setOperationText("管理", manageClickListener);

        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("暂无内容");
    }

    @Override
    public void initData() {
        // The adapter is built on liveList, the same instance the loaders later pass to setList.
        adapter = new TeacherLiveAdapter(this, liveList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(StudentLiveActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public boolean isImmersive() {
        return false;
    }

    /**
     * Calls setOnEventListener on the adapter, so initData must have created it before this runs
     * or a NullPointerException follows.
     */
    @Override
    public void initListener() {
        // SmartRefreshLayout 监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadLiveList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: after a refresh pageNo is 1, so the first load-more requests page
                // 2 and leaves pageNo at 2 even if that page comes back empty.
                loadPage(++pageNo);
            }
        });

        // Adapter 事件监听
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                // Adapter selection events are forwarded to the base-class edit-mode methods, and
                // deleting every item leaves edit mode.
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

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 means each return to this screen reloads the first page, replacing
        // any pages appended before.
        pageNo = 1;
        // 加载数据
        loadLiveList();
    }

    /**
     * 获取用户的直播课列表
     */
    private void loadLiveList() {
        // Company and user come from UserPrefs, the page from the pageNo field and the page size
        // from Constant.PageSize.
        Map<String, String> params = new HashMap<>();
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("page", String.valueOf(pageNo));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userid", UserPrefs.getUserId());

        HttpManager.getInstance().GetRequets(UrlPaths.getUserLiveBroadcast, this, params,
                new JsonCallback<LzyResponse<List<HomeLiveBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                        refreshUI(true);
                        // A null or empty first page hides the list container, and liveList keeps
                        // whatever it held before.
                        if (response.body().data == null || response.body().data.size() == 0) {
                            if (pageNo == 1) {
                                ll_recycler.setVisibility(View.GONE);
                            }
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            ll_recycler.setVisibility(View.VISIBLE);

                            // 加载第一页时，清空已有列表
                            if (pageNo == 1) {
                                liveList.clear();
                            }

                            // 添加到 ArrayList 中
                            liveList.addAll(response.body().data);

                            // The adapter receives the same liveList instance on every load.
                            adapter.setList(liveList);
                        }

                        // finishRefresh ends the pull-to-refresh indicator; the error path below
                        // does the same, so a failed request still stops it.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeLiveBean>>> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 加载页面
     */
    private void loadPage(final int pageNo) {
        // The pageNo parameter shadows the field, so the request and the page-1 check use the
        // value passed in, e.g. 2 on the first load-more.
        Map<String, String> params = new HashMap<>();
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        params.put("page", String.valueOf(pageNo));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userid", UserPrefs.getUserId());

        HttpManager.getInstance().GetRequets(UrlPaths.getUserLiveBroadcast, this, params,
                new JsonCallback<LzyResponse<List<HomeLiveBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                        refreshUI(true);
                        // An empty later page only shows a toast, and a non-empty one is appended
                        // to liveList without clearing it.
                        if (response.body().data == null || response.body().data.size() == 0) {
                            if (pageNo == 1) {
                                ll_recycler.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showShort("暂无更多数据!");
                            }
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);

                            // 添加到 ArrayList 中
                            liveList.addAll(response.body().data);

                            adapter.setList(liveList);
                        }

                        // finishLoadMore ends the load-more indicator, both here and in onError.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeLiveBean>>> response) {
                        super.onError(response);
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onSelectAllClick() {
        super.onSelectAllClick();
        // Guarded because the adapter exists only after initData.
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

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        // 通知 Adapter 进入编辑模式
        if (adapter != null) {
            adapter.setEditMode(true);
        }
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        // 通知 Adapter 退出编辑模式
        if (adapter != null) {
            adapter.setEditMode(false);
        }
    }

    /**
     * 删除选中的课程
     */
    private void deleteSelectedCourses() {
        // Builds the id list by appending each trimmed id and a comma, e.g. "12" and " 7" give
        // "12,7,". Cutting the last character yields "12,7", which is posted as courseid together
        // with the user id.
        if (adapter != null) {

            // The selection count shown is reset to zero before the request is sent, whatever its
            // outcome.
            updateSelectedCount(0);

            List<String> selectedIds = adapter.getSelectedIds();

            StringBuilder deleteids = new StringBuilder();
            for (int i = 0; i < selectedIds.size(); i++) {
                deleteids.append(selectedIds.get(i).trim()).append(",");
            }

            // With no selected ids there is nothing to delete, so no request is sent.
            if (deleteids.length() == 0) {
                return;
            }
            String dels = deleteids.substring(0, deleteids.length() - 1);

            HashMap<String, String> params = new HashMap<>();
            params.put("userid", UserPrefs.getUserId());
            params.put("courseid", dels);
            HttpManager.getInstance().PostRequets(UrlPaths.deleteJoinCourse, this, params,
                    new JsonCallback<LzyResponse<Object>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {

                            // 调用 Adapter 的删除方法
                            adapter.deleteSelected();

                            // 刷新UI
                            refreshUI(true);
                            // 检查是否空
                            if (adapter.getItemCount() == 0) {
                                // Rows are removed from the adapter only after the server answers
                                // with success; if none remain, the list container is hidden.
                                ll_recycler.setVisibility(View.GONE);
                            }
                            ToastUtils.showShort("删除成功!");
                        }
                    });
        }
    }

    @Override
    public void deleteSelected() {
        // The base-class delete action is routed to the server-backed deletion above.
        deleteSelectedCourses();
    }
}
