/*
 * Shows the paged comment list for one homework submission and lets the user post a comment,
 * follow an author or report a comment. initData builds the adapter over the shared comments list
 * and runs refreshComments. addListener wires pull-to-refresh to refreshComments, load-more to
 * loadMoreComments, the row menu to toggleFollow, and the submit button to initViewModel. Every
 * list load posts a JSON body with id, userId, page and num to the same endpoint, and each
 * callback reads and changes the shared page, loadMode and comments state. addListener uses
 * commentAdapter, so initData must run before it.
 */
package com.project.courses.student.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseFragment;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClearEditText;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.adapter.FileCommentAdapter;
import com.project.courses.student.bean.CourseJVDetailsBean;
import com.project.courses.student.bean.FileComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class JobDetailsComFragment extends BaseFragment {


    /**
     * Passed in by the host rather than bound from this layout; its click toggles anonymous
     * between 0 and 1.
     */
    private ImageView anonymousIcon;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R2.id.empty_view)
    LinearLayout empty_view;
    private FileCommentAdapter commentAdapter;
    /**
     * Single list instance handed to the adapter in initData and then changed in place by every
     * load; setList is always given this same list.
     */
    private List<FileComment.ListBean> comments = new ArrayList<>();

    /**
     * 1-based number of the last page appended; loadMoreComments asks for page + 1.
     */
    private int page = 1;//页面索引
    private int pageSize = 10;//页面容量
    /**
     * loadMode 2 makes refreshComments ask page 1 with page * pageSize items and clear the list
     * even when page is above 1.
     */
    private int loadMode;//加载模式:0默认,2关注操作后重新加载
    private String userId;
    private int homeworkCommitId;
    private ClearEditText commentInput;
    private Button submitButton;
    private CourseJVDetailsBean courseDetails;
    /**
     * Sent as cryptonym with each new comment: 1 while the anonymous icon is toggled on, 0
     * otherwise.
     */
    private int anonymous;

    /**
     * The input, submit button and anonymous icon come from the host, not from this fragment's
     * layout, so addListener attaches listeners to views the host owns.
     */
    public JobDetailsComFragment(String userId, int homeworkCommitId, CourseJVDetailsBean courseDetails, ClearEditText commentInput, Button submitButton, ImageView anonymousIcon) {
        this.userId = userId;
        this.homeworkCommitId = homeworkCommitId;
        this.courseDetails = courseDetails;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.anonymousIcon = anonymousIcon;
    }

    /**
     * Report category passed to the dialog and chosen on each menu click from
     * ClassCommentUtils.getCommentMode(): 14 when it returns 1, otherwise 16.
     */
    private String reportType;

    /**
     * Follows or unfollows the given user. On success it reloads everything loaded so far in one
     * request: page 1 with page * pageSize items, so with page 3 the reload asks for 30 items.
     */
    private void requestFollow(String url, final int lecturerId) {
        PostRequest<LzyResponse<Integer>> req = OkGo.<LzyResponse<Integer>>post(url).tag(this);

        req.params("userid", UserPrefs.getUserId())
                .params("followUserid", lecturerId)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // followersStatus still holds the value read when the menu opened.
                        // Statuses 0 and 1, which toggleFollow sent to the delete URL, report an
                        // unfollow; any other value reports a new follow and sends a
                        // sendUMengMessage notice for lecturerId.
                        if (followersStatus == 1 || followersStatus == 0) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", String.valueOf(lecturerId), "", "");
                        }
                        loadMode = 2;
                        refreshComments();

                    }
                });
    }

    /**
     * Set from the clicked row: 1 when the author's userStatus is not 1 or the comment is
     * anonymous (cryptonym 1), which leaves no follow text; 0 otherwise.
     */
    private int opType;//0 关注    1举报
    /**
     * Copied from the clicked row only when following is offered; 1 and 0 both count as already
     * following, any other value as not following.
     */
    private int followersStatus;
    /**
     * User id of the row whose menu was opened last; it is set even for anonymous comments.
     */
    private int lecturerId;

    /**
     * Picks the delete URL when the last opened row showed 1 or 0, the add URL otherwise; for
     * example, status 2 goes to addMyFollowLecturer.
     */
    private void toggleFollow() {
        if (followersStatus == 0 || followersStatus == 1) {//     取消关注
            requestFollow(UrlPaths.deleteMyFollowLecturer, lecturerId);
        } else {//                          关注
            requestFollow(UrlPaths.addMyFollowLecturer, lecturerId);
        }
    }

    /**
     * Appends the next page; the page counter is advanced only once that page returns rows. An
     * empty page only shows a toast and leaves the list as it was.
     */
    private void loadMoreComments() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", String.valueOf(homeworkCommitId));
        paramsMap.put("userId", userId);
        // Asks for the page after the last appended one; with page 2 this requests page 3.
        paramsMap.put("page", String.valueOf(page + 1));
        paramsMap.put("num", String.valueOf(pageSize));

        JSONObject jsonObject = new JSONObject(paramsMap);
        HttpManager.getInstance()
                .postRequestUpJson(UrlPaths.coursewareDiscussHomeworkList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {


                    @Override
                    public void onSuccess(Response<LzyResponse<FileComment>> response) {
                        setLoading(true);
                        if (response.body().data != null && response.body().data.getList().size() > 0) {
                            page++;
                            comments.addAll(response.body().data.getList());
                            commentAdapter.setList(comments);
                        } else {
                            ToastUtils.showShort("暂无更多数据!");
                        }
                        // Ends the load-more spinner on every successful reply, whether or not it
                        // had rows.
                        refreshLayout.finishLoadMore();
                    }

                });
    }

    /**
     * Fills or replaces the list from one server reply. When rows arrive, it shows the list and
     * appends them, first emptying the list when page is 1 or loadMode is 2. When no rows arrive,
     * it swaps the list for the empty view only when page is 1.
     */
    private void refreshComments() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", String.valueOf(homeworkCommitId));
        paramsMap.put("userId", userId);
        paramsMap.put("page", String.valueOf(loadMode == 2 ? 1 : page));
        paramsMap.put("num", String.valueOf(loadMode == 2 ? page * pageSize : pageSize));

        JSONObject jsonObject = new JSONObject(paramsMap);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussHomeworkList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {


            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {
                setLoading(true);
                // An empty reply past page 1 leaves the current rows and view visibility as they
                // were.
                if (response.body().data == null || response.body().data.getList().size() == 0) {
                    if (page == 1) {
                        comments.size();
                        rv_comment.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                } else {
                    rv_comment.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    if (page == 1) {
                        comments.clear();
                    }
                    if (loadMode == 2) {
                        comments.clear();
                    }
                    comments.addAll(response.body().data.getList());
                    commentAdapter.setList(comments);
                }

                // finishRefresh runs for empty and non-empty replies alike.
                refreshLayout.finishRefresh();

            }

        });
    }


    @Override
    public void addListener() {
        // One listener handles both gestures; each one resets loadMode to 0 so the reload mode set
        // after a follow does not carry into later paging.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Loading more asks for the page after it.
                page = 1;
                loadMode = 0;
                refreshComments();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMode = 0;
                loadMoreComments();
            }
        });

        // Only clicks on the iv_more view inside a row reach the child click listener below.
        commentAdapter.addChildClickViewIds(R.id.iv_more);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {


            if (view.getId() == R.id.iv_more) {
                String followText = "";
                // Follow is offered only when the author has userStatus 1 and the comment is not
                // anonymous; otherwise the follow label is empty and opType 1 marks a report-only
                // menu.
                if (comments.get(position).getUserStatus() != 1 || comments.get(position).getCryptonym() == 1) {
                    followText = "";
                    opType = 1;
                } else {
                    opType = 0;
                    this.followersStatus = comments.get(position).getFollowersStatus();
                    if (followersStatus == 1) {
                        followText = "相互关注";
                    } else if (followersStatus == 0) {
                        followText = "已关注";
                    } else {
                        followText = "关注";
                    }
                }
                // Kept in a field because the dialog's follow action runs later through
                // toggleFollow, which reads lecturerId and followersStatus rather than the row.
                lecturerId = comments.get(position).getUserId();
                if (ClassCommentUtils.getCommentMode() == 1) {
                    reportType = "14";
                } else {
                    reportType = "16";
                }
                // The dialog gets the follow label, the report label, the follow callback and the
                // report details: reportType, submission id, comment id and comment author id.
                AlertDialogUtils.showThreeChoiceDialog(getActivity(), followText, "举报", () -> {
                    toggleFollow();
                }, reportType, String.valueOf(homeworkCommitId), String.valueOf(comments.get(position).getId()), String.valueOf(comments.get(position).getUserId()));
            }
        });


        // Blank input stops with a toast; otherwise checkContentScan gets the text, with
        // initViewModel as the callback that posts it.
        submitButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(commentInput.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
                return;
            } else {
                checkContentScan(commentInput.getText().toString(), () -> initViewModel());
            }
        });

        // The first tap tints the icon and sets anonymous to 1; the next tap restores the default
        // drawable and sets it back to 0.
        anonymousIcon.setOnClickListener(v -> {
            if (anonymous == 0) {
                AppUtil.tintImageView(anonymousIcon, R.color.ThemeColor);
                anonymous = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                anonymousIcon.setImageResource(R.drawable.icon_topic_niming);
                anonymous = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        });
    }


    /**
     * Posts the typed text as a new comment on this submission. The course, courseware, homework
     * type and commented author come from courseDetails, and the anonymous flag is sent as
     * cryptonym. On success it clears the input, hides the keyboard and reloads from page 1.
     */
    private void initViewModel() {
        String homeworkType = courseDetails.getHomeworkType();
        String byCommentedUserId = String.valueOf(courseDetails.getUserId());
        String coursewareId = String.valueOf(courseDetails.getCoursewareId());
        String courseId = String.valueOf(courseDetails.getCourseid());

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("coursewareHomeworkCommitId", String.valueOf(homeworkCommitId));//评论时
        paramsMap.put("coursewareId", coursewareId);
        paramsMap.put("homeworkType", homeworkType);
        paramsMap.put("courseid", courseId);
        paramsMap.put("byCommentedUserId", byCommentedUserId);
        paramsMap.put("discuss", commentInput.getText().toString());
        paramsMap.put("cryptonym", String.valueOf(anonymous));

        JSONObject jsonObject = new JSONObject(paramsMap);
        HttpManager.getInstance()
                .postRequestUpJson(UrlPaths.addCoursewareDiscussHomework, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {


                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {


                        String s = courseDetails.getUserId() + "";
                        s.equals(UserPrefs.getUserId());
                        commentInput.setText("");
                        AppUtil.hideKeyboard(getActivity());
                        ToastUtils.showShort("评论成功");
                        // Cleared so the reload fills the list afresh from page 1, where the new
                        // comment comes first; paging starts over.
                        page = 1;
                        // notifyDataSetChanged shows the emptied list at once, before the reload
                        // reply arrives.
                        if (comments.size() != 0) {
                            comments.clear();
                            commentAdapter.notifyDataSetChanged();
                        }
                        refreshComments();

                    }

                });
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initData() {
        // The adapter is built over the comments field itself, so later in-place changes to that
        // list are what the adapter shows.
        commentAdapter = new FileCommentAdapter(R.layout.item_comment_news, comments);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(linearLayoutManager);
        rv_comment.setAdapter(commentAdapter);
        rv_comment.setNestedScrollingEnabled(false);

        // First load, with page 1 and loadMode 0, so it asks for pageSize rows.
        refreshComments();

    }

    @Override
    public void initView(View view) {


        // Nested scrolling is turned off here for the refresh layout and in initData for
        // rv_comment.
        refreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_comment;
    }
}
