/*
 * Lists the comments of one topic in a pull-to-refresh RecyclerView with paged loading, and offers
 * actions per row: open the comment, open its author's profile, or open a menu. For another user's
 * comment the menu follows, unfollows or reports; for the viewer's own comment it edits or
 * deletes. loadComments is the single fetch path, called by refresh, load-more and onResume. Its
 * callback decides whether to replace or append to commentList, the list the adapter also holds.
 * The field pageNum tracks the highest page loaded, so onResume can refetch everything seen so far
 * in one request, and follow and delete requests reload by calling onResume once they succeed.
 */
package com.project.circles.topic.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AlertDialogUtils;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.CircleTopicDetailsAdapter;
import com.project.circles.bean.TopicCommentBean;

import app.countdown.UserPrefs;
import app.circles.topic.comment.TopicCommentActionListener;

import java.util.ArrayList;
import java.util.List;

public class CircleTopicDetailsFragment extends BaseFragment {

    @BindView(R2.id.recyclerView)    public RecyclerView recyclerView;
    @BindView(R2.id.swipeLayout)     public SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.empty_view)      public LinearLayout empty_view;

    /**
     * pageNum is the last page requested by refresh or load-more and pageSize the count per page.
     * followersStatus holds the status of the row whose menu was opened last, and followOrUnfollow
     * reads it later.
     */
    public int pageNum = 1, pageSize = 10, type, topicId, followersStatus;
    public List<TopicCommentBean> commentList = new ArrayList<>();
    /**
     * Set by each loadComments call: true only for a first-page request asking for more than one
     * normal page, which is what onResume sends after more pages were loaded.
     */
    public boolean clearOnLoad = true;
    public String remark, followText;
    public CircleTopicDetailsAdapter adapter;

    public CircleTopicDetailsFragment() {
    }

    public CircleTopicDetailsFragment(int type, int topicId) {
        this.type = type;
        this.topicId = topicId;
        // Kept in the arguments too, so a fragment the system recreates has the same values.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("topicId", topicId);
        setArguments(args);
    }

    /**
     * Accessors for code outside this class.
     */
    public static String setRemark(CircleTopicDetailsFragment fragment, String remark) {
        // Returns the value it stored, so a caller can assign and use it in one expression.
        fragment.remark = remark;
        return remark;
    }

    public static String getRemark(CircleTopicDetailsFragment fragment) {
        return fragment.remark;
    }

    public static int getTopicId(CircleTopicDetailsFragment fragment) {
        return fragment.topicId;
    }

    /**
     * Routes to the instance method, which sends the delete request and reloads on success.
     */
    public static void deleteComment(CircleTopicDetailsFragment fragment, String commentId) {
        fragment.deleteComment(commentId);
    }

    @Override
    public void addListener() {

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so the following load-more continues from page 2.
                pageNum = 1;
                loadComments(pageNum, pageSize);
                // Load-more stays off until onSuccess turns it back on, so reaching the bottom
                // cannot start a page request while the refresh is in flight.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The field is advanced first, and if that page comes back empty the callback
                // steps it back, so the next load-more asks for the same page again.
                pageNum++;
                loadComments(pageNum, pageSize);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);

        // Registers the avatar and more icons so taps on them reach the child-click listener
        // below.
        adapter.addChildClickViewIds(R.id.iv_img, R.id.iv_more);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions index commentList directly, which lines up with the rows because the
                // adapter was given this same list.
                ARouter.getInstance().build("/circles/dynamic/activity/DynamicDetailsActivity")
                        .withInt("id", commentList.get(position).getId())
                        .withInt("userId", commentList.get(position).getUserId())
                        .withInt("type", 2)
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }
        });

        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId()==R.id.iv_img){
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                        .withString("userId", String.valueOf(commentList.get(position).getUserId()))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }else if (view.getId()==R.id.iv_more){
                // The user id from preferences is compared as a string with the comment author's
                // id. A different author gets the follow and report menu, and the viewer's own
                // comment gets edit and delete.
                if (!TextUtils.equals(UserPrefs.getUserId(), String.valueOf(commentList.get(position).getUserId()))) {
                    // Stored in the field because followOrUnfollow runs later, from the dialog,
                    // and reads it there. For example, status 0 shows the already-followed text,
                    // and a tap then unfollows.
                    followersStatus = commentList.get(position).getFollowersStatus();
                    if (followersStatus==1)
                        followText="相互关注";
                    else if (followersStatus==0)
                        followText="已关注";
                    else
                        followText="关注";
                    AlertDialogUtils.showThreeChoiceDialog(getActivity(), followText, "举报", () -> followOrUnfollow(position),
                            "3", String.valueOf(topicId), String.valueOf(commentList.get(position).getId()),
                            String.valueOf(commentList.get(position).getUserId()));
                } else {
                    // The edit and delete actions go through a listener that is given this
                    // fragment and the row position.
                    AlertDialogUtils.showThreeChoiceDialog(getActivity(), "编辑", "删除", new TopicCommentActionListener(this, position),
                            "3", String.valueOf(topicId), String.valueOf(commentList.get(position).getId()),
                            String.valueOf(commentList.get(position).getUserId()));
                }
            }
        }));

    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_find_topic;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // Each value falls back to the field, so values set by the constructor survive when a
            // key is missing.
            type = getArguments().getInt("type", type);
            topicId = getArguments().getInt("topicId", topicId);
        }
        swipeLayout.setColorSchemeColors(Color.rgb(15, 117, 239));
        // The adapter is created here around commentList, and addListener uses adapter, so it must
        // run after initView.
        adapter = new CircleTopicDetailsAdapter(commentList,type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 with pageSize times pageNum items, so everything already paged in is
        // refetched in one request. After three pages this asks for 30 items on page 1, and
        // pageNum stays 3, so the next load-more asks for page 4.
        loadComments(1,pageSize*pageNum);
    }

    /**
     * Fetches one page of comments for topicId and type. Its parameters shadow the fields, so
     * inside the callback pageNum means the page that was requested, not the field.
     */
    private void loadComments(int pageNum, int pageSize) {
        clearOnLoad = pageNum == 1 && pageSize > 10;
        OkGo.<LzyResponse<List<TopicCommentBean>>>get(UrlPaths.getHtCommentPage)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("page", String.valueOf(pageNum))
                .params("num", String.valueOf(pageSize))
                .params("htId", String.valueOf(topicId))
                .params("type",type)
                .execute(new JsonCallback<LzyResponse<List<TopicCommentBean>>>(){
                    @Override
                    public void onSuccess(Response<LzyResponse<List<TopicCommentBean>>> response) {
                        setLoading(true);
                        swipeLayout.setRefreshing(false);
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        // A null or empty data list counts as no results.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            // A first-page response replaces the list, and any later page is
                            // appended to it.
                            if (pageNum == 1 || clearOnLoad) {
                                commentList.clear();
                            }
                            commentList.addAll(response.body().data);
                            adapter.setList(commentList);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // Only an empty first page switches to the empty view. An empty later
                            // page leaves the rows already shown in place.
                            if (pageNum == 1) {
                                recyclerView.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                            } else {
                                // Undoes the increment made by load-more, keeping the field at the
                                // last page that returned rows and never below 1.
                                if (CircleTopicDetailsFragment.this.pageNum > 1)
                                    CircleTopicDetailsFragment.this.pageNum--;
                            }
                            // Marks the end of data so automatic load-more stops asking for
                            // further pages.
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }

    private void followOrUnfollow(int position) {
        // Status 0 or 1 means the viewer already follows the author, so the request unfollows with
        // action 1. Any other value follows with action 2.
        if (followersStatus == 0 || followersStatus == 1) {
            requestFollow(UrlPaths.deleteMyFollowLecturer, 1, commentList.get(position).getUserId());
        } else {
            requestFollow(UrlPaths.addMyFollowLecturer, 2, commentList.get(position).getUserId());
        }
    }

    /**
     * 关注、取消关注
     */
    private void requestFollow(String url, int action, int followUserId) {
        OkGo.<LzyResponse<Object>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", followUserId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The action code only picks the toast text. A new follow also calls the
                        // inherited sendUMengMessage with the followed user's id.
                        if (action == 1) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage(UserPrefs.getUserId(),"被关注","15","","","","",String.valueOf(followUserId),"","");
                        }
                        // Reloads the list through onResume so each row's follow status is
                        // refetched.
                        onResume();
                    }
                });
    }


    /**
     * Posts the comment id and, on success, shows a toast and reloads the list through onResume.
     * The caller gets no result back.
     */
    public void deleteComment(String commentId){
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteDtComment)
                .tag(this).params("dtCommentId", commentId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("删除成功");
                        onResume();
                    }
                });
    }
}
