/*
 * Shows a paged list of comments on one news item. The current user can delete their own comment,
 * and can follow, unfollow or report anyone else's. The code needs initView before initData,
 * because it sets the presenter and newsId, and initData before initListener, because it creates
 * the adapter. The presenter answers first loads and refreshes through showNewsList and load-more
 * through moreData; both add rows to the shared comments list, which is then handed to the
 * adapter. After a follow change, refreshMode 2 reloads every page seen so far in one request, and
 * the next load-more works out its page number from the enlarged pageSize.
 */
package com.project.jifu.activity.news;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AlertDialogUtils;
import com.project.jifu.R;
import com.project.jifu.adapter.NewsCommentAdapter;
import com.project.jifu.bean.NewsCommentListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.news.listener.CommentMoreDeleteListener;
import presenter.NewsCommentMorePresenter;
import view.CommentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 新闻资讯-更多评论
 */
public class CommentMoreActivity extends BaseActivity implements CommentView {

    /**
     * Both views are assigned by CommentMoreActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public NewsCommentAdapter commentAdapter;
    /**
     * Rows build up across pages; showNewsList clears them only for page 1 or after a
     * follow-triggered reload.
     */
    public List<NewsCommentListBean> comments = new ArrayList<>();
    public int newsId;
    /**
     * Set when another user's comment is tapped, and read later by toggleFollow and the follow
     * request's callback.
     */
    public String lecturerUserId;
    public String followLabel = "";
    /**
     * 1 means mutual follow, 0 means already followed, and any other value means not followed.
     */
    public int followStatus;

    public NewsCommentMorePresenter commentPresenter;//评论

    /**
     * Set to 2 after a follow change, meaning pageSize now covers every page loaded so far; any
     * new refresh or load-more resets it to 0.
     */
    public int refreshMode;//刷新模式;0代表默认刷新模式
    public int page = 1;
    /**
     * Starts at 10 and only grows, as pageSize * page, after a successful follow request.
     */
    public int pageSize = 10;


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_more;
    }

    @Override
    public void initData() {
        commentPresenter.loadNewsCommentList(newsId, page, pageSize);

        commentAdapter = new NewsCommentAdapter(R.layout.item_comment_news, comments);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initView() {
        setTitleText("更多评论");
        commentPresenter = new NewsCommentMorePresenter(this);
        // Defaults to 0 when the intent has no "newsId" extra.
        newsId = getIntent().getIntExtra("newsId", 0);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshMode = 0;
                page = 1;
                // Always asks for 10 rows, even if pageSize was enlarged by a follow change.
                commentPresenter.loadNewsCommentList(newsId, page, 10);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (refreshMode == 2) {
                    // After a follow reload, page is worked out from rows already held: with page
                    // 3 and pageSize 10, the follow sets pageSize to 30, so the next page is 30 /
                    // 10 + 1 = 4.
                    page = pageSize / 10 + 1;
                } else {
                    page++;
                }
                refreshMode = 0;
                commentPresenter.loadNewsCommentMore(newsId, page, 10);
            }
        });
        commentAdapter.addChildClickViewIds(new int[]{R.id.iv_more});
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                // The numeric user id is turned into a string so it can be compared with the
                // stored login id.
                if (TextUtils.equals(comments.get(position).getUserId() + "", UserPrefs.getUserId())) {
                    // "删除" is the dialog's second button, which only a SecondaryClickCallback handles.
                    AlertDialogUtils.showThreeChoiceDialog(this, "", "删除", new CommentMoreDeleteListener(this, position), "1", "", "", "");
                } else {
                    // The tapped row's status drives both the button label and whether
                    // toggleFollow unfollows or follows.
                    followStatus = comments.get(position).getFollowersStatus();
                    if (followStatus == 1) {
                        followLabel = "相互关注";
                    } else if (followStatus == 0) {
                        followLabel = "已关注";
                    } else {
                        followLabel = "关注";
                    }
                    lecturerUserId = comments.get(position).getUserId() + "";

                    // The first button toggles the follow; the news, comment and author ids are
                    // passed on for the "举报" (report) choice.
                    AlertDialogUtils.showThreeChoiceDialog(this, followLabel, "举报", () -> {
                        toggleFollow();
                    }, "1", String.valueOf(newsId), String.valueOf(comments.get(position).getCommentId()), String.valueOf(comments.get(position).getUserId()));
                }
            }
        });
    }

    private void toggleFollow() {
        // Statuses 0 and 1 both mean the author is already followed, so the unfollow endpoint is
        // called.
        if (followStatus == 0 || followStatus == 1) {
            followUser(UrlPaths.deleteMyFollowLecturer, lecturerUserId);
        } else {
            followUser(UrlPaths.addMyFollowLecturer, lecturerUserId);
        }
    }

    private void followUser(String followEachLecturerUrl, String lecUserId) {
        PostRequest request = OkGo.post(followEachLecturerUrl)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", lecUserId);

        request.execute(new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                // Chooses the message from the status as it was before this request, so 0 or 1
                // means an unfollow just happened.
                if (followStatus == 1 || followStatus == 0) {
                    ToastUtils.showShort("取消关注成功");
                } else {
                    ToastUtils.showShort("关注成功");
                    sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", String.valueOf(lecUserId), "", "");
                }
                // Reloads pages 1 to page in a single request, for example page 2 → 20 rows from
                // page 1; showNewsList clears the list first because refreshMode is 2.
                refreshMode = 2;
                pageSize = pageSize * page;
                commentPresenter.loadNewsCommentList(newsId, 1, pageSize);
            }
        });
    }

    /**
     * Gives code that holds an activity reference a way to run the private delete request.
     */
    public static void removeComment(CommentMoreActivity activity, String commentId) {
        activity.deleteComment(commentId);
    }

    public static List<NewsCommentListBean> getComments(CommentMoreActivity activity) {
        return activity.comments;
    }

    private void deleteComment(String commentId) {
        PostRequest request = OkGo.post(UrlPaths.deleteNewsComment)
                .params("commentId", commentId)
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("删除成功");
                // Starts onRefresh, which reloads page 1 and replaces the list, so the deleted row
                // disappears.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void moreData(List<? extends NewsCommentListBean> newsComment) {
        refreshUI(true);
        if (newsComment != null && newsComment.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            comments.addAll((Collection<? extends NewsCommentListBean>) newsComment);
            commentAdapter.setList(comments);
        } else {
            // An empty first page hides the list completely; an empty later page only shows a "no
            // more data" toast.
            if (page == 1) {
                refreshLayout.setVisibility(View.GONE);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
            }

        }
        // Ends the load-more spinner whether or not rows arrived.
        refreshLayout.finishLoadMore();
    }

    @Override
    public <T> void showError(Response<T> response) {
        refreshErrorUI(false, response);
    }

    @Override
    public void showNewsList(List<? extends NewsCommentListBean> newsComment) {
        refreshUI(true);
        if (newsComment == null || newsComment.size() == 0) {
            if (page == 1) {
                refreshLayout.setVisibility(View.GONE);
            }

        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            // A page-1 load or a follow reload replaces the list instead of adding to it.
            if (page == 1) {
                comments.clear();
            }
            if (refreshMode == 2) {
                comments.clear();
            }
            comments.addAll((Collection<? extends NewsCommentListBean>) newsComment);
            commentAdapter.setList(comments);
        }
        // Ends the refresh spinner in every case, including an empty result.
        refreshLayout.finishRefresh();
    }
}
