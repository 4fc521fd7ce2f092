/*
 * Shows a paged list of LiveBackBean items fetched from the getLiveBroadcastEndPage URL with page,
 * num and userId. The page field is the shared state. A refresh sets it to 1, and load-more raises
 * it before the request. handleData replaces dataList on page 1, appends to it on later pages, and
 * steps page back when a later page comes back empty. Tapping an item opens either the live class
 * or a course detail screen, chosen by the item's type.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.Constant;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.ClassStartUtil;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.adapter.LiveBackAdapter;
import com.project.jifu.bean.LiveBackBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播精彩回顾
 */
public class LiveBackMoreFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    public LiveBackAdapter adapter;
    /**
     * One-based index of the page last requested; load-more raises it before sending, and
     * handleData lowers it again if that page is empty.
     */
    public int page = 1;

    /**
     * Shared with the adapter; handleData changes it in place and passes it back through setList.
     */
    public List<LiveBackBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_live;
    }

    @Override
    public void initView(View contentView) {
        setLoading(true);
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("暂无内容");
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initViewModel();
            }
        });

        // Needs the adapter created in initData. Every row is a data item, so the position i
        // indexes dataList directly.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Type 1 opens the course detail screen by course id. Every other type enters the
                // class by channel id and item id.
                if (dataList.get(i).getType() != 1) {
                    new ClassStartUtil().enterClass(getActivity(), String.valueOf(dataList.get(i).getChannelid()), "0", String.valueOf(dataList.get(i).getId()), 0, "");
                } else {
                    CourseDetailsActivity.startActivityColumn(getActivity(), Integer.valueOf(dataList.get(i).getCourseId()));
                }
            }
        });
    }


    @Override
    public void initData() {
        adapter = new LiveBackAdapter(R.layout.item_live_more_list, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);//创建布局管理
        recyclerView.setAdapter(adapter);//设置适配器
        // Top padding of 25 dp, converted to pixels for the current screen.
        recyclerView.setPadding(0, SizeUtils.dp2px(25), 0, 0);
        // Requests the first page while page is still at its initial value of 1.
        initViewModel();
    }

    private void initViewModel() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userId", UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastEndPage, "getLiveBroadcastEndPage", params, new JsonCallback<LzyResponse<List<LiveBackBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<LiveBackBean>>> response) {
                // A reply whose data field is null is handled by handleData the same way as an
                // empty page.
                handleData(response.body().data);
            }
        });
    }

    private void handleData(List<LiveBackBean> data) {
        // Both finish calls run on every reply, because either a refresh or a load-more may be
        // pending. Load-more is turned back on in case an earlier empty first page switched it
        // off.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);
        if (data != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
            // On page 1, dataList is cleared before adding, so a refresh drops old rows; a later
            // page is appended. For example, a second page of 10 rows after a first page of 10
            // leaves 20 rows.
            if (page > 1) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
            }
            adapter.setList(dataList);
        } else {
            // 没有更多数据时回退页码
            if (page > 1) {
                // Example: load-more raises page from 2 to 3 and page 3 comes back empty, so page
                // returns to 2 and the next load-more asks for page 3 again.
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // An empty first page shows the empty view and turns load-more off; dataList and
                // the adapter keep the rows they already held.
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            }
            // On both empty paths the footer is marked as having no more data.
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }
}
