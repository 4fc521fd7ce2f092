/*
 * Shows a paged, pull-to-refresh feed of posts and comments of one `type`, loaded through the view
 * model and delivered back on its LiveData. `page` counts the pages loaded so far. Pull-to-refresh
 * and load-more change `page` and then call `initViewModel`. `onResume` instead re-requests
 * everything loaded so far in one call, and the `refreshing` flag tells `handleDataResult` to
 * replace the list rather than append to it. Taps on a row open the detail, edit, profile or topic
 * screens. The more button opens edit/delete for your own items or follow/report for other users'
 * items. `followStatus` carries the follow state from that dialog to the follow request and its
 * result observer.
 */
package com.project.circles.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CircleDynamicAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.DynamicDataItem;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import app.countdown.UserPrefs;
import com.project.circles.R;
import com.project.circles.model.CircleDynamicModel;

import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 动态 FRAGMENT
 */
public class CircleDynamicFragment extends BaseFragment<CircleDynamicModel> {

    /**
     * Feed type; it is sent with every load request and handed to the adapter.
     */
    public int type;
    /**
     * Set from the tapped row when its dialog opens: 1 and 0 both mean already following, anything
     * else means not following.
     */
    public int followStatus;//我是否关注该用户
    public String followStatusText;// 显示关注的文本
    /**
     * Filled by requestAttention and read again when the follow result arrives.
     */
    public String followUserId;//如果我要关注,这个参数是对方的用户id

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public CircleDynamicAdapter adapter;
    /**
     * Backing list for the adapter, so click handlers index it directly by adapter position.
     */
    public List<DynamicDataItem> dynamicList = new ArrayList<>();//动态列表

    /**
     * Highest page loaded so far; reloadData multiplies by it to re-fetch all loaded rows at once.
     */
    public int page = 1;
    public int pageSize = 10;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;
    public SkeletonScreen loader;

    /**
     * The system recreates fragments through this constructor, so values must come from the
     * arguments set below.
     */
    public CircleDynamicFragment() {
    }

