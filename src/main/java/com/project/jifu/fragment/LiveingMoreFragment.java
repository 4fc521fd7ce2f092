/*
 * Shows a paged list of LiveingBean groups from the getLiveBroadcastNotEndPage URL, flattened into
 * date headers each followed by its items. A refresh sets page to 1, and load-more raises it,
 * before initViewModel sends the GET. handleData rebuilds sectionList on page 1 and appends to it
 * on later pages. lastDate carries the date of the last group from one page to the next, so a
 * group that runs across a page boundary does not get a second header. A tap on an item row opens
 * either the live class or course details; taps on header rows do nothing.
 */
package com.project.jifu.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.project.jifu.adapter.LiveingMoreAdapter;
import com.project.jifu.bean.LiveingBean;
import com.project.jifu.bean.SectionLiveMoreEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未结束的直播列表
 */
public class LiveingMoreFragment extends BaseFragment {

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
    public LiveingMoreAdapter adapter;
    /**
     * One-based page last requested; handleData steps it back when a later page comes back empty.
     */
    public int page = 1;
    /**
     * Date text of the last group in the latest non-empty page. It is null until the first reply
     * and is reset whenever page 1 is rebuilt.
     */
    public String lastDate;
    public List<LiveingBean> liveList = new ArrayList<>();

    /**
     * Flat list of header and item entries given to the adapter; click positions index into it.
     */
    public ArrayList<SectionLiveMoreEntity> sectionList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_live;
    }

    @Override
    public void initView(View contentView) {
        setLoading(true);
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("还没有任何课程~");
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

        // The position i counts header rows too, so it is looked up in sectionList and not in the
        // raw groups.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SectionLiveMoreEntity liveTime = sectionList.get(i);
            if (!liveTime.isHeader()) {//不是头部类型的 处理
                // An empty courseid enters the live class by channel id and id. Otherwise course
                // details open, and then courseid must parse as an int or Integer.valueOf throws.
                if (TextUtils.isEmpty(liveTime.getValueBean().getCourseid())) {
                    new ClassStartUtil().enterClass(getActivity(), String.valueOf(liveTime.getValueBean().getChannelid()), "0", String.valueOf(liveTime.getValueBean().getId()), 0, "");
                } else {
                    CourseDetailsActivity.startActivityColumn(getActivity(), Integer.valueOf(liveTime.getValueBean().getCourseid()));
                }

            }
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The 40 is raw pixels, because setPadding takes pixel values.
        recyclerView.setPadding(0, 40, 0, 0);
        recyclerView.setLayoutManager(layoutManager);//创建布局管理
        adapter = new LiveingMoreAdapter(R.layout.item_live_more_header, R.layout.item_live_more_list, sectionList);
        recyclerView.setAdapter(adapter);//设置适配器
        // The adapter is created above before this request, because handleData calls
        // adapter.setList.
        initViewModel();
    }

    private void initViewModel() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(Constant.PageSize));
        params.put("userId", UserPrefs.getUserId());
        HttpManager.getInstance().GetRequets(UrlPaths.getLiveBroadcastNotEndPage, "getLiveBroadcastNotEndPage", params, new JsonCallback<LzyResponse<List<LiveingBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<LiveingBean>>> response) {
                handleData(response.body().data);
            }
        });
    }

    private void handleData(List<LiveingBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);
        if (data != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
            // On a later page, a group's header is skipped when its date equals lastDate. lastDate
            // changes only after the last group, so every group on this page is compared with the
            // previous page's final date, not with the group before it. Example: page 1 ends with
            // group A, and page 2 holds A then B. The A header is skipped, A's items follow the A
            // rows already shown, B gets a header, and lastDate becomes B.
            if (page > 1) {
                // 与上一页最后日期相同时不再添加日期头部
                for (int i = 0; i < data.size(); i++) {
                    // Header entry carrying the group's date and no item.
                    SectionLiveMoreEntity liveTime = new SectionLiveMoreEntity(true, data.get(i).getStarttimeMD(), null);
                    if (!data.get(i).getStarttimeMD().equals(lastDate)) {
                        sectionList.add(liveTime);
                    }
                    for (int j = 0; j < data.get(i).getValue().size(); j++) {
                        // One entry for each item in the group's value list, added after the
                        // group's header.
                        SectionLiveMoreEntity chidLive = new SectionLiveMoreEntity(data.get(i).getValue().get(j));
                        sectionList.add(chidLive);
                    }
                    if (i == data.size() - 1) {
                        lastDate = data.get(i).getStarttimeMD();
                    }
                }
            } else {
                // Page 1 rebuilds from scratch; clearing lastDate stops the previous load's final
                // date from suppressing the first header.
                sectionList.clear();
                lastDate = "";
                for (int i = 0; i < data.size(); i++) {
                    SectionLiveMoreEntity liveTime = new SectionLiveMoreEntity(true, data.get(i).getStarttimeMD(), null);
                    if (!data.get(i).getStarttimeMD().equals(lastDate)) {
                        sectionList.add(liveTime);
                    }
                    for (int j = 0; j < data.get(i).getValue().size(); j++) {
                        SectionLiveMoreEntity chidLive = new SectionLiveMoreEntity(data.get(i).getValue().get(j));
                        sectionList.add(chidLive);
                    }
                    if (i == data.size() - 1) {
                        lastDate = data.get(i).getStarttimeMD();
                    }
                }
            }
            // The same sectionList instance is passed to the adapter on every path.
            adapter.setList(sectionList);
        } else {
            if (page > 1) {
                // Example: page 3 comes back empty after page 2, so page returns to 2. lastDate is
                // unchanged, so a retry of page 3 still merges with page 2's last group.
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // An empty first page also clears the rows, shows the empty view and turns
                // load-more off.
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
                sectionList.clear();
                adapter.setList(sectionList);
            }
            refreshLayout.setNoMoreData(true);

        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }
}
