/*
 * Shows one kind of circle search result for the query held by the host CircleSearchActivity;
 * listType 1, 2 or 3 picks the row layout and the details screen a tap opens. Every request goes
 * through the view model's loadResult with the query, listType and page. Results come back through
 * the search-list LiveData, whose observer either replaces or extends the shared results list
 * depending on refreshMode and page. A row's more button opens a follow-or-report dialog. A follow
 * change comes back through the attention LiveData, which shows a toast and reloads page 1. Row
 * listeners are attached only if an adapter already exists when addListener runs.
 */
package com.project.circles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.utils.AlertDialogUtils;
import com.project.circles.R;
import com.project.circles.activity.CircleSearchActivity;
import com.project.circles.adapter.CircleSearchAdapter;
import com.project.circles.bean.CircleSearchBean;
import com.project.circles.dynamic.activity.DynamicDetailsActivity;
import com.project.circles.event.activity.EventDetailsActivity;
import com.project.circles.model.CircleSearchVM;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面Fragment
 * listType(区分是动态,话题,活动等的搜索页面)
 */
public class CircleSearchFragment extends BaseFragment<CircleSearchVM> {

    /**
     * Search kind, 1, 2 or 3. It selects the row layout in initData and the target screen in
     * openItemDetails. Any other value leaves adapter null, so no rows are shown or clickable.
     */
    int listType;
    @BindView(4504)
    TextView tvEmptyTip;
    @BindView(3837)
    ImageView ivEmpty;
    /**
     * 1 means the last request reloaded the first page (a pull-to-refresh, or the reload after a
     * follow) and 2 means a load-more. The search observer uses it to decide whether to clear
     * results and which refresh animation to finish.
     */
    private int refreshMode = 1;
    /**
     * One-based number of the page last requested. onLoadMore increments it before sending, so
     * after two load-mores it holds 3.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter. The search observer clears and appends to it, and the
     * click handlers index it by adapter position.
     */
    private List<CircleSearchBean> results = new ArrayList<>();
    private CircleSearchAdapter adapter;
    @BindView(4204)
    RecyclerView recyclerView;
    @BindView(4207)
    SmartRefreshLayout refreshLayout;
    private int pageSize = 10;
    private int actionState = 0;
    private int clickPosition; //记录下点击的位置
    /**
     * Set to 1 when the row's getUserStatus() is not 1 or its getCryptonym() is 1, and to 0
     * otherwise.
     */
    private int reportMode;
    /**
     * Follow state of the clicked row's author. Values 0 and 1 count as already followed, so
     * toggleAttention sends an unfollow and the attention observer shows the unfollow toast. Any
     * other value means follow. It is updated only on the branch that also sets attentionText.
     */
    private int followersStatus;
    /**
     * Label for the dialog's first choice. It maps followersStatus 1, 0 and other to three texts.
     */
    private String attentionText;
    private String userId;
    /**
     * Report category passed to the dialog. It is assigned "2" only when listType is 2.
     */
    private String reportType;

    public CircleSearchFragment() {
    }

    /**
     * Stores listType both in the field and in the arguments Bundle that initView reads back.
     */
    public CircleSearchFragment(int listType) {
        this.listType = listType;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("listType", listType);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_search;
    }

