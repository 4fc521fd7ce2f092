/*
 * Shows a paged list of topic posts, with listType sent as the request type. Two loaders share
 * page, pageSize and loadMode. loadTopics fetches every row already shown in one page-1 request
 * and replaces the list; it runs on resume, on pull-to-refresh and after a follow change.
 * loadMoreTopics appends the next page. A successful follow request sets loadMode 2 before
 * reloading, and the next load-more uses it to work out the following page from the enlarged
 * pageSize. The row click handlers map an adapter position to a topics index by subtracting 2.
 */
package com.project.circles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.view.CustomSkeletonScreenView;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;
import com.project.circles.adapter.CircleTopicAdapter;
import com.project.circles.bean.TopicBean;
import com.project.circles.topic.activity.CircleTopicDetailsActivity;
import com.project.circles.topic.activity.TopicPostDetailsActivity;

import app.countdown.UserPrefs;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子的话题Fragment
 */
public class CircleTopicFragment extends BaseFragment {

    @BindView(4203)
    IRecyclerView recyclerView;
    /**
     * One-based page last requested. After loadTopics it is 1, whatever number of rows is shown.
     */
    private int page = 1;
    /**
     * Rows per request, normally 10. loadTopics multiplies it by page, so it can hold several
     * pages' worth.
     */
    private int pageSize = 10;
    /**
     * List shared with the adapter. Handlers index it as adapter position minus 2.
     */
    private List<TopicBean> topics = new ArrayList<>();
    private CircleTopicAdapter adapter;
    private String userId;
    private int listType;
    /**
     * Placeholder rows shown by initData and hidden when a loadTopics response arrives.
     */
    SkeletonScreen skeletonScreen;

    public CircleTopicFragment() {
    }

    public CircleTopicFragment(int listType) {
        this.listType = listType;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("listType", listType);
        setArguments(args);
    }

    /**
     * 2 after a follow change, until the next load-more or pull-to-refresh sets it back to 0.
     */
    private int loadMode;

