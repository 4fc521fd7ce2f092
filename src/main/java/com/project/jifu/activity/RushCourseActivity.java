/*
 * Shows a paged list of CoursePanicBuyingBean items from the server, with pull-to-refresh and
 * load-more. The page field is shared state: refresh resets it to 1, load-more raises it before
 * loadData, and showResult or onError step it back when a later page brings nothing. dataList
 * collects the pages and feeds the adapter, and tapping an item opens CourseDetailsActivity with
 * that entry's id. initListener uses the adapter created in initView, so initView has to run
 * first.
 */
package com.project.jifu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.adapter.CourseRushAdapter2;
import com.project.jifu.bean.CoursePanicBuyingBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 *   超值抢购课程列表
 */
@Route(path = "/jifu/activity/RushCourseActivity")
public class RushCourseActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;


    public CourseRushAdapter2 adapter;
    /**
     * Page number starting at 1, sent as "page"; pageSize is sent as "num", so each request asks
     * for 10 items.
     */
    public int page = 1;
    public int pageSize = 10;
    public List<CoursePanicBuyingBean> dataList = new ArrayList<>();


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the failure paths lower it again, so the next
                // load-more asks for the same page.
                page++;
                loadData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Taps that AppUtil.isFastClick(1000) reports as fast are ignored; position i
                // indexes dataList, the list showResult passes to the adapter.
                if(! AppUtil.isFastClick(1000)){
                    CourseDetailsActivity.startActivityColumn(RushCourseActivity.this, dataList.get(i).getId());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rush_course;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        refreshUI(true);
        setTitleText("超值抢购");
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("还没有任何课程~");
        adapter = new CourseRushAdapter2(R.layout.item_course_push, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(RushCourseActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void loadData(){
        OkGo.<LzyResponse<List<CoursePanicBuyingBean>>>get(UrlPaths.getCoursePanicBuyingList)
                .tag(this)
                .params("page", page)
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<CoursePanicBuyingBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CoursePanicBuyingBean>>> response) {
                        showResult(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CoursePanicBuyingBean>>> response) {
                        super.onError(response);
                        // An error that still carries HTTP status 200 is handled as an empty
                        // result through showResult(null); any other error only rolls page back
                        // when it is above 1. Example: loading page 3 fails with 500, and page
                        // returns to 2.
                        if(response.code() == 200){
                            showResult(null);
                        } else if (page > 1) {
                            page--;
                        }

                    }
                });
    }

    private void showResult(List<CoursePanicBuyingBean> list){
        // Both the refresh and load-more indicators are stopped on every result, and load-more is
        // re-enabled before checking whether this page was empty.
        refreshLayout.finishLoadMore();//完成加载
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.setEnableLoadMore(true);
        if (null != list && list.size()>0) {
            emptyView.setVisibility(View.GONE);
            // Page 1 replaces the list and later pages append to it; either way the whole dataList
            // goes to the adapter.
            if (page > 1) {
                //添加数据
                dataList.addAll(list);
            } else {
                //刷新数据
                dataList.clear();
                dataList.addAll(list);
            }
            adapter.setList((Collection<CoursePanicBuyingBean>) dataList);
        } else {
            // An empty later page steps page back and shows the no-more-data footer, e.g. page 4
            // returns nothing and page becomes 3. An empty first page shows the empty view and
            // disables load-more.
            if (page > 1) {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
            } else {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            }
            // Set on every empty result, whether on page 1 or a later page.
            refreshLayout.setNoMoreData(true);
        }
    }




}
