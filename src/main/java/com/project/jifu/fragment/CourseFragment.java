/*
 * Shows course columns as one list with pull-to-refresh and no paging. initData binds the adapter
 * to courseList, covers the RecyclerView with a skeleton and sends the first request. A pull to
 * refresh sends the request again, and so does initViewModel, through autoRefresh. Each successful
 * reply replaces the contents of courseList in place, hands the list to the adapter, ends the
 * refresh animation and hides the skeleton. The search icon opens SearchActivity with a
 * shared-element launch.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseBeanItem;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AnimalUtil;
import com.project.base.view.CustomSkeletonScreenView;
import com.project.jifu.R;
import com.project.jifu.activity.search.SearchActivity;
import com.project.jifu.adapter.CourseAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程目录(以课程列表展示)
 */
public class CourseFragment extends BaseFragment {
    @BindView(R.id.txt_bar_title)
    public TextView txtBarTitle;
    @BindView(R.id.img_bar_search)
    public ImageView imgBarSearch;
    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public CourseAdapter adapter;
    /**
     * The adapter receives this same list instance in initData, and onSuccess clears and refills
     * it, then passes it back through setList.
     */
    public List<CourseBeanItem> courseList = new ArrayList<>();
    /**
     * Handle returned by showSkeleton in initData and later passed to hideSkeleton in onSuccess;
     * it is null until initData runs.
     */
    public SkeletonScreen skeletonScreen;//骨架屏

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView(View contentView) {
        txtBarTitle.setText("课程分类");
        // Load-more stays off because the request sends no page parameter, so a refresh is the
        // only way to reload the list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void addListener() {
        // Only onRefresh reloads the columns. onLoadMore is empty, so that path sends no request
        // from here.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCourseColumns();//加载课程列表
            }
        });

    }

    @OnClick(R.id.img_bar_search)
    public void onClick(View view) {
        // Only the search icon is bound to this handler. It passes imgBarSearch and the name
        // "search_name" so the icon can act as the shared element when SearchActivity opens.
        switch (view.getId()) {
            case R.id.img_bar_search:
                AnimalUtil.startActivityWithSharedElement(getActivity(), imgBarSearch, "search_name", SearchActivity.class);
                break;
        }
    }

    public void initViewModel() {
        // Starts the refresh animation, which fires onRefresh and so calls requestCourseColumns.
        refreshLayout.autoRefresh();
    }

    /**
     * 请求课程栏目列表
     */
    private void requestCourseColumns() {
        // The request body is JSON: columnTypes holds the two values 1 and 5, and rootcompanyid is
        // then added from UserPrefs.
        Integer[] columnTypes = {1, 5};
        Map<String, Object> params = new HashMap<>();
        params.put("columnTypes", columnTypes);
        JSONObject param = new JSONObject(params);
        // If adding the company id throws, the stack trace is printed and the request is still
        // sent without that key.
        try {
            param.put("rootcompanyid", UserPrefs.getRootCompanyId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().postRequestUpJson(UrlPaths.ofCourseColumnByCourseV2, this, param.toString(), new JsonCallback<LzyResponse<List<CourseBeanItem>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseBeanItem>>> response) {
                setLoading(true);
                // A null data field leaves the list and adapter unchanged, but the refresh and the
                // skeleton below are still ended.
                if (response.body().data != null) {
                    // Clearing before addAll makes each reply replace the rows instead of
                    // appending, so a second refresh does not duplicate them.
                    if (courseList.size() != 0) {
                        courseList.clear();
                    }
                    courseList.addAll(response.body().data);
                    adapter.setList(courseList);
                }
                refreshLayout.finishRefresh();
                CustomSkeletonScreenView.hideSkeleton(skeletonScreen);
            }
        });
    }

    @Override
    public void initData() {
        // The adapter must exist before the request below is sent, because onSuccess calls
        // adapter.setList.
        adapter = new CourseAdapter(getActivity(), courseList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setInitialPrefetchItemCount(4);
        rvCourse.setHasFixedSize(true);//recyclerview保持固定的大小
        rvCourse.setLayoutManager(layoutManager);
        adapter.setHasStableIds(true);//避免adapter刷新的时候图片闪烁
        rvCourse.setAdapter(adapter);
        // The skeleton covers rvCourse with the item_skeleton_course layout until onSuccess hides
        // it. It is shown before the request goes out, so a reply always finds a skeleton to hide.
        skeletonScreen = CustomSkeletonScreenView.showSkeleton(skeletonScreen, rvCourse, adapter, R.layout.item_skeleton_course);
        // The first load calls the request directly instead of through autoRefresh, so until the
        // reply arrives the skeleton is the loading indicator.
        requestCourseColumns();
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }
}
