/*
 * Shows a paged list of homework submitted for one courseware, in a pull-to-refresh list. Each
 * request posts the courseware id, a page number, the page size and the current user's id as JSON
 * to the homework commit list endpoint. Pull-down and onStart reset page to 1 and call
 * initViewModel, which replaces the list when page is 1. Pull-up raises page and calls loadPage,
 * which appends. Both requests share the page counter and jobList, which is also the adapter's
 * data. Tapping a row opens a video or file detail screen depending on jobType. addListener needs
 * the adapter that initData creates.
 */
package com.project.courses.teacher.fragment;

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
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.activity.CoursejobFileDetailsActivity;
import com.project.courses.student.activity.CoursejobVideoDetailsActivity;
import com.project.courses.student.adapter.CourseJobtAdapter;
import com.project.courses.student.bean.CourseGroupBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TeacherCourseJobFragment extends BaseFragment {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based number of the most recently requested page; onStart, onRefresh, onLoadMore and a
     * failed loadPage all change it.
     */
    public int page = 1;
    /**
     * Decides which detail screen a tap opens: "1-1" opens the video detail screen, and any other
     * value opens the file detail screen.
     */
    public String jobType;
    public int pageSize = 10;
    public int coursewareId;
    /**
     * The same list object is handed to the adapter, so both request callbacks add to the rows the
     * adapter shows.
     */
    public List<CourseGroupBean.CourseJobListItem> jobList=new ArrayList<>();
    public CourseJobtAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.frament_course_job;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initData() {
        adapter = new CourseJobtAdapter(R.layout.course_item_job_text, jobList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
    public TeacherCourseJobFragment(int coursewareId,String jobType) {
        this.coursewareId = coursewareId;
        this.jobType=jobType;
    }




    /**
     * Sends the same request body as initViewModel but with the page number passed in, and on
     * success appends to jobList instead of replacing it. Example: with page 2 loaded, pull-up
     * calls this with 3 and sends "page":"3","num":"10".
     */
    private void loadPage(int pageNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("page", String.valueOf(pageNumber));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        // Every map value is a String, so the JSON carries numbers as strings, such as "page":"3".
        JSONObject jsonObject=new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkCommitList, this,jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean.CourseJobListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                setLoading(true);
                // Non-null data is appended as returned, even when its list is empty. Null data on
                // the first page hides the list; on a later page it shows a short "no more data"
                // toast instead.
                if (response.body().data!=null){
                    refreshLayout.setVisibility(View.VISIBLE);
                    jobList.addAll(response.body().data.getList());
                    adapter.setList(jobList);
                }else {
                    if (pageNumber==1){
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        ToastUtils.showShort("暂无更多数据!");
                    }
                }
                // Runs after both branches so the load-more footer stops spinning whatever the
                // response held.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                // A failed page ends the footer's loading and is asked for again on the next pull.
                super.onError(response);
                page--;
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull up: load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises page before the request, so the counter already holds the new number
                // while it is loading (a failed load lowers it again). Example: with page 2 shown,
                // pull up asks for page 3.
                loadPage(++page);
            }

            // pull down: reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initViewModel();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows whose user status is 1 respond to a tap; any other status ignores it.
            if (jobList.get(position).getUserStatus()==1){
                if (jobType.equals("1-1")){
                // The video detail screen gets the row's id and nickname; the file detail screen
                // gets the id and the row's head image as "url". Both get type "1".
                startActivity(new Intent(getActivity(),CoursejobVideoDetailsActivity.class)
                        .putExtra("jobId",jobList.get(position).getId())
                        .putExtra("name",jobList.get(position).getNickname())
                        .putExtra("type","1")
                );
            }else {
                    startActivity(new Intent(getActivity(),CoursejobFileDetailsActivity.class)
                            .putExtra("jobId",jobList.get(position).getId())
                            .putExtra("url",jobList.get(position).getHeadimg())
                            .putExtra("type","1")
                    );
            }
        }});
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start goes back to the first page, so the reload below clears jobList before
        // filling it.
        page=1;
        refreshLayout.autoRefresh();
        initViewModel();
    }


    /**
     * Reads the page field rather than taking a parameter, so callers set page before calling.
     * Example: onRefresh sets it to 1, and the old rows are then cleared on success.
     */
    private void initViewModel() {
        Map<String, String> map = new HashMap<>();
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(pageSize));
        map.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject=new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareHomeworkCommitList, this,jsonObject.toString(), new JsonCallback<LzyResponse<CourseGroupBean.CourseJobListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                // A null result or an empty list on page 1 hides the list without clearing
                // jobList. On any other page the same result changes nothing.
                if (response.body().data!=null&& response.body().data.getList().size()!=0){
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Clearing only for page 1 lets a refresh replace the rows instead of adding a
                    // second copy of them.
                    if (page==1){
                        jobList.clear();
                    }
                    jobList.addAll(response.body().data.getList());
                    adapter.setList(jobList);
                }else {
                    if (page==1){
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
               // Both the success path and onError end the pull-down refresh, so the header never
               // stays stuck spinning.
               refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<LzyResponse<CourseGroupBean.CourseJobListBean>> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
            }
        });
    }
}