    public CircleDynamicFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_dynamic;
    }

    @Override
    public void initView(View view) {
        // Saved arguments win over the field, so `type` survives recreation; without arguments the
        // field keeps its current value.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        ivEmpty.setImageResource(R.mipmap.empty_currency);
        if (type == 3) {
            tvEmptyTip.setText("暂无内容");
        } else {
            tvEmptyTip.setText("暂无内容");
        }
      /*  这一句改变下拉刷新转圈的颜色*/
        swipeLayout.setColorSchemeColors(Color.rgb(0x0f, 0x75, 0xef));// 蓝色
        // Starts with no data; rows arrive later through setList in handleDataResult.
        adapter = new CircleDynamicAdapter(null, type);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, so edits or deletes made in screens opened from here show up on
        // return.
        reloadData();
    }

    @Override
    public void addListener() {
        viewModel.getLiveData().observe(this, data -> {
            handleDataResult(data);
        });
        viewModel.getAttentionData().observe(this, data -> {
            // followStatus still holds the value from when the dialog opened, so 0 or 1 here means
            // the request was an unfollow.
            if (followStatus == 1 || followStatus == 0) {
                ToastUtils.showShort("取消关注成功");
            } else {
                ToastUtils.showShort("关注成功");
                //被关注发送消息推送
                sendUMengMessage(UserPrefs.getUserId(), "被关注",
                        "15", "", "", "",
                        "", followUserId, "", "");
            }
            // Reloads so each row shows its new follow state.
            reloadData();
        });
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            initViewModel();
            swipeLayout.setRefreshing(true);
            // Load-more is turned off while the first page reloads; handleDataResult turns it back
            // on when any result arrives.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page moves forward before the request; handleDataResult steps it back if that page
            // comes back empty.
            page++;
            initViewModel();
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Only these child views fire onItemChildClick below.
        adapter.addChildClickViewIds(R.id.iv_more, R.id.ll_header, R.id.ll_topic);
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) -> {
            // Type 2 rows (comments) open by their own id; other rows open by getDtHtId.
            if (dynamicList.get(position).getType() == 2) {
                ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id",
                        dynamicList.get(position).getId()).withInt("userId", dynamicList.get(position).getUserId()).withInt("type", dynamicList.get(position).getType()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            } else {
                ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity").withInt("id",
                        dynamicList.get(position).getDtHtId()).withInt("userId", dynamicList.get(position).getUserId()).withInt("type", dynamicList.get(position).getType()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int
                    position) {
                if (view.getId() == R.id.iv_more) {
                    // Ids are compared as strings, because UserPrefs returns a string and the row
                    // holds a number.
                    if (TextUtils.equals(UserPrefs.getUserId(), String.valueOf(dynamicList.get(position).getUserId()))) {
                        //自己动态编辑和删除
                        if (dynamicList.get(position).getUserId() <= 0) {
                            ToastUtils.showShort("动态用户id为空");
                            return;
                        }
                        // The first label maps to onConfirm and the second to onSecondaryClick;
                        // the trailing arguments pass "3" for comments and "2" otherwise, plus the
                        // row's ids.
                        AlertDialogUtils.showThreeChoiceDialog(getActivity(), "编辑", "删除", new AlertDialogUtils.SecondaryClickCallback() {
                            @Override
                            public void onSecondaryClick() {
                                if (dynamicList.get(position).getType() == 2) {//评论
                                    requestDeleteComment("" + dynamicList.get(position).getId());
                                } else {
                                    // Non-comment rows are deleted by getDtHtId, not getId.
                                    requestDeleteDynamic(dynamicList.get(position).getDtHtId());
                                }
                            }

                            @Override
                            public void onConfirm() {
                                if (dynamicList.get(position).getType() == 2) {//评论
                                    ARouter.getInstance().build("/circles/dynamic/activity/NewDynamicReleaseActivity").withInt("type", 2).withInt("isEdit", 1).withInt("id",
                                            dynamicList.get(position).getId()).withInt("topicId", dynamicList.get(position).getDtHtId()).withString("topicTitle", dynamicList.get(position).getTitle()).withTransition(R.anim.push_bottom_in,
                                            R.anim.slide_out_from_top).navigation(getActivity());
                                } else {
                                    // Non-comment edit passes getDtHtId as the id; the comment
                                    // branch above also sends the topic id and title.
                                    ARouter.getInstance().build("/circles/dynamic/activity/NewDynamicReleaseActivity").withInt("type", 1).withInt("isEdit", 1).withInt("id",
                                            dynamicList.get(position).getDtHtId()).withTransition(R.anim.push_bottom_in,
                                            R.anim.slide_out_from_top).navigation(getActivity());
                                }
                            }
                        }, dynamicList.get(position).getType() == 2 ? "3" : "2", String.valueOf(dynamicList.get(position).getDtHtId()), String.valueOf(dynamicList.get(position).getId()), String.valueOf(dynamicList.get(position).getUserId()));
                    } else {
                        // Kept in a field so requestAttention and the attention observer can read
                        // the state this dialog showed.
                        followStatus = dynamicList.get(position).getFollowersStatus();
                        if (followStatus == 1) {
                            followStatusText = "相互关注";
                        } else if (followStatus == 0) {
                            followStatusText = "已关注";
                        } else {
                            followStatusText = "关注";
                        }
                        // The comment id is passed only for type 2 rows and is empty otherwise.
                        AlertDialogUtils.showThreeChoiceDialog(getActivity(), followStatusText, "举报",
                                () -> {
                                    //列表关注动作
                                    requestAttention(position);
                                }, dynamicList.get(position).getType() == 2 ? "3" : "2", String.valueOf(dynamicList.get(position).getDtHtId()),
                                dynamicList.get(position).getType() == 2 ? "" + dynamicList.get(position).getId() : "",
                                String.valueOf(dynamicList.get(position).getUserId()));
                    }
                } else if (view.getId() == R.id.ll_header) {//点击头像
                    // Only rows whose getCryptonym() is 0 open a profile; other values ignore the
                    // tap.
                    if (dynamicList.get(position).getCryptonym() == 0) {
                        ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity").withString(
                                "userId", String.valueOf(dynamicList.get(position).getUserId())).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                    }
                } else if (view.getId() == R.id.ll_topic) {//点击话题
                    ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity").withInt("id",
                            dynamicList.get(position).getDtHtId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            }
        });
    }

    /**
     * 关注请求
     */
    private void requestAttention(int position) {
        followUserId = dynamicList.get(position).getUserId() + "";
        // Acts as a toggle: already following (0 or 1) calls the delete endpoint, otherwise the
        // add endpoint.
        if (followStatus == 0 || followStatus == 1) {//取消关注
            viewModel.loadAttention(UrlPaths.deleteMyFollowLecturer, followUserId);
        } else {//关注
            viewModel.loadAttention(UrlPaths.addMyFollowLecturer, followUserId);
        }
    }

    public void initViewModel() {
        viewModel.loadData(getActivity(), page, pageSize, type);
    }

    /**
     * Handles every list result: first-page loads, load-more, and the larger reload from
     * reloadData.
     */
    private void handleDataResult(List<DynamicDataItem> data) {
        setLoading(true);
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty result on page 3 sets page back to 2, so the next load-more asks for page 3
        // again; an empty first page hides the list.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                page--;
            } else {//如果当前是第一页数据就为空的时候,显示无数据界面
                recyclerView.setVisibility(View.GONE);
            }
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A reload with page 3 and pageSize 10 returns up to 30 rows; because refreshing is
            // set, they replace the list instead of being added after the old rows.
            if (page == 1 || refreshing) {
                dynamicList.clear();
                refreshing = false;
            }
            dynamicList.addAll(data);
            adapter.setList((Collection<DynamicDataItem>) dynamicList);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Starts as true, so the very first result replaces the list.
     */
    public boolean refreshing = true;

    private void reloadData() {
        // page is left unchanged, so after reloading 3 pages the next load-more still asks for
        // page 4.
        refreshing = true;
        // Example: page 3 and pageSize 10 request page 1 with 30 rows, which covers everything
        // already shown.
        viewModel.loadData(getActivity(), 1, pageSize * page, type);
    }

    /**
     * 删除动态的网络请求,
     */
    private void requestDeleteDynamic(int id) {
        Map map = new HashMap();
        map.put("id", String.valueOf(id));
        // Builds a JSON body with a single "id" string field.
        JSONObject jsonObject = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteHt, this
                , jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("删除成功");
                        // Runs onResume again so reloadData refreshes the list without the deleted
                        // item.
                        CircleDynamicFragment.this.onResume();
                    }
                });
    }

    /**
     * 删除评论的网络请求,
     */
    private void requestDeleteComment(String id) {
        // Unlike the post delete above, this sends the id as a form parameter named dtCommentId.
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteDtComment)
                .tag(this)
                .params("dtCommentId", id)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("删除成功");
                        CircleDynamicFragment.this.onResume();
                    }
                });
    }
}
