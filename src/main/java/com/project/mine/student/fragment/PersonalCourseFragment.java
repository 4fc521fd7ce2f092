/*
 * Lists one user's courses, fetched page by page from the getMyCourse endpoint, with
 * swipe-to-refresh, automatic load-more and a tap that opens course details. The user id comes
 * from the constructor and is copied into the arguments, and initView reads it back from there.
 * initData loads page 1, refresh resets page to 1 and load-more raises it. All three go through
 * initViewModel, whose callbacks update the shared courses list and roll page back when a request
 * fails or returns nothing.
 */
package com.project.mine.student.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.R;
import com.project.base.base.BaseFragment;
import com.project.base.bean.MyCourseListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.mine.R2;
import com.project.mine.student.adapter.PersonalCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalCourseFragment extends BaseFragment {
    @BindView(R2.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    public PersonalCourseAdapter adapter;

    /**
     * Backing list handed to the adapter; the course tapped at a position is looked up here.
     */
    public List<MyCourseListBean> courses = new ArrayList<>();
    public int page = 1;
    public int pageSize = 10;
    /**
     * Sent as the userid request parameter.
     */
    public String userId;

    public PersonalCourseFragment(String studentId) {
        this.userId = studentId;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    /**
     * No-argument constructor used on recreation; userId then comes only from the arguments.
     */
    public PersonalCourseFragment() {
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh turns load-more off while it runs so the two requests do not overlap;
                // both request callbacks turn it back on.
                page = 1;
                initViewModel();
                swipeLayout.setRefreshing(true);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, and onError or an empty answer lowers it
                // again.
                page++;
                initViewModel();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that AppUtil.isFastClick(1000) flags as too quick are ignored, so the detail
            // screen is not opened twice.
            if (!AppUtil.isFastClick(1000)) {
                ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                        .withInt("courseId", courses.get(position).getCourseId())
                        .withTransition(com.project.base.R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }
        });
    }

    /**
     * Requests the current page, with num as the page size. tag(this) marks the request with this
     * fragment so OkGo can cancel it by tag.
     */
    private void initViewModel() {
        OkGo.<LzyResponse<List<MyCourseListBean>>>get(UrlPaths.getMyCourse)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(pageSize))
                .params("userid", userId)
                .params("isFree", null)
                .execute(new JsonCallback<LzyResponse<List<MyCourseListBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<MyCourseListBean>>> response) {
                        // A failure keeps the loaded list and steps page back, for example from 3
                        // to 2, so the next load-more retries it. It also marks load-more as
                        // failed.
                        if (page > 1) {
                            page--;
                        }
                        swipeLayout.setRefreshing(false);
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyCourseListBean>>> response) {
                        setLoading(true);
                        swipeLayout.setRefreshing(false);
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        // A non-empty page replaces the list when page is 1 and is appended
                        // otherwise. An empty or missing body on a later page steps page back, and
                        // on page 1 it swaps the list for the empty view. In both cases
                        // loadMoreEnd stops further automatic loading.
                        if (response.body() != null && response.body().data != null && response.body().data.size() != 0) {
                            if (page == 1) {
                                courses.clear();
                            }
                            courses.addAll(response.body().data);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            adapter.setList(courses);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            if (page > 1) {
                                page--;
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View rootView) {
        // The second argument of getString keeps the constructor's value if the arguments lack the
        // key.
        if (getArguments() != null) userId = getArguments().getString("userId", userId);
        swipeLayout.setColorSchemeColors(Color.rgb(15, 117, 239));
        adapter = new PersonalCourseAdapter(com.project.mine.R.layout.item_study_course, courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return com.project.mine.R.layout.mine_fragment_personal_course;
    }

    @Override
    public void initData() {
        page = 1;
        initViewModel();
    }
}
