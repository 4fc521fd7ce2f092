/*
 * Shows a paged list of homework submissions for one courseware and opens a detail screen when a
 * row is clicked. Page 1 is fetched by initViewModel from onStart and from pull-to-refresh.
 * Further pages are fetched by loadPage on load-more, and both send the same JSON body to the same
 * endpoint. jobList is the one list shared by the adapter, both response callbacks and the click
 * handler, and the page field records the last page requested. Clicks branch on the type passed to
 * the constructor to choose between the video and file detail activities.
 */
package com.project.courses.student.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import app.countdown.UserPrefs;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.activity.CoursejobFileDetailsActivity;
import com.project.courses.student.activity.CoursejobVideoDetailsActivity;
import com.project.courses.student.adapter.CourseJobtAdapter;
import com.project.courses.student.bean.CourseGroupBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CourseJobFragment extends BaseFragment {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * This holds the last page asked for. For example, once pages 1 to 3 have loaded it is 3, a
     * pull then sends 4, and if that fails it drops back to 3, so the next pull sends 4 again.
     */
    public int page = 1;
    /**
     * It is sent as num in every request, so each page asks for 10 items.
     */
    public int pageSize = 10;

    /**
     * The adapter holds this list, and it is handed back in every setList call. A page-1 response
     * clears it, later pages append to it, and the click handler indexes into it by position.
     */
    public List<CourseGroupBean.CourseJobListItem> jobList =new ArrayList<>();

    public CourseJobtAdapter adapter;

    public int coursewareId;
    /**
     * It is compared with "1-1" on every row click to pick the detail screen, so it must not be
     * null or that equals call throws.
     */
    public String type;

    /**
     * Stores the courseware id that goes into every request and the type that later decides which
     * detail activity a click opens.
     */
    public CourseJobFragment(int coursewareId, String type){
        this.coursewareId = coursewareId;
        this.type = type;

    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_course_student_job;
    }

    @Override
    public void initData() {
        // The adapter is built here and first used in addListener, so addListener must run after
        // initData or it dereferences null.
        adapter = new CourseJobtAdapter(R.layout.course_item_job_text, jobList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent; a failed load lowers it
                // again.
                loadPage(++page);
            }
        });

        // only items with userStatus 1 open a detail page
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            if (jobList.get(position).getUserStatus() == 1) {
                // Both screens get jobId, name and type "0". The file screen also gets the head
                // image as url and the user id as a String, built by appending the int to an empty
                // string.
                if (type.equals("1-1")) {
                    startActivity(new Intent(getActivity(), CoursejobVideoDetailsActivity.class)
                            .putExtra("jobId", jobList.get(position).getId()).putExtra("name", jobList.get(position).getNickname())
                            .putExtra("type", "0"));
                } else {
                    startActivity(new Intent(getActivity(), CoursejobFileDetailsActivity.class)
                            .putExtra("jobId", jobList.get(position).getId()).putExtra("name", jobList.get(position).getNickname())
                            .putExtra("url", jobList.get(position).getHeadimg()).putExtra("userId", "" + jobList.get(position).getUserId())
                            .putExtra("type", "0"));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs every time the fragment starts again, for example when coming back from a
        // detail screen, and it reloads page 1, which replaces any later pages once the response
        // arrives.
        page = 1;
        initViewModel();
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Serves the refresh path: it requests the current page, normally 1, and replaces jobList with
     * the result, stopping the refresh header on both success and error.
     */
    private void initViewModel() {
        // All four values are sent as strings and turned into JSON text for the POST body.
        HashMap<String, String> params = new HashMap<>();
        params.put("coursewareId",String.valueOf(coursewareId));
        params.put("page",String.valueOf(page));
        params.put("num",String.valueOf(pageSize));
        params.put("userId",UserPrefs.getUserId());
        JSONObject jsonObject =new JSONObject(params);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkCommitList,this,jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean.CourseJobListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                // Ends the loading page, as the later pages do (the first page never did, so the
                // list stayed behind "加载中...").
                setLoading(true);
                // On page 1, null data or an empty list hides the whole refresh layout; jobList
                // keeps its previous items and the adapter is not updated.
                if(response.body().data == null || response.body().data.getList().size()==0){
                    if (page == 1){
                        refreshLayout.setVisibility(View.GONE);
                    }
                }else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    if(page == 1){
                        // Clearing only on page 1 makes a refresh replace the list instead of
                        // appending the same items twice.
                        jobList.clear();
                    }
                    jobList.addAll(response.body().data.getList());
                    adapter.setList(jobList);
                }
                // It runs on both branches so the refresh header stops even when nothing came
                // back.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                super.onError(response);
                // page stays at 1 here, so the next refresh asks for the same page again.
                refreshLayout.finishRefresh();
            }
        });


    }

    /**
     * This is the load-more path with the same request body as initViewModel. Its parameter
     * shadows the page field, which is why onError has to name CourseJobFragment.this.page.
     */
    private void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("coursewareId",String.valueOf(coursewareId));
        params.put("page",String.valueOf(page));
        params.put("num",String.valueOf(pageSize));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject =new JSONObject(params);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkCommitList,this,jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean.CourseJobListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                setLoading(true);
                // Only null data shows the toast. Non-null data with an empty list appends nothing
                // and leaves page at the raised number.
                if(response.body().data != null ){
                    jobList.addAll(response.body().data.getList());
                    adapter.setList(jobList);
                }else {
                    ToastUtils.showShort("暂无更多数据!");
                }
                // It runs on both branches so the footer always leaves its loading state after a
                // response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                // A failed page ends the footer's loading and is asked for again on the next pull.
                super.onError(response);
                // Writing page-- here would change only the parameter, so the field is named
                // explicitly.
                CourseJobFragment.this.page--;
                refreshLayout.finishLoadMore();
            }
        });
    }


}
