/*
 * Shows one course's comments in a paged list and lets the user add a comment, delete their own,
 * or follow or report another commenter. The constructor takes the course id, the comment input
 * views owned by the host and a target user id. CourseCommentPresenter fetches pages and answers
 * through the CourseCommentView callbacks, which fill the shared comments list behind the adapter.
 * The page, followStatus and targetUserId fields carry state between the click handlers, the
 * network callbacks and the list updates. initView creates the presenter that initData uses, and
 * addListener needs the adapter that initData builds, so the three must run in that order.
 */
package com.project.courses.Fragment;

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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseCommentBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClearEditText;
import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;
import app.courses.details.CourseCommentDeleteListener;
import app.course.presenter.CourseCommentPresenter;
import app.course.view.CourseCommentView;

import java.util.ArrayList;
import java.util.List;

public class NewCourseCommentFragment extends BaseFragment implements CourseCommentView {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_comment)
    public RecyclerView rv_comment;
    @BindView(R.id.empty_view)
    public LinearLayout empty_view;
    /**
     * Backs the adapter directly: every update adds to or clears this list and then hands the same
     * list to adapter.setList.
     */
    public List<CourseCommentBean> comments = new ArrayList<>();
    public BaseQuickAdapter<CourseCommentBean, BaseViewHolder> adapter;
    public CourseCommentPresenter presenter;
    /**
     * Page number, starting at 1, of the last page asked for; each reload sets it to 1 and each
     * load-more adds 1.
     */
    public int page = 1;
    public int pageSize = 10;
    public int totalCount = 0;
    public int followStatus; //1相互关注 0已关注 其他未关注
    public ClearEditText commentEdit;
    public TextView commentView;
    /**
     * Starts as the id passed to the constructor, but an item click on another user's comment
     * overwrites it with that commenter's id. The follow request, the add-comment screen and the
     * credit check in showNoComments all read the current value.
     */
    public String targetUserId;
    public int sourceType;
    public int courseId;
    public int mode;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;


    public NewCourseCommentFragment (int sourceType, int id, ClearEditText commentEdit, TextView commentView, String targetUserId,int mode) {
        this.sourceType = sourceType;
        this.courseId = id;
        this.commentEdit = commentEdit;
        this.commentView = commentView;
        this.targetUserId = targetUserId;
        this.mode=mode;
    }


    /**
     * 打开添加评论页面
     */
    private void initViewModel() {
        // Sends type 4, the course id and targetUserId. If the follow dialog was opened earlier,
        // otherUserId is the last clicked commenter rather than the constructor's value.
        ARouter.getInstance().build("/jifu/activity/AddCommentActivity")
                .withInt("type",4)
                .withInt("id",courseId)
                .withString("from", "course")
                .withString("otherUserId",targetUserId)
                .withTransition(R.anim.push_bottom_in, R.anim.empty)
                .navigation(getActivity());
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_comment);
        tvEmptyTip.setText("还没评论，快抢沙发");
        presenter = new CourseCommentPresenter<>(this);
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableRefresh(false);
        // With focus off, taps on the box reach the click listener set in addListener, which opens
        // the add-comment screen instead of typing here.
        commentEdit.setFocusable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_comment;
    }

    @Override
    public void initData() {
        presenter.loadComments(String.valueOf(courseId), page, pageSize);
        // Each row is bound through ClassCommentUtils, with the numeric user id turned into a
        // string.
        adapter = new BaseQuickAdapter<CourseCommentBean, BaseViewHolder>(R.layout.item_comment_course, comments) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, CourseCommentBean item) {
                ClassCommentUtils.bindCommentItemWithType(getContext(), helper, item.getContent(),
                        item.getUserStatus(), item.getCryptonym(), item.getNickname(), item.getHeadimg(), item.getCreateTime(), item.getUserId() + "");
                final ImageView view = helper.itemView.findViewById(R.id.iv_more);
                if (TextUtils.equals(item.getUserId() + "", UserPrefs.getUserId())) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(layoutManager);
        rv_comment.setAdapter(adapter);
        rv_comment.setNestedScrollingEnabled(false);
    }

    @Override
    public void addListener() {
        // Refresh is switched off in initView, so onLoadMore is the only gesture this listener
        // gets from the user.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadComments(String.valueOf(courseId), page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before it asks; showComments undoes the step with page-- when
                // a load returns nothing.
                presenter.loadMoreComments(String.valueOf(courseId), ++page, pageSize);
            }
        });
        // Both the label and the input box check login and then open the add-comment screen.
        commentView.setOnClickListener(view -> {
            checkUsLogin();
            initViewModel();

        });
        commentEdit.setOnClickListener(view -> {
            checkUsLogin();
            initViewModel();

        });
        adapter.addChildClickViewIds(R.id.iv_more);
        // On the more icon, a comment by the current user gets a delete dialog that is given its
        // position. Any other comment gets a dialog whose first choice is labelled from
        // followStatus (1 and 0 are the two following states, others are not following) and calls
        // followOrUnfollow. The second choice is report, and it is passed "4", the course id, the
        // comment id and the user id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            checkUsLogin();
            if (view.getId() == R.id.iv_more) {
                //删除评论
                if (TextUtils.equals("" + comments.get(position).getUserId(), UserPrefs.getUserId())) {
                    AlertDialogUtils.showThreeChoiceDialog(getActivity(), "", "删除", new CourseCommentDeleteListener(NewCourseCommentFragment.this, position), "1", "", "", "");
                } else {
                    // Stored in fields so followOrUnfollow and the request callback read this
                    // row's status and user after the dialog returns.
                    followStatus = comments.get(position).getFollowersStatus();
                    String content = "";
                    if (followStatus == 1) {
                        content = "相互关注";
                    } else if (followStatus == 0) {
                        content = "已关注";
                    } else {
                        content = "关注";
                    }
                    targetUserId = "" + comments.get(position).getUserId();
                    AlertDialogUtils.showThreeChoiceDialog(getActivity(), content, "举报", () -> followOrUnfollow(), "4", courseId + "", String.valueOf(comments.get(position).getId()), String.valueOf(comments.get(position).getUserId()));
                }
            }

        });
    }

    @Override
    public <T> void showError(Response<T> response) {
        // Passes false along with the response to the base class's handleError.
        handleError(false, response);
    }

    // CourseCommentPresenter answers loadComments (a first page) with showMoreComments and
    // loadMoreComments with showComments, so the first-page handling sits here.
    @Override
    public void showMoreComments(List<CourseCommentBean> list) {
        setLoading(true);
        // Example: onResume sets page to 1 and 10 items arrive, so the old rows are cleared, the
        // no-more-data footer is reset and the 10 are shown. An empty first page hides the list
        // and shows the empty view instead.
        if (list != null && list.size() != 0) {
            setListVisibility(View.VISIBLE, View.GONE);
            if (page == 1) {
                comments.clear();
                refreshLayout.setNoMoreData(false);
            }
            comments.addAll(list);
            adapter.setList(comments);
        } else {
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    setListVisibility(View.GONE, View.VISIBLE);
                }
            }
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void showComments(List<CourseCommentBean> list) {
        setLoading(true);
        refreshLayout.finishLoadMore();
        // Example: page 2 has loaded, load-more asks for page 3 and gets nothing, so page goes
        // back to 2 and the footer shows no more data.
        if (list != null && list.size() > 0) {
            comments.addAll(list);
            adapter.setList(comments);
        } else {
            // Keeps page pointing at the last page that returned data, so the next load-more asks
            // for the page after it again.
            page--;
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);

        }
    }


    @Override
    public void showNoComments() {
        // Clears the input, hides the keyboard and shows a success toast.
        commentEdit.setText("");
        AppUtil.hideKeyboard(getActivity());

        ToastUtils.showShort("评论成功");
        // Reloads the first page, where the new comment comes first, as the refresh does.
        page = 1;
        presenter.loadComments(String.valueOf(courseId), page, pageSize);
        // Credit is only added when the current user differs from targetUserId.
        if (!UserPrefs.getUserId().equals(targetUserId)) {
            addUserCredit(UserPrefs.getUserId(), "评论课程", () -> {
            });
        }
    }


    private void followOrUnfollow() {
        // Statuses 0 and 1 mean already following, so they call the unfollow URL. Any other value
        // calls the follow URL.
        if (followStatus == 0 || followStatus == 1) {
            requestFollow(UrlPaths.deleteMyFollowLecturer, targetUserId);
        } else {
            requestFollow(UrlPaths.addMyFollowLecturer, targetUserId);
        }
    }

    /**
     * 关注 取消关注操作
     *
     * @param followUrl      关注取消关注的URL
     * @param followedUserid 被关注的人
     */
    private void requestFollow(String followUrl, String followedUserid) {
        // Posts the current user and the followed user, tagged with this fragment. followStatus is
        // not changed here, so the success toast matches the action that was chosen.
        OkGo.<LzyResponse<Integer>>post(followUrl)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", followedUserid)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (followStatus == 1 || followStatus == 0) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            // Only a new follow sends the "followed" message, with the followed
                            // user's id.
                            sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", String.valueOf(followedUserid), "", "");
                        }
                        // Reloads page 1 so each row's follow status comes from the server.
                        page = 1;
                        presenter.loadComments(String.valueOf(courseId), page, pageSize);
                    }
                });
    }

    /**
     * Posts the comment id to the delete URL and shows a toast on success.
     */
    public void deleteComment(String id) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteCourseReview)
                .params("id", id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort("删除成功");
                        // Reloads page 1 instead of editing comments locally, so the list comes
                        // from the server (the refresh layout has refresh turned off).
                        page = 1;
                        presenter.loadComments(String.valueOf(courseId), page, pageSize);
                    }
                });
    }

    /**
     * Shows either the list or the empty view, each with the visibility passed in.
     */
    private void setListVisibility(int listVisibility, int emptyVisibility) {
        rv_comment.setVisibility(listVisibility);
        empty_view.setVisibility(emptyVisibility);
    }

    @Override
    public void onDestroy() {
        // These views belong to the host. Clearing the fields drops this fragment's references,
        // but the click listeners set in addListener stay on the views.
        commentEdit = null;
        commentView = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so the list is fetched again after returning
        // from the add-comment screen.
        page = 1;
        presenter.loadComments(String.valueOf(courseId), page, pageSize);
    }
}