    /**
     * topics index, not adapter position, of the row whose more button was tapped.
     */
    private int selectedPosition;
    @BindView(4504)
    TextView tvEmptyTip;
    @BindView(3837)
    ImageView ivEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_dynamic;
    }

    @Override
    public void initData() {
        adapter = new CircleTopicAdapter(R.layout.circle_item_topic_img, topics, UserPrefs.getUserId());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setIAdapter(adapter);
        // Skeleton rows cover the list until the first loadTopics success hides them.
        skeletonScreen = CustomSkeletonScreenView.showSkeleton(skeletonScreen, recyclerView, adapter, R.layout.circle_item_skeleton_view);
    }

    @Override
    public void initView(View view) {
        // The argument wins over the field; the field is the fallback when the key is absent.
        if (getArguments() != null) listType = getArguments().getInt("listType", listType);
        ivEmpty.setImageResource(R.mipmap.empty_currency);
        tvEmptyTip.setText("还没有话题~");
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void addListener() {
        // Resetting page to 1 and pageSize to 10 makes loadTopics request 10 × 1 = 10 rows, that
        // is, only the first page.
        recyclerView.setOnRefreshListener(() -> {
            new Thread(() -> {
                try {
                    loadMode = 0;
                    page = 1;
                    pageSize = 10;
                    loadTopics();
                    recyclerView.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // Acts only when the footer is idle, so extra scroll triggers during a pending
            // load-more are ignored.
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                if (loadMode == 2) {
                    // After a follow reload, pageSize holds pageSize times the page count. For
                    // example, 30 / 10 + 1 gives 4, which resumes after the rows already loaded,
                    // asked for at the base size of 10 the page was worked out for.
                    page = pageSize / 10 + 1;
                    pageSize = 10;
                } else {
                    // A load-more advances page by one. For example, it goes from 1 to 2 here, and
                    // loadMoreTopics sends 2.
                    page = ++page;
                }
                // Returns to normal paging for later loads.
                loadMode = 0;
                loadMoreTopics();
                // The footer stays in its loading state until the response calls loadMoreEnd or
                // loadMoreComplete.
                recyclerView.loadMoreLoading();
            }
        });
        // Registers the child views whose taps reach the listener below.
        adapter.addChildClickViewIds(R.id.tv_tag, R.id.tv_attention, R.id.ll_header, R.id.ll_details, R.id.iv_more);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_tag) {
                // A tag tap opens the topic, passing its id and title.
                startActivity(new Intent(getActivity(), CircleTopicDetailsActivity.class).putExtra("id", topics.get(position - 2).getDtHtId()).putExtra("name", topics.get(position - 2).getTitle()));
            } else if (view.getId() == R.id.ll_header) {
                //头像
                if (topics.get(position - 2).getCryptonym() == 0) {
                    // Opens the author's profile through an ARouter route only when getCryptonym()
                    // is 0.
                    ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity").withString("userId", String.valueOf(topics.get(position - 2).getUserId())).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            } else if (view.getId() == R.id.ll_details) {
                startActivity(new Intent(getActivity(), TopicPostDetailsActivity.class).putExtra("id", topics.get(position - 2).getId()).putExtra("DtHtId", topics.get(position - 2).getDtHtId()));
            } else if (view.getId() == R.id.iv_more) {
                // Stays empty unless the follow-status branch runs, in which case the dialog's
                // first choice gets an empty label.
                String attentionFlag = "";
                if (topics.get(position - 2).getStatus() == 1) {
                    if (topics.get(position - 2).getCryptonym() == 1) {
                        menuFlag = 1;
                    } else {
                        menuFlag = 0;
                        followersStatus = topics.get(position - 2).getFollowersStatus();
                        if (followersStatus == 1) {
                            //相互关注状态
                            attentionFlag = "相互关注";
                        } else if (followersStatus == 0) {
                            //已关注状态
                            attentionFlag = "已关注";
                        } else {
                            attentionFlag = "关注";
                        }
                    }
                } else {
                    menuFlag = 1;
                }
                selectedPosition = position - 2;
                userId = "" + topics.get(selectedPosition).getUserId();

                // The first choice runs toggleAttention. "7", the topic id, the post id and the
                // author id are passed through to AlertDialogUtils.
                AlertDialogUtils.showThreeChoiceDialog(getActivity(), attentionFlag, "举报", () -> {
                    //关注或者取消关注
                    toggleAttention();
                }, "7", String.valueOf(topics.get(position - 2).getDtHtId()), String.valueOf(topics.get(position - 2).getId()), String.valueOf(topics.get(selectedPosition).getUserId()));
            }
        });
    }

    /**
     * Enlarges pageSize by page and requests page 1, then replaces topics on success. With page
     * already 1 the size is unchanged; for example, a resume after a reload of 30 asks for 30
     * again.
     */
    public void loadTopics() {
        // A reload asks for every row already shown in one request from page 1 (page 2 of 10
        // becomes page 1 of 20), so the answer takes the list's place instead of adding to it.
        pageSize = pageSize * page;
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("type", String.valueOf(listType));
        params.put("userid", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        //listType 1是最热排行榜,2是最新排行榜
        HttpManager.getInstance().GetRequets(UrlPaths.getQzHtCommentHottestOrLatestList, this, params, new JsonCallback<LzyResponse<List<TopicBean>>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<List<TopicBean>>> response) {
                // An empty result hides the list so the empty view behind it shows.
                if (response.body().data == null || response.body().data.size() == 0) {
                    if (page == 1) {
                        //没有话题
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Replaces rather than appends, because the response covers every row already
                    // shown.
                    if (page == 1) {
                        topics.clear();
                    }
                    //关注以后重新加载全部数据,所以要清空
                    if (loadMode == 2) {
                        topics.clear();
                    }
                    topics.addAll(response.body().data);
                    adapter.setList(topics);
                }
                // Ends the pull-down animation, hides the skeleton and sets the adapter again on
                // each success.
                recyclerView.setRefreshing(false);
                setLoading(true);
                CustomSkeletonScreenView.hideSkeleton(skeletonScreen);
                recyclerView.setIAdapter(adapter);
            }
        });
    }

    /**
     * Requests the page chosen by the load-more listener and appends it. An empty reply marks the
     * footer as ended, so no further pages are asked for.
     */
    private void loadMoreTopics() {
        Map<String, String> params = new HashMap<>();
        // page already holds the page to request, set by the load-more listener.
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("type", String.valueOf(listType));
        params.put("userid", UserPrefs.getUserId());
        params.put("rootcompanyid", UserPrefs.getRootCompanyId());
        //listType 1是最热排行榜,2是最新排行榜
        HttpManager.getInstance().GetRequets(UrlPaths.getQzHtCommentHottestOrLatestList, this, params, new JsonCallback<LzyResponse<List<TopicBean>>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<List<TopicBean>>> response) {
                if (response.body().data == null || response.body().data.size() == 0) {
                    recyclerView.loadMoreEnd();
                } else {
                    topics.addAll(response.body().data);
                    adapter.setList(topics);
                    recyclerView.loadMoreComplete();
                }
                setLoading(true);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads the rows already shown every time the fragment resumes, which includes coming
        // back from a details screen.
        super.onResume();
        loadTopics();
    }

    /**
     * Follow state of the clicked row's author, copied only on the branch that builds the label.
     * Values 0 and 1 count as already followed.
     */
    private int followersStatus;
    private int menuFlag = 0;

    //关注或取消关注
    private void toggleAttention() {
        // Mode 1 means unfollow and 2 means follow. postFollowRequest uses it to pick the toast
        // and to decide whether to notify.
        int mode = 1;
        String followAction;
        if (followersStatus == 0 || followersStatus == 1) {
            followAction = UrlPaths.deleteMyFollowLecturer;
            mode = 1;
        } else {
            followAction = UrlPaths.addMyFollowLecturer;
            mode = 2;
        }
        postFollowRequest(followAction, mode, userId);
    }

    /**
     * POSTs the current user id and followUserid to the chosen URL, tagged with this fragment. On
     * success it shows a toast, sets loadMode 2 and reloads everything shown.
     */
    private void postFollowRequest(String url, int actionType, String followUserId) {
        OkGo.<LzyResponse<Object>>post(url).tag(this).params("userid", UserPrefs.getUserId()).params("followUserid", followUserId).execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<Object>> response) {
                if (actionType == 1) {
                    ToastUtils.showShort("取消关注成功");
                } else {
                    ToastUtils.showShort("关注成功");
                    sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", followUserId, "0", "");
                }
                //关注成功后再次调取接口加载数据
                loadMode = 2;
                // loadTopics fetches everything already shown in one request. For example,
                // pageSize 10 on page 3 becomes 30 on page 1. pageSize stays enlarged until the
                // next load-more or pull-to-refresh resets it to 10.
                loadTopics();
            }
        });
    }

}
