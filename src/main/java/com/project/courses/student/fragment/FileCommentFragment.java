/*
 * Shows and posts discussion comments on one courseware in a pull-to-refresh list, and lets the
 * user follow, unfollow or report a comment's author. initData builds the adapter over commentList
 * and loads the first rows; addListener then wires the refresh layout, the send and anonymous
 * buttons passed in by the caller, and the per-item menu. Pull down and a successful post reload
 * from page 1, pull up appends the next page, and a follow change reloads every row loaded so far.
 * page, listMode and commentList are the state these paths share.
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
import com.project.courses.student.adapter.FileCommentAdapter;
import com.project.courses.student.bean.FileComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 课件讨论课件评论的fragment
 */
public class FileCommentFragment extends BaseFragment {
    /**
     * Set once by the constructor; coursewareId and coursewareType go into every list request and,
     * with courseId and speakerId, into each new comment.
     */
    public String ownerId;
    public int courseId;
    public int coursewareId;
    public String coursewareType;
    public int speakerId;

    public FileCommentAdapter adapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_comment)
    public RecyclerView rv_comment;
    /**
     * Backing rows for the adapter: refreshComments clears and refills it, loadMoreComments
     * appends to it, and the item menu indexes it by position.
     */
    public List<FileComment.ListBean> commentList = new ArrayList<>();
    /**
     * One-based number of the last page shown; loadMoreComments asks for the one after it and
     * advances this only when that page returns rows. refreshComments always requests page 1, with
     * num page * pageSize (every row shown so far), and reads this to decide whether to clear the list.
     */
    public int page = 1;

    @BindView(R.id.empty_view)
    public LinearLayout empty_view;
    /**
     * Describe the author of the comment whose menu was opened last; toggleFollow and the follow
     * callback read followStatus and targetUserId after the dialog closes.
     */
    public int userVisible;
    public int targetUserId;
    public int followStatus;
    /**
     * Set by chooseReportType just before the dialog opens; a coursewareType it does not match
     * leaves the previous value, which starts empty.
     */
    public String reportType = "";
    /**
     * Items per page; a follow reload asks page * pageSize of them at once.
     */
    public int pageSize = 10;
    /**
     * 2 means a follow-triggered reload is pending or just ran, making the next refresh replace
     * the whole list; any other value is normal paging.
     */
    public int listMode = 0;

    /**
     * 0 or 1, flipped by the anonymous button and sent as is with each new comment; it stays set
     * across posts.
     */
    public int cryptonym;

    /**
     * These views belong to the caller's layout rather than this fragment's, so they are not bound
     * here and only get listeners.
     */
    public ClearEditText commentInput;
    public Button sendButton;
    public ImageView anonymousButton;

    /**
     * Takes all state through arguments; the three input views must be non-null because
     * addListener sets listeners on them without checks.
     */
    public FileCommentFragment(String ownerId, int courseId, int coursewareId, String type, int speakerId, ClearEditText commentInput, Button sendButton, ImageView anonymousButton) {
        this.ownerId = ownerId;
        this.courseId = courseId;
        this.coursewareId = coursewareId;
        this.coursewareType = type;
        this.speakerId=speakerId;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.anonymousButton = anonymousButton;
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both gestures leave follow-reload mode, so a later refresh clears the list only
                // when page is 1.
                listMode = 0;
                page = 1;
                refreshComments();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listMode = 0;
                loadMoreComments();
            }
        });

        sendButton.setOnClickListener(view -> {
            // Empty input is rejected with a toast; any other text, spaces only included, goes to
            // checkContentScan, and the post happens only through its callback.
            if (TextUtils.isEmpty(commentInput.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                checkContentScan(commentInput.getText().toString(), () -> initViewModel());
            }
        });

        anonymousButton.setOnClickListener(view -> {
            // Toggles between 0 and 1, tinting the icon when on and restoring the default icon
            // when off.
            if (cryptonym == 0) {
                AppUtil.tintImageView(anonymousButton, R.color.ThemeColor);
                cryptonym = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                anonymousButton.setImageResource(R.drawable.icon_topic_niming);
                cryptonym = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        });

        adapter.addChildClickViewIds(R.id.iv_more);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            String followDialogTitle = "";
            switch (view.getId()) {
                case R.id.iv_more:
                    // Follow options appear only when the author's status is 1 and the comment is
                    // not anonymous; otherwise followDialogTitle stays empty and userVisible
                    // becomes 1.
                    if (commentList.get(position).getUserStatus() == 1 && commentList.get(position).getCryptonym() != 1) {
                        userVisible = 0;
                        followStatus = commentList.get(position).getFollowersStatus();
                        // Status 1 or 0 counts as already following, the same test toggleFollow
                        // uses to pick the unfollow endpoint; any other value offers to follow.
                        switch (followStatus) {
                            case 1:
                                followDialogTitle = "相互关注";
                                break;
                            case 0:
                                followDialogTitle = "已关注";
                                break;
                            default:
                                followDialogTitle = "关注";
                                break;
                        }
                    } else {
                        userVisible = 1;
                    }
                    targetUserId = commentList.get(position).getUserId();
                    // Comment mode 1 selects the first code set and any other mode the second; for
                    // coursewareType "2-" that yields "3" or "11".
                    if (ClassCommentUtils.getCommentMode() == 1) {
                        chooseReportType("2", "4", "3");
                    } else {
                        chooseReportType("10", "12", "11");
                    }
                    // The follow choice calls toggleFollow; the report choice gets reportType plus
                    // the courseware, comment and author ids as strings.
                    AlertDialogUtils.showThreeChoiceDialog(getActivity(), followDialogTitle, "举报", () -> toggleFollow(), reportType, String.valueOf(coursewareId), String.valueOf(commentList.get(position).getId()), String.valueOf(commentList.get(position).getUserId()));
                    break;
            }
        });
    }

    @Override
    public void initView(View view) {
        refreshLayout.setNestedScrollingEnabled(false);
    }

    /**
     * Posts the typed text as a new comment with the current anonymous flag; on success it empties
     * the input and the list, resets page to 1 and reloads, so the new comment shows on a fresh
     * first page.
     */
    private void initViewModel() {
        // Every value, numbers included, is sent as a JSON string.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("coursewareId", String.valueOf(coursewareId));
        mHashMap.put("coursewareType", coursewareType);
        mHashMap.put("userId", UserPrefs.getUserId());
        mHashMap.put("speakerId", String.valueOf(speakerId));
        mHashMap.put("courseid", String.valueOf(courseId));
        mHashMap.put("discuss", commentInput.getText().toString());
        mHashMap.put("cryptonym", String.valueOf(cryptonym));
        JSONObject jsonObject = new JSONObject(mHashMap);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addCoursewareDiscussChapter, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                commentInput.setText("");
                AppUtil.hideKeyboard(getActivity());
                ToastUtils.showShort("评论成功");
                // Clearing first stops stale rows from showing while the reload is in flight; the
                // reload clears again because page is 1.
                if (commentList.size() != 0) {
                    commentList.clear();
                    adapter.notifyDataSetChanged();
                }

                page = 1;
                refreshComments();

                if (ClassCommentUtils.getCommentMode() == 1) {
                    UserPrefs.getUserId().equals(ownerId);
                } else {
                    UserPrefs.getUserId().equals(ownerId);
                }
            }
        });
    }

    @Override
    public void initData() {
        adapter = new FileCommentAdapter(R.layout.item_comment_news, commentList);
        RecyclerView.LayoutManager managermain = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(managermain);
        rv_comment.setAdapter(adapter);

        rv_comment.setNestedScrollingEnabled(false);
        refreshComments();
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_comment;
    }

    /**
     * Fetches the first page * pageSize rows in one request and replaces the list when page is 1
     * or a follow reload is active; an empty answer on page 1 swaps the list for the empty view.
     * The refresh indicator is finished in the success callback.
     */
    private void refreshComments() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("userId", UserPrefs.getUserId());
        mHashMap.put("coursewareId", String.valueOf(coursewareId));
        mHashMap.put("coursewareType", coursewareType);
        // Every row shown so far in one request: page 1 with num page * pageSize. Only a follow
        // reload calls this with page above 1; the others set page to 1 first.
        mHashMap.put("page", String.valueOf(1));
        mHashMap.put("num", String.valueOf(page * pageSize));
        JSONObject jsonObject = new JSONObject(mHashMap);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussChapterList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {
            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {
                setLoading(true);
                if (response.body().data != null && response.body().data.getList().size() != 0) {
                    rv_comment.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    if (page == 1) {
                        commentList.clear();
                    }
                    // In a follow reload page may be above 1, so this second check is what keeps
                    // the reloaded rows from being appended to the old ones.
                    if (listMode == 2) {
                        commentList.clear();
                    }
                    commentList.addAll(response.body().data.getList());
                    adapter.setList(commentList);
                } else {
                    // An empty answer with page above 1 keeps the rows already shown.
                    if (page == 1) {
                        commentList.size();
                        rv_comment.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Asks for the page after page with pageSize rows and appends them; page advances only when
     * rows come back, so after an empty answer the next pull asks for the same page again.
     * Example: with page 2 it requests page 3, num 10, and page becomes 3 if any arrive.
     */
    private void loadMoreComments() {
        int nextPage = page + 1;
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("userId", UserPrefs.getUserId());
        mHashMap.put("coursewareId", String.valueOf(coursewareId));
        mHashMap.put("coursewareType", coursewareType);
        mHashMap.put("page", String.valueOf(nextPage));
        mHashMap.put("num", String.valueOf(pageSize));
        JSONObject jsonObject = new JSONObject(mHashMap);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussChapterList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {
            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {
                setLoading(true);
                if (response.body().data != null && response.body().data.getList().size() > 0) {
                    page = nextPage;
                    commentList.addAll(response.body().data.getList());
                    adapter.setList(commentList);
                } else {
                    if (nextPage == 1) {
                        refreshLayout.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort("暂无更多数据!");
                    }
                }
                // Runs on both branches so the load-more indicator stops after every successful
                // response.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Posts form parameters rather than JSON to the given follow or unfollow endpoint; the toast
     * choice reads followStatus as it was before the change, since nothing here updates it.
     */
    private void followUser(String url, int followUserId) {
        OkGo.<LzyResponse<Integer>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", followUserId)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (followStatus == 1 || followStatus == 0) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            // Only a new follow sends this extra message, passing the followed
                            // user's id.
                            sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", String.valueOf(followUserId), "", "");
                        }
                        listMode = 2;
                        // Reloads everything loaded so far: page 3 asks page 1 with num 30, and
                        // the next pull up goes on with page 4 of 10.
                        refreshComments();
                    }
                });
    }

    /**
     * Picks the endpoint from the followStatus and targetUserId captured when the menu opened.
     */
    private void toggleFollow(){
        // 取消关注
        if (followStatus == 0 || followStatus == 1) {
            followUser(UrlPaths.deleteMyFollowLecturer, targetUserId);
        } else {
            followUser(UrlPaths.addMyFollowLecturer, targetUserId);
        }
    }

    /**
     * Maps coursewareType "1-", "2-" and "3-" to the first, third and second argument
     * respectively; for example mode 1 with "3-" gives "4".
     */
    private void chooseReportType(String courseExpertCircle, String courseCommentCircle, String courseCommentDetails) {
        switch (coursewareType) {
            case "1-":
                reportType = courseExpertCircle;
                break;
            case "2-":
                reportType = courseCommentDetails;
                break;
            case "3-":
                reportType = courseCommentCircle;
                break;
        }
    }
}
