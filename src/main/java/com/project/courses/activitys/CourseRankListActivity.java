/*
 * Shows a ranked list of courses fetched from the server and lets the user pull to refresh it. The
 * setup methods override BaseActivity hooks: initView builds the adapter, which initListener needs
 * in order to attach the item click, and initData issues the first request. requestRankingList
 * sends the current page together with user and company values from UserPrefs. Its callback
 * replaces rankingList when the page is 1 and appends for later pages. rankingList is the same
 * list object the adapter was built with.
 */
package com.project.courses.activitys;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.CourseRankingListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.CourseRankingListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Registered under this path so other screens can open this activity through ARouter without a
 * class reference.
 */
@Route(path = "/courses/activitys/CourseRankListActivity")
public class CourseRankListActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_layout_empty)
    public LinearLayout llLayoutEmpty;
    /**
     * Passed to the adapter at construction and refilled in place, so the activity and the adapter
     * work on one list.
     */
    public List<CourseRankingListBean> rankingList = new ArrayList<>();
    public CourseRankingListAdapter adapter;
    /**
     * Handed to the adapter as-is; nothing in this class changes it.
     */
    public int listType = 1;
    /**
     * Page number sent with each request: 1 replaces the list, any higher value appends to it.
     */
    public int page = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_course_rank_list;
    }

    @Override
    public void initView() {
        // Context.getColor(int) exists only from API 23, so older devices keep the theme's status
        // bar color.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        setTitleText("热门课程Top50");
        // Load-more is switched off, so the layout triggers requests only through pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(true);
        adapter = new CourseRankingListAdapter(R.layout.course_item_rank, rankingList, listType);
        adapter.setHasStableIds(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Only items whose course type is 1 open the details screen, which receives the item's id
        // as courseId; taps on other types do nothing.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (rankingList.get(i).getCourseType() == 1)
                ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                        .withInt("courseId", rankingList.get(i).getId())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so that the success path replaces the list instead of
                // appending to it.
                page = 1;
                requestRankingList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

    }

    @Override
    public void initData() {
        requestRankingList();
    }

    /**
     * 获取热门课程列表
     */
    private void requestRankingList() {
        // Tagging with the activity lets OkGo cancel the request by tag; num carries the page
        // size, 10 by default.
        OkGo.<LzyResponse<List<CourseRankingListBean>>>get(UrlPaths.courseRankingList)
                .tag(this)
                .params("page", page)
                .params("num", pageSize)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("roleLabel", UserPrefs.getRoleLabel())
                .execute(new JsonCallback<LzyResponse<List<CourseRankingListBean>>>(this) {
                    @Override
                    public void onError(Response<LzyResponse<List<CourseRankingListBean>>> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        // Rolls the counter back after a failed later page: if page 3 fails, page
                        // returns to 2, the last page that loaded. A failure on page 1 leaves it
                        // at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CourseRankingListBean>>> response) {
                        CourseRankListActivity.this.refreshUI(true);
                        // Page 1 with data clears rankingList and refills it from the response.
                        // Page 1 with an empty or null list hides the RecyclerView and leaves the
                        // old items in rankingList.
                        if (page == 1) {
                            if (response.body().data != null && response.body().data.size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                if (rankingList != null) {
                                    rankingList.clear();
                                }
                                rankingList.addAll(response.body().data);
                                adapter.setList((Collection<CourseRankingListBean>) rankingList);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            if (response.body().data != null && response.body().data.size() != 0) {
                                rankingList.addAll(response.body().data);
                                adapter.setList((Collection<CourseRankingListBean>) rankingList);
                            } else {
                                ToastUtils.showShort("暂无更多数据!");
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
