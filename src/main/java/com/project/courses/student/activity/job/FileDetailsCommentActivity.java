/*
 * A screen that lists, page by page, the discussion comments of one homework submission identified
 * by jobId, and posts new comments from an input bar with an emoji panel and an anonymous toggle.
 * initView reads the intent extras. initData builds the emoji keyboard and the adapter, then loads
 * page 1. initListener wires pull-to-refresh, load-more, and a per-comment menu for following or
 * reporting the author. The fields page, pageSize, refreshMode and comments are shared by
 * fetchComments and loadNextPage, and the asynchronous callbacks read and write them through the
 * static accessors at the end of the class.
 */
package com.project.courses.student.activity.job;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClassCommentUtils;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.adapter.FileCommentAdapter;
import com.project.courses.student.bean.CourseJVDetailsBean;
import com.project.courses.student.bean.FileComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FileDetailsCommentActivity extends BaseActivity {
    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;
    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;
    @BindView(R2.id.ll_content_view)
    public LinearLayout llContentView;
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.ll_input)
    public LinearLayout llInput;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.iv_niming)
    public ImageView ivNiming;
    public EmotionKeyboard emotionKeyboard;

    public FileCommentAdapter commentAdapter;
    /**
     * Backing list handed to the adapter by reference. Callbacks mutate it in place, then pass it
     * back through setList.
     */
    public List<FileComment.ListBean> comments = new ArrayList<>();
    /**
     * 1-based index of the last page merged into comments. It only grows in loadNextPage after a
     * non-empty response, and it is reset to 1 for a full reload.
     */
    public int page = 1;
    /**
     * Rows requested per page. requestFollow widens it temporarily so a single request can reload
     * everything already shown.
     */
    public int pageSize = 10;
    /**
     * When set to 2, fetchComments clears the list before appending, even for pages other than 1.
     * Only requestFollow sets it, and nothing shown resets it to 0.
     */
    public int refreshMode = 0;

    public String reportType;
    /**
     * Submission id taken from the "jobId" extra (0 when absent). It is sent as "id" when listing
     * comments and as "coursewareHomeworkCommitId" when posting.
     */
    public int jobId;
    public CourseJVDetailsBean videoBean;
    /**
     * Relationship flag of the most recently tapped comment's author. 0 and 1 are treated as
     * already followed, so the follow action becomes an unfollow; any other value means not
     * followed.
     */
    public int followersStatus;
    public int selectedUserId;

    /**
     * Set to 1 when the tapped comment's userStatus is not 1 or the comment is anonymous
     * (cryptonym 1), otherwise 0.
     */
    public int followMode;

    //匿名发布：1 为匿名，0 为不匿名
    public int anonymous;


    /**
     * Built fresh on every touch event. Touches on these four views do not collapse the keyboard
     * or the emoji panel.
     */
    private List<View> getExcludeTouchHideInputViews() {
        List<View> views = new ArrayList<>();
        views.clear();
        //点击这些控件时不收起输入框
        views.add(barBtnSend);
        views.add(emotionButton);
        views.add(llInput);
        views.add(llEmotionLayout);
        return views;
    }

    /**
     * 初始化表情面板
     */
    private void initEmotionKeyboard() {
        // The emoji ViewPager holds exactly one page: the fragment returned by the factory for
        // index 1.
        List<Fragment> fragments = new ArrayList<>();
        // The builder ties the panel, content area, edit text and emoji button together so the
        // EmotionKeyboard can switch between soft keyboard and panel; onBackPressed and
        // dispatchTouchEvent depend on this instance existing.
        emotionKeyboard = EmotionKeyboard.with(this).setEmotionView(llEmotionLayout)
                .bindToContent(llContentView)
                .bindToEditText(barEditText)
                .bindToEmotionButton(emotionButton)
                .build();
        EmotiomComplateFragment emotionFragment = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);

        fragments.add(emotionFragment);

        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragments);
        vpEmotionviewLayout.setAdapter(adapter);
        // Points the shared emoji click manager at this screen's edit text, so picks from the
        // panel are inserted into barEditText.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.setEditText(barEditText);
    }


    /**
     * The endpoint is chosen from followersStatus as set when the menu was opened: status 0 or 1
     * deletes the follow, anything else adds it.
     */
    private void toggleFollowLecturer() {
        if (followersStatus == 0 || followersStatus == 1) {
            requestFollow(UrlPaths.deleteMyFollowLecturer, selectedUserId);
        } else {
            requestFollow(UrlPaths.addMyFollowLecturer, selectedUserId);
        }
    }

    /**
     * Posts the current user id and the target user id. On success the message again branches on
     * followersStatus, which is not updated here, so it matches the endpoint chosen in
     * toggleFollowLecturer.
     */
    private void requestFollow(String url, int uid) {
        PostRequest request = OkGo.<LzyResponse<Integer>>post(url).tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", uid);

        request.execute(new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                if (getFollowStatus(FileDetailsCommentActivity.this) == 1 || getFollowStatus(FileDetailsCommentActivity.this) == 0) {
                    ToastUtils.showShort("取消关注成功");
                } else {
                    ToastUtils.showShort("关注成功");
                    sendUmengEvent(FileDetailsCommentActivity.this, UserPrefs.getUserId(), "被关注", "15", "", "",
                            "", "", String.valueOf(uid), "", "");
                }
                // Reloads every loaded row in one request, for example currentPage 3 gives page 1
                // with num 30. Restoring page and pageSize right after loadComments works because
                // fetchComments writes both values into its JSON body before returning.
                setRefreshMode(FileDetailsCommentActivity.this, 2);
                //刷新列表
                int currentPage = getPage(FileDetailsCommentActivity.this);
                setPageSize(FileDetailsCommentActivity.this, currentPage * 10);
                setPage(FileDetailsCommentActivity.this, 1);
                loadComments(FileDetailsCommentActivity.this);
                setPage(FileDetailsCommentActivity.this, currentPage);
                setPageSize(FileDetailsCommentActivity.this, 10);
            }
        });
    }

    /**
     * On an empty or missing list the page counter stays put, so the next load-more retries the
     * same page number.
     */
    private void loadNextPage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(jobId));
        params.put("userId", UserPrefs.getUserId());
        // The next page is requested; the page number is advanced only once that page returns
        // rows.
        params.put("page", String.valueOf(page + 1));
        params.put("num", String.valueOf(pageSize));
        JSONObject jsonObject = new JSONObject(params);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussHomeworkList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {

            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {
                refreshUI(true);
                // The data null check comes first, so getList is called only on a non-null
                // payload.
                if (response.body().data == null || response.body().data.getList().size() <= 0) {
                    ToastUtils.showShort("暂无更多数据!");
                } else {
                    page++;
                    // New rows are appended after the existing ones; nothing here removes
                    // duplicates if the server's pages shift between calls.
                    getComments(FileDetailsCommentActivity.this).addAll(response.body().data.getList());
                    getCommentAdapter(FileDetailsCommentActivity.this).setList(getComments(FileDetailsCommentActivity.this));
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Loads the page currently held in page with pageSize rows. A page-1 result, or any result
     * while refreshMode is 2, replaces the list; other pages are appended.
     */
    private void fetchComments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(jobId));
        params.put("userId", UserPrefs.getUserId());
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussHomeworkList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {

            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {
                refreshUI(true);
                // When page 1 comes back empty, the whole refresh layout is hidden. The existing
                // comments list is left as it was.
                if (response.body().data == null || response.body().data.getList().size() == 0) {
                    if (getPage(FileDetailsCommentActivity.this) == 1) {
                        int dataSize = getComments(FileDetailsCommentActivity.this).size();
                        refreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Visibility is restored whenever rows arrive, undoing a previous empty page-1
                    // hide.
                    refreshLayout.setVisibility(View.VISIBLE);
                    if (getPage(FileDetailsCommentActivity.this) == 1) {
                        getComments(FileDetailsCommentActivity.this).clear();
                    }
                    if (getRefreshMode(FileDetailsCommentActivity.this) == 2) {
                        getComments(FileDetailsCommentActivity.this).clear();
                    }
                    getComments(FileDetailsCommentActivity.this).addAll(response.body().data.getList());
                    getCommentAdapter(FileDetailsCommentActivity.this).setList(getComments(FileDetailsCommentActivity.this));

                }
                // This runs on both branches, so the pull-to-refresh indicator always stops after
                // a successful response.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Relies on videoBean from the "videobean" extra. The posted text is the edit text's content
     * as typed, and cryptonym carries the anonymous flag (1 or 0).
     */
    public void addCourseComment() {
        String homeworkType = videoBean.getHomeworkType();
        String byCommentedUserId = String.valueOf(videoBean.getUserId());
        String coursewareId = String.valueOf(videoBean.getCoursewareId());
        String courseId = String.valueOf(videoBean.getCourseid());
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        params.put("coursewareHomeworkCommitId", String.valueOf(jobId));
        params.put("coursewareId", coursewareId);
        params.put("homeworkType", homeworkType);
        params.put("courseid", courseId);
        params.put("byCommentedUserId", byCommentedUserId);
        params.put("discuss", barEditText.getText().toString());
        params.put("cryptonym", String.valueOf(anonymous));
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addCoursewareDiscussHomework, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // After posting, the list is emptied and page 1 reloaded, so the new comment
                // appears in whatever position the server returns it.
                barEditText.setText("");
                AppUtil.hideKeyboard(FileDetailsCommentActivity.this);
                ToastUtils.showShort("评论成功");
                //清空list
                if (getComments(FileDetailsCommentActivity.this).size() != 0) {
                    getComments(FileDetailsCommentActivity.this).clear();
                }
                setPage(FileDetailsCommentActivity.this, 1);
                loadComments(FileDetailsCommentActivity.this);

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_file_comment;
    }

    @Override
    public void initView() {
        setTitleText("评论详情");
        // A missing extra gives jobId 0, which is then sent to the server as is.
        jobId = getIntent().getIntExtra("jobId", 0);
        videoBean = (CourseJVDetailsBean) getIntent().getSerializableExtra("videobean");
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initData() {
        initEmotionKeyboard();
        // The adapter must exist before initListener registers child clicks on it.
        commentAdapter = new FileCommentAdapter(R.layout.item_comment_news, comments);
        // Vertical list of comments using the item_comment_news row layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        rv_comment.setLayoutManager(layoutManager);
        rv_comment.setAdapter(commentAdapter);
        fetchComments();


    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes fetchComments clear and replace the list instead of
                // appending.
                setPage(FileDetailsCommentActivity.this, 1);
                loadComments(FileDetailsCommentActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage(FileDetailsCommentActivity.this);
            }
        });
        commentAdapter.addChildClickViewIds(new int[]{R.id.iv_more});
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                String followBtn = "";
                // Anonymous comments and authors whose userStatus is not 1 get an empty follow
                // label, so only the report choice carries text.
                if (comments.get(position).getUserStatus() != 1 || comments.get(position).getCryptonym() == 1) {
                    followMode = 1;

                } else {
                    followMode = 0;
                    followersStatus = comments.get(position).getFollowersStatus();
                    if (followersStatus == 1) {
                        followBtn = "相互关注";
                    } else if (followersStatus == 0) {
                        followBtn = "已关注";
                    } else {
                        followBtn = "关注";
                    }
                }
                // Stored in fields rather than passed along, so toggleFollowLecturer later acts on
                // the author of whichever comment opened the menu last.
                selectedUserId = comments.get(position).getUserId();
                // The report category string depends on the global comment mode: 14 when the mode
                // is 1, 16 otherwise.
                if (ClassCommentUtils.getCommentMode() == 1) {
                    reportType = "14";
                } else {
                    reportType = "16";
                }
                // The dialog receives the follow label, the report label, the follow action, and
                // ids for the submission, the comment and its author.
                AlertDialogUtils.showThreeChoiceDialog(this, followBtn, "举报", () -> FileDetailsCommentActivity.this.toggleFollowLecturer(), reportType, String.valueOf(jobId)
                        , String.valueOf(comments.get(position).getId()), String.valueOf(comments.get(position).getUserId()));


            }
        });


    }

    @Override
    public void onBackPressed() {
        // The back press reaches the activity only when the emoji keyboard reports it did not
        // consume it.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //处理空白处隐藏表情布局和软件盘
        DisplayUtils.hideKeyboardOnTouch(this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        // The keyboard check runs before normal dispatch, and the event is always passed on
        // afterwards.
        return super.dispatchTouchEvent(ev);

    }

    @OnClick({R2.id.emotion_button, R2.id.bar_btn_send, R2.id.iv_niming})
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.emotion_button) {

        } else if (viewId == R.id.bar_btn_send) {
            // Only a completely empty input is rejected; text made only of whitespace is still
            // posted.
            if (TextUtils.isEmpty(barEditText.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                addCourseComment();
            }

        } else if (viewId == R.id.iv_niming) {
            // Flips anonymous between 0 and 1. Turning it on tints the icon with the theme colour;
            // turning it off resets the icon drawable.
            if (anonymous == 0) {
                AppUtil.tintImageView(ivNiming, R.color.ThemeColor);
                anonymous = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                ivNiming.setImageResource(R.drawable.icon_topic_niming);
                anonymous = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        }
    }

    /**
     * The static accessors below read and write the instance fields directly, so callbacks always
     * see the current values of page, pageSize, refreshMode and followersStatus.
     */
    public static void loadNextPage(FileDetailsCommentActivity fileDetailsCommentActivity) {
        fileDetailsCommentActivity.loadNextPage();
    }

    public static int getPage(FileDetailsCommentActivity fileDetailsCommentActivity) {
        return fileDetailsCommentActivity.page;
    }

    /**
     * The setters return the value they just assigned.
     */
    public static int setPage(FileDetailsCommentActivity fileDetailsCommentActivity, int i) {
        return fileDetailsCommentActivity.page = i;
    }

    public static void loadComments(FileDetailsCommentActivity fileDetailsCommentActivity) {
        fileDetailsCommentActivity.fetchComments();
    }

    public static int getRefreshMode(FileDetailsCommentActivity fileDetailsCommentActivity) {
        return fileDetailsCommentActivity.refreshMode;
    }

    public static int getFollowStatus(FileDetailsCommentActivity fileDetailsCommentActivity) {
        return fileDetailsCommentActivity.followersStatus;
    }

    /**
     * Returned as a raw List, so callers can addAll the server's ListBean rows without casts;
     * element types are not checked here.
     */
    public static List getComments(FileDetailsCommentActivity fileDetailsCommentActivity) {
        return fileDetailsCommentActivity.comments;
    }

    public static FileCommentAdapter getCommentAdapter(FileDetailsCommentActivity fileDetailsCommentActivity) {
        return fileDetailsCommentActivity.commentAdapter;
    }

    public static int setRefreshMode(FileDetailsCommentActivity fileDetailsCommentActivity, int i) {
        return fileDetailsCommentActivity.refreshMode = i;
    }

    public static int setPageSize(FileDetailsCommentActivity fileDetailsCommentActivity, int i) {
        return fileDetailsCommentActivity.pageSize = i;
    }

    /**
     * Forwards all ten analytics arguments unchanged, in the same order, to the base activity's
     * sendUMengMessage.
     */
    public static void sendUmengEvent(FileDetailsCommentActivity fileDetailsCommentActivity, String userId, String messageTemplateName, String type, String courseid, String coursewareId, String livebroadcastId, String circleId, String followUserId, String isAnonymous, String bmStatus) {
        fileDetailsCommentActivity.sendUMengMessage(userId, messageTemplateName, type, courseid, coursewareId, livebroadcastId, circleId, followUserId, isAnonymous, bmStatus);
    }
}