    @Override
    public void initData() {
        // Resets paging so the request in onStart asks for page 1 on a fresh build.
        page = 1;
        // The three branches differ only in the row layout passed to CircleSearchAdapter.
        if (listType == 1) {
            //搜索动态
            adapter = new CircleSearchAdapter(R.layout.circle_item_img, results, listType, UserPrefs.getUserId());
            // 给RecyclerView对象设置布局管理器
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else if (listType == 2) {
            //搜索话题
            adapter = new CircleSearchAdapter(R.layout.circle_item_topic_find, results, listType, UserPrefs.getUserId());
            // 给RecyclerView对象设置布局管理器
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else if (listType == 3) {
            adapter = new CircleSearchAdapter(R.layout.item_circle_huodong, results, listType, UserPrefs.getUserId());
            // 给RecyclerView对象设置布局管理器
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
    }

    //初始化视图
    @Override
    public void initView(View view) {
        // The argument wins over the field; the field is the fallback when the key is absent.
        if (getArguments() != null) listType = getArguments().getInt("listType", listType);
        //设置emptyView
        ivEmpty.setImageResource(R.mipmap.empty_search);
        tvEmptyTip.setText("没有找到相关结果，换个关键字试试吧~");
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh returns to page 1 with refreshMode 1, so the observer drops
                // the old rows before adding the new ones.
                page = 1;
                refreshMode = 1;
                viewModel.loadResult(((CircleSearchActivity) getActivity()).getSearch(), listType, page, getActivity());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshMode = 2;
                // Prefix increment: with page at 1, page becomes 2 and page 2 is requested.
                viewModel.loadResult(((CircleSearchActivity) getActivity()).getSearch(), listType, ++page, getActivity());
            }
        });
        //进入详情
        if (adapter != null) {
            // The lambda's adapter parameter shadows the field. The position is used directly as
            // an index into results.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                openItemDetails(position);
            });
            adapter.addChildClickViewIds(R.id.iv_more);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_more) {
                    clickPosition = position;
                    // Works out the dialog label and reportMode from the row's user status,
                    // anonymity flag and follow state.
                    if (results.get(position).getUserStatus() == 1) {
                        if (results.get(position).getCryptonym() == 1) {
                            reportMode = 1;
                        } else {
                            reportMode = 0;
                            followersStatus = results.get(position).getFollowersStatus();
                            if (followersStatus == 1) {
                                //相互关注状态
                                attentionText = "相互关注";
                            } else if (followersStatus == 0) {
                                //已关注状态
                                attentionText = "已关注";
                            } else {
                                attentionText = "关注";
                            }
                        }
                    } else {
                        reportMode = 1;
                    }
                    if (listType == 2) {
                        reportType = "2";
                    }
                    // clickPosition equals position here, so this reads the same row's author id.
                    userId = "" + results.get(clickPosition).getUserId();
                    // The first choice runs toggleAttention. reportType, the row id, an empty
                    // string and the author id are passed through to AlertDialogUtils unchanged.
                    AlertDialogUtils.showThreeChoiceDialog(getActivity(), attentionText, "举报", () -> {
                        //关注或者取消关注
                        toggleAttention();
                    }, reportType, String.valueOf(results.get(position).getId()), "", userId);
                }
            });
        }
        //关注监听
        ((CircleSearchVM) viewModel).getAttentionData().observe(this, integer -> {
            // Reads followersStatus as it was when the request was chosen, so the toast matches
            // the action toggleAttention sent: 0 or 1 meant an unfollow.
            if (followersStatus == 1 || followersStatus == 0) {
                //取消关注
                ToastUtils.showShort("取消关注成功");
            } else {
                ToastUtils.showShort("关注成功");
                // A notification through the base class's sendUMengMessage is sent only for a new
                // follow, and it names the followed user.
                sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", userId, "", "");
            }
            // After any follow change, loadSearchResults reloads from page 1.
            actionState = 2;
            //关注成功后再次调取接口加载数据
            loadSearchResults();
        });
        //搜索列表
        observeSearchList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the refresh animation, which the search observer ends with finishRefresh while
        // refreshMode is 1.
        refreshLayout.autoRefresh();
        // Sends whatever page currently holds. On first start initData has set it to 1; after
        // load-mores it repeats the last page number.
        viewModel.loadResult(((CircleSearchActivity) getActivity()).getSearch(), listType, page, getActivity());
    }

    private void observeSearchList() {
        ((CircleSearchVM) viewModel).getSearchList().observe(this, (List<CircleSearchBean> searchList) -> {
            setLoading(true);
            if (searchList != null && searchList.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                // Clears only for a first-page reload. For example, a load-more that returns page
                // 3 is appended to the rows already shown.
                if (refreshMode == 1 && page == 1) {
                    results.clear();
                }
                results.addAll(searchList);
                // Passes the same list instance that the fragment keeps mutating.
                adapter.setList(results);
            } else {
                // An empty first page empties the list and hides it to show the empty view. An
                // empty later page only shows a toast.
                if (page == 1) {
                    results.clear();
                    adapter.setList(results);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("暂无更多数据!");
                }
            }
            // Ends the animation matching the request kind, whether or not rows came back.
            if (refreshMode == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Same request as onRefresh, but without the gesture; the attention observer calls it after a
     * follow change.
     */
    private void loadSearchResults() {
        page = 1;
        refreshMode = 1;
        viewModel.loadResult(((CircleSearchActivity) getActivity()).getSearch(), listType, page, getActivity());
    }

    //关注或取消关注
    private void toggleAttention() {
        // Status 0 or 1 sends the delete-follow URL; anything else sends the add-follow URL, both
        // for the row's author.
        if (followersStatus == 0 || followersStatus == 1) {
            //取消关注
            viewModel.loadAttention(UrlPaths.deleteMyFollowLecturer, userId);
        } else {
            viewModel.loadAttention(UrlPaths.addMyFollowLecturer, userId);
        }
    }

    private void openItemDetails(int position) {
        // Type 1 also passes the author's user id. An unknown listType opens nothing.
        switch (listType) {
            case 1:
                startActivity(new Intent(getActivity(), DynamicDetailsActivity.class).putExtra("id", results.get(position).getId()).putExtra("userId", results.get(position).getUserId()));
                break;
            case 2:
                startActivity(new Intent(getActivity(), CircleTopicDetailsActivity.class).putExtra("id", results.get(position).getId()));
                break;
            case 3:
                startActivity(new Intent(getActivity(), EventDetailsActivity.class).putExtra("id", results.get(position).getId()));
                break;
            default:
        }
    }
}
