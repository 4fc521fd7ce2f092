/*
 * Lists the current user's course download history from the server page by page, with
 * pull-to-refresh and load-more, and opens a course or live detail screen on tap. onResume and
 * refresh reset pageIndex to 1 and call loadRecords, which replaces the list. Load-more increments
 * pageIndex and calls loadPage, which appends to it. records is the one list shared by both
 * loaders, the adapter and the click handler.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import app.countdown.UserPrefs;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.DownLoadRecordAdapter;
import com.project.courses.bean.CourseFileGroupBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DownloadRecordActivity extends BaseActivity {
    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R2.id.ll_layout_empty)
    public LinearLayout ll_layout_empty;

    public DownLoadRecordAdapter adapter;
    /**
     * The current page starts at 1, and pageSize is sent to the server as num.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public List<CourseFileGroupBean> records = new ArrayList<>();

    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_download_record;
    }

    @Override
    public void initView() {
        this.setTitleText("下载记录");
    }

    @Override
    public void initData() {
        // The adapter starts with the shared records list, and both loaders later pass that same
        // list to setList.
        adapter = new DownLoadRecordAdapter(R.layout.course_item_column, records);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back, so the list reflects changes made
        // on other screens.
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is incremented first, and the new value is what loadPage requests.
                loadPage(++pageIndex);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps open details only for records with state 1; visibleState 0 shows a notice
            // instead. Course type 1 opens course details and type 5 opens live details, with the
            // record's id passed as courseId; other types do nothing.
            if (records.size() != 0) {
                if (records.get(position).getState() == 1) {
                    if (records.get(position).getVisibleState() == 0) {
                        ToastUtils.showShort(getString(R.string.visibleState_course));
                        return;
                    } else if (records.get(position).getCourseType() == 1) {
                        ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                                .withInt("courseId", records.get(position).getId())
                                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                    } else if (records.get(position).getCourseType() == 5) {
                        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity")
                                .withInt("courseId", records.get(position).getId())
                                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                    }

                } else {
                    // Records with any state other than 1 only show a notice.
                    ToastUtils.showShort(getString(R.string.state_course));
                }
            }
        });
    }

    //按当前页码加载下载记录，第一页时清空旧数据
    private void loadRecords() {
        HashMap<String, String> params = new HashMap<>();
        // The parameters travel as a JSON body: userId, page and num.
        params.put("userId", UserPrefs.getUserId());
        params.put("page", String.valueOf(pageIndex));
        params.put("num", String.valueOf(pageSize));
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcUserCourseDownloadHistoryList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<CourseFileGroupBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseFileGroupBean>>> response) {
                // As loadPage does: the page leaves its loading state once the server has answered.
                refreshUI(true);
                if (response.body().data != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_layout_empty.setVisibility(View.GONE);
                    // Only page 1 clears the list, so a refresh replaces the rows while later
                    // pages are appended.
                    if (pageIndex == 1) {
                        records.clear();
                    }
                    records.addAll(response.body().data);
                    adapter.setList(records);
                } else {
                    // A null data list on page 1 swaps the list for the empty view; on later pages
                    // the existing rows stay.
                    if (pageIndex == 1) {
                        recyclerView.setVisibility(View.GONE);
                        ll_layout_empty.setVisibility(View.VISIBLE);
                    }
                }
                // Ends the pull-to-refresh animation once the reply has been handled.
                refreshLayout.finishRefresh();
            }
        });
    }

    //加载更多：追加指定页的数据
    private void loadPage(int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        params.put("page", String.valueOf(pageIndex));
        params.put("num", String.valueOf(pageSize));
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.kcUserCourseDownloadHistoryList, this, jsonObject.toString(), new JsonCallback<LzyResponse<List<CourseFileGroupBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<CourseFileGroupBean>>> response) {
                refreshUI(true);
                if (response.body().data != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_layout_empty.setVisibility(View.GONE);
                    records.addAll(response.body().data);
                    adapter.setList(records);
                } else {
                    // A null data list here means there are no more pages; a toast says so and the
                    // existing rows stay.
                    ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
                }
                // Ends the load-more animation whatever the reply contained.
                refreshLayout.finishLoadMore();
            }
        });
    }
}
