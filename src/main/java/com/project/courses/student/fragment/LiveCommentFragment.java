/*
 * Shows the comment list for one live broadcast in a pull-to-refresh RecyclerView, posts new
 * comments, and lets the user follow, unfollow or report a comment's author. The input field, send
 * button and anonymous icon belong to the host screen and are passed in through the constructor.
 * initData builds the adapter over commentList and does the first load through initViewModel.
 * Pull-refresh reloads page 1, load-more appends page + 1, and a follow change sets loadMode 2 so
 * that every loaded page is fetched again. addListener uses the adapter, so initData must run
 * before it or the adapter call fails on null.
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
import com.project.courses.R2;
import com.project.courses.student.adapter.LiveCommentAdapter;
import com.project.courses.student.bean.FileComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class LiveCommentFragment extends BaseFragment {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;
    /**
     * Created in initData over commentList, so the adapter and this fragment share one list.
     */
    public LiveCommentAdapter adapter;
    public List<FileComment.ListBean> commentList = new ArrayList<>();
    /**
     * The last page whose items were added; load-more asks for the page after it.
     */
    public int page = 1;
    /**
     * Stays 10; a reload after a follow change asks page * pageSize items (see initViewModel).
     */
    public int pageSize = 10;
    @BindView(R2.id.empty_view)
    public LinearLayout empty;
    /**
     * Set each time the more icon is tapped and passed to the report choice of the dialog.
     */
    public String reportTypeCode = "";
    public String ownerUserId;
    public int liveBroadcastId;
    public ClearEditText inputField;
    public Button sendButton;
    /**
     * Either 0 or 1, flipped by the anonymous icon and sent as cryptonym with a new comment.
     */
    public int anonymousFlag;
    public ImageView anonymousButton;
    public int commentType;
    /**
     * 0 loads one page; 2 reloads every loaded page in one request. Only a pull-refresh sets it
     * back to 0.
     */
    public int loadMode = 0;
    /**
     * 1 when the tapped comment offers no follow label, either because its status is 0 or because
     * it was posted anonymously; otherwise 0.
     */
    public int followMode;

    public LiveCommentFragment(String ownerUserId, int liveBroadcastId, ClearEditText inputField, Button sendButton, ImageView anonymousButton, int commentType) {
        this.ownerUserId = ownerUserId;
        this.liveBroadcastId = liveBroadcastId;
        this.inputField = inputField;
        this.sendButton = sendButton;
        this.anonymousButton = anonymousButton;
        this.commentType = commentType;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView(View view) {
        refreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_comment;
    }

    @Override
    public void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and leaves mode 2.
                page = 1;
                loadMode = 0;
                initViewModel();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreComments();
            }
        });
        // An empty field only shows a toast. Otherwise the text goes to checkContentScan, and the
        // comment is sent only from that check's callback. submitComment reads the field again
        // instead of using this string.
        sendButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(inputField.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                checkContentScan(inputField.getText().toString(), () -> {
                    submitComment();
                });
            }
        });

        // Tapping the icon flips anonymousFlag. Going to 1 tints the icon with the theme color;
        // going back to 0 restores the default drawable.
        anonymousButton.setOnClickListener(view -> {
            if (anonymousFlag == 0) {
                AppUtil.tintImageView(anonymousButton, R.color.ThemeColor);
                anonymousFlag = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                anonymousButton.setImageResource(R.drawable.icon_topic_niming);
                anonymousFlag = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        });

        // The more icon has to be registered as a child click view, or the item child listener
        // below never receives its taps.
        adapter.addChildClickViewIds(R.id.iv_more);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                selectedPosition = position;
                String text = "";
                // Comments with status 0 or posted anonymously get an empty follow label. For the
                // others the label follows followersStatus: 1 is mutual, 0 is already followed,
                // and any other value offers to follow.
                if (commentList.get(position).getStatus() == 0 || commentList.get(position).getCryptonym() == 1) {
                    followMode = 1;
                } else {
                    followMode = 0;
                    followersStatus = commentList.get(position).getFollowersStatus();
                    if (followersStatus == 1) {
                        text = "相互关注";
                    } else if (followersStatus == 0) {
                        text = "已关注";
                    } else {
                        text = "关注";
                    }
                }
                // The report type code is 4 when the comment mode is 1, and 12 in every other
                // mode.
                if (ClassCommentUtils.getCommentMode() == 1) {
                    reportTypeCode = "4";
                } else
                    reportTypeCode = "12";
                // The first choice runs toggleFollow. The report choice receives the broadcast id,
                // comment id and author id as strings.
                AlertDialogUtils.showThreeChoiceDialog(getActivity(), text, "举报", () -> {
                    toggleFollow();
                }, reportTypeCode, liveBroadcastId + "", commentList.get(position).getId() + "", commentList.get(position).getUserid() + "");
            }
        });
    }

    /**
     * Copied from the tapped comment. It decides both which follow request is sent and which toast
     * is shown on success.
     */
    public int followersStatus;
    public int selectedPosition;

    /**
     * A status of 0 or 1 means the user already follows the author, so the follow is deleted. Any
     * other value adds one; for example, status 2 calls addMyFollowLecturer.
     */
    private void toggleFollow() {
        targetUserId = commentList.get(selectedPosition).getUserid();
        if (followersStatus == 0 || followersStatus == 1) {
            requestFollow(UrlPaths.deleteMyFollowLecturer, targetUserId);
        } else
            requestFollow(UrlPaths.addMyFollowLecturer, targetUserId);
    }

    /**
     * Posts the current user id and the target id to the given url. On success it shows a toast,
     * notifies the author only for a new follow, and reloads the list in mode 2.
     */
    private void requestFollow(String url, int targetUserid) {
        OkGo.<LzyResponse<Integer>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", targetUserid)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (followersStatus == 1 || followersStatus == 0) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", targetUserid + "", "", "");
                        }
                        // Every loaded page is fetched again so the new follow state shows. For
                        // example, page 3 with pageSize 10 asks page 1 with 30 items.
                        loadMode = 2;
                        initViewModel();
                    }
                });
    }


    @Override
    public void initData() {
        // Builds the adapter before the first load, because initViewModel's callback writes into
        // it.
        adapter = new LiveCommentAdapter(R.layout.item_comment_news, commentList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(manager);
        rv_comment.setAdapter(adapter);
        rv_comment.setNestedScrollingEnabled(false);

        initViewModel();
    }

    /**
     * Asks the server for page + 1 and appends the result. page advances only when items come
     * back, so an empty response leaves page unchanged and the next load-more asks for the same
     * page again; for example, page 2 asks for 3 and becomes 3 only if items arrive.
     */
    private void loadMoreComments() {
        //调滚动加载更多
        int nextPage = page + 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("liveBroadcastId", String.valueOf(liveBroadcastId));
        map.put("page", String.valueOf(nextPage));
        map.put("num", String.valueOf(pageSize));
        HttpManager.getInstance().GetRequets(UrlPaths.getCoursewareLiveBroadcastComment, LiveCommentFragment.this,
                map, new JsonCallback<LzyResponse<List<FileComment.ListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<FileComment.ListBean>>> response) {
                        setLoading(true);
                        if (response.body().data != null && response.body().data.size() > 0) {
                            page = nextPage;
                            refreshLayout.setVisibility(View.VISIBLE);
                            commentList.addAll(response.body().data);
                            adapter.setList((Collection<? extends FileComment.ListBean>) commentList);
                        } else {
                            if (nextPage == 1) {
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showShort("暂无更多数据!");
                            }
                        }
                        // Ends the load-more indicator whether or not items arrived.
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Loads the current page, or in mode 2 every page loaded so far (page 1 with page * pageSize
     * items). The list is cleared first on page 1 or in mode 2, so a reload replaces items instead
     * of duplicating them.
     */
    private void initViewModel() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("liveBroadcastId", String.valueOf(liveBroadcastId));
        map.put("page", String.valueOf(loadMode == 2 ? 1 : page));
        map.put("num", String.valueOf(loadMode == 2 ? page * pageSize : pageSize));
        HttpManager.getInstance().GetRequets(UrlPaths.getCoursewareLiveBroadcastComment, LiveCommentFragment.this,
                map, new JsonCallback<LzyResponse<List<FileComment.ListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<FileComment.ListBean>>> response) {
                        setLoading(true);
                        // A non-empty result shows the list and hides the empty view.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                            if (page == 1) {
                                commentList.clear();
                            }
                            if (loadMode == 2) {
                                commentList.clear();
                            }
                            commentList.addAll(response.body().data);
                            adapter.setList((Collection<? extends FileComment.ListBean>) commentList);
                        } else {
                            if (page == 1) {
                                commentList.size();
                                refreshLayout.setVisibility(View.GONE);
                                empty.setVisibility(View.VISIBLE);
                            }
                        }
                        // Ends the pull-refresh indicator in both branches.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Author id of the selected comment, set by toggleFollow just before the follow request.
     */
    public int targetUserId;

    /**
     * Sends the field text and anonymousFlag as a new comment for this broadcast. On success it
     * clears the input and hides the keyboard.
     */
    private void submitComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", UserPrefs.getUserId());
        map.put("liveBroadcastId", String.valueOf(liveBroadcastId));
        map.put("discuss", inputField.getText().toString());
        map.put("cryptonym", String.valueOf(anonymousFlag));
        HttpManager.getInstance().PostRequets(UrlPaths.addCoursewareLiveBroadcastComment, LiveCommentFragment.this, map,
                new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        inputField.setText("");
                        AppUtil.hideKeyboard(getActivity());
                        ToastUtils.showShort("评论成功");
                        // Credit is added only when the commenter is not the owner; ownerUserId
                        // comes from the constructor.
                        if (!ownerUserId.equals(UserPrefs.getUserId()))
                            addUserCredit(UserPrefs.getUserId(), "评论课程", () -> {
                            });
                        // The list is emptied and page 1 reloaded, where the new comment comes
                        // first; paging starts over.
                        page = 1;
                        if (commentList.size() != 0) {
                            commentList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // loadMode may still be 2 after a follow change. With page 1 that still
                        // asks for page 1 with 1 * 10 items, the same request as mode 0.
                        initViewModel();
                    }
                });
    }

}
