/*
 * Shows one page of the user's courses, filtered by whether they are finished, in a
 * pull-to-refresh list. newInstance stores a type in the arguments, and initView reads it back and
 * hooks the adapter to the shared courses list. initData and onResume turn the type into the
 * isfinish filter and request page 1. A refresh resets page to 1 and reloads through
 * initViewModel. Load-more appends the next page through loadMoreCourses, and both post the same
 * JSON body to the same endpoint. courses is the one list that the adapter, the item click handler
 * and both callbacks read and change, so adapter positions index straight into it.
 */
package com.project.jifu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseAllBean;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.jifu.R;
import com.project.jifu.R2;
import com.project.jifu.adapter.StudyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class StudyChildFragment extends BaseFragment {

    @BindView(R2.id.empty_view)
    LinearLayout empty_view;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the "type" argument: 0 picks finished courses and 1 unfinished ones. With no
     * arguments it stays 0.
     */
    private int type;

    List<CourseAllBean> courses = new ArrayList<>();
    private StudyAdapter adapter;
    /**
     * The filter value sent as "isfinish". For a type other than 0 or 1 it keeps its default of 0.
     */
    private int isFinish;
    /**
     * The 1-based number of the last page requested. Refresh and load-more both read and change
     * it.
     */
    private int page = 1;

    /**
     * The type goes into the arguments bundle so it is still there if the system recreates the
     * fragment. initView reads it back.
     */
    public static Fragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Fragment fragment = new StudyChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_child;
    }

    @Override
    public void initView(View view) {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // The adapter is given the courses list itself, so the callbacks change this list and then
        // pass it back through setList.
        adapter = new StudyAdapter(R.layout.item_vido_more, courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (type == 0) {
            isFinish = 1;//已学完
        } else if (type == 1) {
            isFinish = 0;//未学完
        }
        initViewModel();
    }

    /**
     * Requests the page held in page, using the current filter and PageSize items per page. For
     * page 1 the result replaces courses, and for any other page it is appended. On a null or
     * empty result only the empty view is shown, and courses is left unchanged.
     */
    private void initViewModel() {
        HashMap<String, String> fact = new HashMap<String, String>();
        fact.put("userId", UserPrefs.getUserId());
        fact.put("isfinish", String.valueOf(isFinish));
        fact.put("page", String.valueOf(page));
        fact.put("num", String.valueOf(Constant.PageSize));

        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcUserCourseAllIsfinish, this, new JSONObject(fact).toString(), new JsonCallback<LzyResponse<List<CourseAllBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseAllBean>>> response) {
                if (response.body().data != null && response.body().data.size() != 0) {
                    empty_view.setVisibility(View.GONE);
                    if (page == 1) {
                        courses.clear();
                    }
                    courses.addAll(response.body().data);
                    // Every item, old and new, is reset to collapsed after each load, not only the
                    // items just added.
                    for (int i = 0; i < courses.size(); i++) {
                        courses.get(i).setExpend(false);
                    }
                    adapter.setList(courses);
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }
                // finishRefresh is called only on success. The error path goes straight to
                // handleError.
                refreshLayout.finishRefresh();
                setLoading(true);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseAllBean>>> response) {
                handleError(false, response);
            }
        });
    }

    @Override
    public void addListener() {
        // position indexes courses directly, which works because the adapter was built on that
        // same list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                    .withInt("courseId", courses.get(position).getId())
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation();
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, so initViewModel clears the list before adding
                // the new items.
                page = 1;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreCourses();
            }
        });
    }

    /**
     * Increments page before sending the request, so the first load-more asks for page 2. If the
     * request fails, page is stepped back.
     */
    private void loadMoreCourses() {
        HashMap<String, String> fact = new HashMap<String, String>();
        fact.put("userId", UserPrefs.getUserId());
        fact.put("isfinish", String.valueOf(isFinish));
        fact.put("page", String.valueOf(++page));
        fact.put("num", String.valueOf(Constant.PageSize));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcUserCourseAllIsfinish, this, new JSONObject(fact).toString(), new JsonCallback<LzyResponse<List<CourseAllBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseAllBean>>> response) {
                if (response.body().data != null && response.body().data.size() != 0) {
                    courses.addAll(response.body().data);

                    for (int i = 0; i < courses.size(); i++) {
                        courses.get(i).setExpend(false);
                    }
                    adapter.setList(courses);

                } else {
                    if (page == 1) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort("暂无更多数据!");
                    }
                }
                // Both callbacks call finishLoadMore, so the footer spinner stops whether the
                // request succeeds or fails.
                refreshLayout.finishLoadMore();
                setLoading(true);
            }

            @Override
            public void onError(Response<LzyResponse<List<CourseAllBean>>> response) {
                page--;
                refreshLayout.finishLoadMore();
                handleError(false, response);
            }
        });
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Sets the filter again and reloads from page 1 on every resume. Because initData also calls
     * initViewModel, the first show sends two requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (type == 0) {
            isFinish = 1;//已学完
        } else if (type == 1) {
            isFinish = 0;//未学完
        }
        page = 1;
        initViewModel();
    }

}
