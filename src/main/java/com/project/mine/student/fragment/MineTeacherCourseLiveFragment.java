/*
 * Lists one lecturer's live courses from getLiveBroadcastCourseList, page by page, with
 * pull-to-refresh and load-more, and opens a course's live details page when it is tapped.
 * onResume and a refresh set page to 1 and call initViewModel, which replaces or fills courseList
 * and ends the refresh spinner. A load-more increments page and calls loadPage, which only appends
 * and ends the load-more spinner. courseList is shared by the adapter and the click handler, which
 * reads the course id at the tapped position.
 */
package com.project.mine.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.HomeLiveBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.student.adapter.MineLiveMoreAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineTeacherCourseLiveFragment
  extends BaseFragment
{

  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R2.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R2.id.empty_view)
  LinearLayout emptyView;
  @BindView(R2.id.tv_status)
  TextView tv_status;
  private int type;
  /**
   * Sent to the server as lecturerid; it stays 0 when no arguments were given.
   */
  private int speakId;
  private MineLiveMoreAdapter adapter;
  private List<HomeLiveBean> courseList = new ArrayList<>();
  /**
   * Read by initViewModel, and incremented before each load-more, whose value is passed to
   * loadPage.
   */
  private int page=1; //当前的页码，前端可以重置
  private int pageSize=10; //每页数据的大小


  @Override
  public int getLayoutId() {
    return R.layout.mine_fragment_tcher_live;
  }

  @Override
  public boolean hasContentPage() {
    return false;
  }

  @Override
  public void initView(View view) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("type");
      speakId = arguments.getInt("speakId");
    }
    // Only type 1 sets the header text; for other types the layout's own text stays.
    if (type==1){
      tv_status.setText("直播课程");
    }

  }

  @Override
  public void initData() {
    adapter=new MineLiveMoreAdapter(R.layout.item_live_more,courseList);
    LinearLayoutManager classifyManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(classifyManager);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void addListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        initViewModel();

      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
      }
    });
    // Navigates by route path, passing the tapped course's id as a string under the key courseId.
    adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
          ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity")
                  .withString("courseId", String.valueOf(courseList.get(position).getId()))
                  .withTransition(R.anim.push_bottom_in,R.anim.push_bottom_out)
                  .navigation());

  }

  @Override
  public void onResume() {
    super.onResume();
    page=1;
    initViewModel();
  }

  /**
   * 获取直播课程列表
   */
  private void initViewModel() {
    // Every value is sent as a string; page comes from the field, so the caller must set page
    // before calling.
    Map<String, String> params = new HashMap<>();
    params.put("rootcompanyid", UserPrefs.getRootCompanyId());
    params.put("page", page+"");
    params.put("num", pageSize+"");
    params.put("lecturerid", speakId+"");
    params.put("userid", UserPrefs.getUserId());
    HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseList,
            this, params,
            new JsonCallback<LzyResponse<List<HomeLiveBean>>>(getActivity()) {

              @Override
              public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                // Results are shown only when data is non-null and non-empty, and a page-1 result
                // clears the list first so a refresh replaces the old rows.
                if (response.body().data != null && response.body().data.size() != 0) {

                  refreshLayout.setVisibility(View.VISIBLE);
                  if (page == 1) {
                    //清空
                    courseList.clear();
                    //填充数据
                  }
                  courseList.addAll(response.body().data);
                  adapter.setList(courseList);
                } else {
                  // An empty first page hides the list; an empty later page leaves the current
                  // rows in place.
                  if (page==1){
                    refreshLayout.setVisibility(View.GONE);

                  }
                }
                // Runs after both branches, so the refresh spinner stops whether or not data came
                // back.
                refreshLayout.finishRefresh();
              }
            });
  }
  /**
   * Same request as initViewModel, but the page comes from the argument and results are always
   * appended, never cleared.
   */
  private void loadPage(int p) {

    Map<String, String> params = new HashMap<>();
    params.put("rootcompanyid", UserPrefs.getRootCompanyId());
    params.put("page", p+"");
    params.put("num", pageSize+"");
    params.put("lecturerid", speakId+"");
    params.put("userid", UserPrefs.getUserId());
    HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastCourseList,
            this, params,
            new JsonCallback<LzyResponse<List<HomeLiveBean>>>(getActivity()) {

              @Override
              public void onSuccess(Response<LzyResponse<List<HomeLiveBean>>> response) {
                setLoading(true);
                if (response.body().data != null && response.body().data.size() != 0) {
                  refreshLayout.setVisibility(View.VISIBLE);
                  //填充数据
                  courseList.addAll(response.body().data);
                  adapter.setList(courseList);
                } else {
                 // An empty page 1 hides the list; an empty later page shows a no-more-data toast.
                 if (p==1){
                   refreshLayout.setVisibility(View.GONE);

                 }else {
                   ToastUtils.showShort("暂无更多数据!");
                 }
                }
                refreshLayout.finishLoadMore();
              }
            });
  }

  /**
   * Puts type and speakId in the arguments that initView reads back.
   */
  public static Fragment newInstance(int type, int speakId) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putInt("speakId", speakId);
    MineTeacherCourseLiveFragment fragment = new MineTeacherCourseLiveFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

}
