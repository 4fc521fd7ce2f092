/*
 * Shows the user's browsing history for one footprint type as a vertical list grouped under date
 * headers, fetched page by page. The type arrives through the constructor and is kept in the
 * arguments, from which initView reads it back before building the adapter. initData, refresh and
 * load-more all set page and then call initViewModel, which requests the records and hands them to
 * appendRecords. That method adds a header section whenever a record's date changes, plus one item
 * section per entry, and toggles the empty view. Taps on item sections open a destination chosen
 * by the entry's type.
 */
package com.project.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassStartUtil;
import app.countdown.UserPrefs;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.MyFootprintAdapter;
import com.project.mine.bean.MyFootprintBean;
import com.project.mine.bean.MyFootprintSection;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFootprintFragment extends BaseFragment {

    public MyFootprintAdapter adapter;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R2.id.rlv_footprint)
    public RecyclerView rlvFootprint;

    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;

    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;

    public String footprintType = "";
    /**
     * Date of the last header added; it carries over between pages so a group that continues on
     * the next page gets no second header.
     */
    public String lastDate;
    /**
     * Flat list of header and item sections shared with the adapter; cleared only when a page 1
     * load succeeds.
     */
    public List<MyFootprintSection> sections = new ArrayList<>();
    public int page = 1;
    public final int pageSize = 10;

    public MyFootprintFragment(String footprintType) {
        this.footprintType = footprintType;
        // Kept in the arguments too, so a fragment the system recreates lists the same type.
        Bundle args = new Bundle();
        args.putString("footprintType", footprintType);
        setArguments(args);
    }

    public MyFootprintFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_my_footprint;
    }

    @Override
    public void initView(View view) {
        // Restores the type from the arguments; without them the value set by the constructor is
        // kept as the default.
        if (getArguments() != null) footprintType = getArguments().getString("footprintType", footprintType);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        adapter = new MyFootprintAdapter(sections, footprintType);
        rlvFootprint.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlvFootprint.setAdapter(adapter);
        ivEmpty.setImageResource(R.mipmap.empty_footprint);
        tvEmptyTip.setText("暂无浏览记录");
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; initViewModel rolls it back on failure or
                // missing data.
                page++;
                initViewModel();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more, which appendRecords switches off after an empty page.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                initViewModel();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Header sections are ignored; only item sections navigate.
                if (!((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).isHeader()) {
                    // Type 1 opens course details and 2 enters a class via ClassStartUtil with the
                    // entry's channelId and typeId. Type 3 opens event details and 4 opens news
                    // details. Each uses typeId as the target id, and any other type does nothing.
                    switch (((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).getDataEntity().getType()){
                        case 1:
                            ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                                    .withInt("courseId", ((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).getDataEntity().getTypeId())
                                    .navigation();
                            break;
                        case 2:
                            new ClassStartUtil().enterClass(getActivity(), String.valueOf(((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).getDataEntity().getChannelId()),
                                    "0",
                                    String.valueOf(((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).getDataEntity().getTypeId()),0,"");
                            break;
                        case 3:
                            ARouter.getInstance().build("/activity/EventDetailsActivity").withInt("eventId", ((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).getDataEntity().getTypeId())
                                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                            break;
                        case 4:
                            ARouter.getInstance().build("/activity/news/NewsDetailsActivity")
                                    .withInt("newsId", ((MyFootprintSection) MyFootprintFragment.this.adapter.getItem(position)).getDataEntity().getTypeId())
                                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                            break;
                    }

                }
            }
        });

    }

    @Override
    public void initData() {
        page = 1;
        initViewModel();
    }

    /**
     * Fetches the current page of watch records for the current user and footprintType; both the
     * refresh and load-more indicators are finished whether the request succeeds or fails.
     */
    public void initViewModel() {
        OkGo.<LzyResponse<List<MyFootprintBean>>>get(UrlPaths.getUserWatchRecord)
                .params("page", page)
                .params("num", pageSize)
                .params("userId", UserPrefs.getUserId())
                .params("type", footprintType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<MyFootprintBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyFootprintBean>>> response) {
                        setLoading(true);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (response.body() != null && response.body().data != null) {
                            // Page 1 starts over: the sections and lastDate are cleared so
                            // grouping restarts on fresh data.
                            if (page == 1) {
                                sections.clear();
                                lastDate = "";
                                appendRecords(response.body().data);
                            } else {
                                appendRecords(response.body().data);
                            }
                        } else {
                            // A body without data counts as a failed load, so a later page number
                            // is rolled back for retry.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MyFootprintBean>>> response) {
                        setLoading(true);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Example: records dated A, A, B with two entries each yield header A and two items, then two
     * more items, then header B and two items, because the second A record matches lastDate.
     */
    private void appendRecords(List<MyFootprintBean> data) {
        if (data.size() > 0) {
            for (MyFootprintBean myFootprintBean : data) {
                if (!TextUtils.equals(lastDate, myFootprintBean.getCreateTime())) {
                    lastDate = myFootprintBean.getCreateTime();
                    sections.add(new MyFootprintSection(true, lastDate, null));
                }
                for (MyFootprintBean.DataEntity dataEntity : myFootprintBean.getData()) {
                    sections.add(new MyFootprintSection(false, lastDate, dataEntity));
                }
            }
        } else {
            // An empty page stops further load-more until the next refresh re-enables it.
            refreshLayout.setEnableLoadMore(false);
        }

        // Visibility depends on all accumulated sections, so an empty later page keeps earlier
        // results on screen.
        if (sections.size() > 0) {
            emptyView.setVisibility(View.GONE);
            rlvFootprint.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rlvFootprint.setVisibility(View.GONE);
        }
        adapter.setList(sections);
    }
}
