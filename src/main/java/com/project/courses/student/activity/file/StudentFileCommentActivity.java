/*
 * Shows a paged list of comments on one courseware item and lets the user post a comment,
 * optionally anonymously, and follow or unfollow a commenter. Intent extras supply the courseware,
 * course and speaker ids. initData builds the emoji panel and the adapter and loads the first
 * page; initListener then wires pull to refresh, pull up paging and the per-row menu. The list
 * grows one page at a time through loadMoreComments, while loadComments refetches every shown row
 * in one request from page 1, and both posting a comment and changing a follow state trigger it.
 * The row menu stores the chosen commenter's follow state and id in fields that toggleFollow and
 * requestFollow read later.
 */
package com.project.courses.student.activity.file;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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
import com.project.courses.student.bean.FileComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 评论列表
 */
@Route(path = "/courses/student/activity/file/StudentFileCommentActivity")
public class StudentFileCommentActivity extends BaseActivity {

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;
    /**
     * Created in initData. initListener registers listeners on it, so initData must have run
     * before initListener.
     */
    public FileCommentAdapter commentAdapter;
    /**
     * The same list instance is handed to the adapter, so positions reported by the adapter index
     * this list directly.
     */
    public List<FileComment.ListBean> commentList = new ArrayList<>();
    /**
     * Number of pageSize-sized pages currently shown; loadComments multiplies the two to refetch
     * all of them at once.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * 0 for a plain refresh or page load, and 2 for the reload after a follow change, which makes
     * loadComments clear the list even when page is above 1.
     */
    public int refreshMode = 0; // 刷新方式
    public int userHiddenFlag;
    /**
     * Follow state of the commenter whose menu was opened last. Both 1 and 0 mean already
     * followed, so toggleFollow unfollows; any other value makes it follow.
     */
    public int followersStatus;
    /**
     * User id of the commenter whose menu was opened last; toggleFollow acts on this user.
     */
    public int targetUserId;
    public String reportSourceType;
    /**
     * 1 posts the next comment anonymously and 0 posts it under the user's name; it is sent as
     * cryptonym.
     */
    public int anonymousFlag;

    /**
     * Read only in initView; a value of 2 stops the points award after a post.
     */
    public int lecturerType = 0;


    /**
     * Filled by the ARouter injector from intent extras, then read again in initView.
     */
    @Autowired
    public int coursewareId;
    @Autowired
    public String coursewareType;
    @Autowired
    public int speakerId;
    @Autowired
    public int courseId;
    @Autowired
    public int ownerUserId;

    @BindView(R2.id.ll_content_view)
    public LinearLayout llContentView;
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;
    @BindView(R2.id.iv_niming)
    public ImageView ivNiming;
    @BindView(R2.id.ll_input)
    public LinearLayout llInput;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;

    public EmotionKeyboard emotionKeyboard;


    @Override
    public int getLayoutId() {
        return R.layout.course_activity_file_comment;
    }

    @Override
    public void initView() {
        setTitleText("评论详情");
        // Reads the same extras as the injector, with 0 as the default when an int extra is
        // absent; lecturerType is read only here.
        coursewareId = getIntent().getIntExtra("coursewareId", 0);
        coursewareType = getIntent().getStringExtra("coursewareType");
        speakerId = getIntent().getIntExtra("speakId", 0);
        courseId = getIntent().getIntExtra("courseid", 0);
        ownerUserId = getIntent().getIntExtra("userId", 0);
        lecturerType = getIntent().getIntExtra("lecturerType", 0);
    }


    @Override
    public void initListener() {
        // A refresh goes back to a single page, while load more asks for the following page and
        // appends it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                refreshMode = 0;
                loadComments();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshMode = 0;
                loadMoreComments();

            }
        });

        // Registering iv_more is what makes the child click listener below fire for that view.
        commentAdapter.addChildClickViewIds(R.id.iv_more);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                String flag = "";
                // Follow labels apply only to a visible, non-anonymous commenter: 1 shows mutual
                // follow, 0 shows already followed, and anything else shows follow. Otherwise flag
                // stays empty.
                if (commentList.get(position).getUserStatus() == 1 && commentList.get(position).getCryptonym() != 1) { //非匿名
                    userHiddenFlag = 0;
                    followersStatus = commentList.get(position).getFollowersStatus();
                    if (followersStatus == 1) {
                        flag = "相互关注";
                    } else if (followersStatus == 0) {
                        flag = "已关注";
                    } else {
                        flag = "关注";
                    }
                } else {
                    userHiddenFlag = 1;
                }

                targetUserId = commentList.get(position).getUserId();
                // The report source type depends only on ClassCommentUtils.getCommentMode(): 1
                // gives "5", anything else "13".
                if (ClassCommentUtils.getCommentMode() == 1) {
                    this.reportSourceType = "5";
                } else {
                    this.reportSourceType = "13";
                }

                String show = flag;
                // Passes the follow label, which is empty for hidden or anonymous commenters, and
                // toggleFollow as the callback, together with the report source type and the
                // courseware, comment and commenter ids.
                AlertDialogUtils.showThreeChoiceDialog(this, show, "举报",
                        () -> toggleFollow(),
                        reportSourceType,
                        String.valueOf(coursewareId),
                        String.valueOf(commentList.get(position).getId()),
                        String.valueOf(commentList.get(position).getUserId()));
            }
        });
    }

    @Override
    public void initData() {
        // The emoji panel is bound to the views first; then the adapter is attached and the first
        // page is requested while page is still 1.
        initEmotionKeyboard();
        commentAdapter = new FileCommentAdapter(R.layout.item_comment_news, commentList);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(manager2);
        rv_comment.setAdapter(commentAdapter);
        loadComments();
    }


    /**
     * 初始化表情面板
     */
    private void initEmotionKeyboard() {
        // Only one emoji page fragment is added to the pager.
        List<Fragment> fragments = new ArrayList<>();
        //绑定表情面板
        emotionKeyboard = EmotionKeyboard.with(StudentFileCommentActivity.this)
                .setEmotionView(llEmotionLayout)
                .bindToContent(llContentView)
                .bindToEditText(barEditText)
                .bindToEmotionButton(emotionButton)
                .build();

        EmotiomComplateFragment f1 = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragments.add(f1);
        // 初始化表情面板内容
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragments);
        vpEmotionviewLayout.setAdapter(adapter);

        GlobalOnItemClickManagerUtils.getInstance(this).setEditText(barEditText);
    }

    @OnClick({R2.id.bar_btn_send, R2.id.iv_niming, R2.id.emotion_button})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.bar_btn_send) {
            // TextUtils.isEmpty rejects only zero-length text, so text made only of spaces still
            // passes. The post itself runs in the callback given to getCntScanEnd, not directly
            // here.
            if (TextUtils.isEmpty(barEditText.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                getCntScanEnd(barEditText.getText().toString(), () -> {
                    addCourseComment();
                });
            }
        } else if (i == R.id.iv_niming) {
            // Toggles anonymousFlag: going from 0 to 1 tints the icon with the theme color, and
            // going from 1 to 0 restores the plain icon. Clicks on the emotion button also reach
            // this method but match neither branch.
            if (anonymousFlag == 0) {//匿名
                AppUtil.tintImageView(ivNiming, R.color.ThemeColor);
                anonymousFlag = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                ivNiming.setImageResource(R.drawable.icon_topic_niming);
                anonymousFlag = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        }
    }

    /**
     * 添加评论
     */
    public void addCourseComment() {
        // The request body is a JSON object of string values; userId is the signed-in user, not
        // ownerUserId.
        Map<String, String> map = new HashMap<>();
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("coursewareType", coursewareType);
        map.put("userId", UserPrefs.getUserId());
        map.put("speakerId", String.valueOf(speakerId));
        map.put("courseid", String.valueOf(courseId));
        map.put("discuss", barEditText.getText().toString());
        map.put("cryptonym", String.valueOf(anonymousFlag)); //是否匿名发布 0否，1是
        JSONObject jsonObject = new JSONObject(map);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.addCoursewareDiscussChapter, this, jsonObject.toString(), new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                barEditText.setText("");
                AppUtil.hideKeyboard(StudentFileCommentActivity.this);
                ToastUtils.showShort("评论成功");

                // After a successful post the list is emptied and reloaded from page 1 so the new
                // comment appears. For example, if page was 3, the reload asks for num 10 instead
                // of 30.
                if (commentList.size() != 0) {
                    commentList.clear();

                }
                page = 1;
                loadComments();

                // Points are awarded only when the courseware owner differs from the current user,
                // compared as strings, and lecturerType is not 2.
                if (!String.valueOf(ownerUserId).equals(UserPrefs.getUserId())) {
                    //非本人时加积分
                    if (lecturerType != 2) {
                        insertJiFen(UserPrefs.getUserId(), "评论课程");
                    }
                }
            }
        });
    }


    private void loadMoreComments() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("coursewareType", coursewareType);
        // The next page is requested; the page number is advanced only once that page returns
        // rows.
        map.put("page", String.valueOf(page + 1));
        map.put("num", String.valueOf(pageSize));
        JSONObject jsonObject = new JSONObject(map);

        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussChapterList, StudentFileCommentActivity.this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {
            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {
                refreshUI(true);

                // Rows count only when data is non-null and its list is non-empty. For example,
                // with page 2 the request asks for page 3 of 10 rows, and if rows come back page
                // becomes 3 and they are appended. finishLoadMore runs in both branches.
                if (response.body().data != null && response.body().data.getList().size() > 0) {
                    page++;
                    commentList.addAll(response.body().data.getList());
                    commentAdapter.setList(commentList);
                } else {
                    ToastUtils.showShort("暂无更多数据!");
                }
                refreshLayout.finishLoadMore();
            }
        });
    }


    private void loadComments() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.getUserId());
        map.put("coursewareId", String.valueOf(coursewareId));
        map.put("coursewareType", coursewareType);
        // Every row shown so far in one request: page 1 with num page * pageSize. Only a follow
        // reload calls this with page above 1; the others set page to 1 first.
        map.put("page", "1");
        map.put("num", String.valueOf(page * pageSize));
        JSONObject jsonObject = new JSONObject(map);


        HttpManager.getInstance().postRequestUpJson(UrlPaths.coursewareDiscussChapterList, this, jsonObject.toString(), new JsonCallback<LzyResponse<FileComment>>() {
            @Override
            public void onSuccess(Response<LzyResponse<FileComment>> response) {

                refreshUI(true);


                // When page 1 returns no rows, the whole list area is hidden; any returned rows
                // make it visible again.
                if (response.body().data == null || response.body().data.getList().size() == 0) {
                    if (page == 1) {
                        int size = commentList.size();
                        refreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);

                    // Either condition clears the list before the response rows are added, because
                    // the response already holds every row that should be shown.
                    if (page == 1) {
                        commentList.clear();
                    }

                    if (refreshMode == 2) {
                        commentList.clear();
                    }

                    commentList.addAll(response.body().data.getList());
                    commentAdapter.setList(commentList);
                }

                // Ends the refresh spinner even when no rows came back.
                refreshLayout.finishRefresh();

            }
        });
    }


    public boolean isSwipeBackEnabled() {
        return false;
    }


    /**
     * 关注或取消关注
     * userid 关注人 id
     * followUserid 被关注人 id
     */
    private void requestFollow(String url, int other_id) {
        // Sends form parameters rather than JSON. The success handler reads followersStatus as it
        // was before the request, so 0 or 1 there means this request was an unfollow.
        OkGo.<LzyResponse<Integer>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", other_id)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        if (followersStatus == 1 || followersStatus == 0) {
                            // 取消关注
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            // Only a new follow sends a message about the followed user.
                            sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "",
                                    String.valueOf(other_id), "", "");
                        }

                        // Reloads all rows shown so far in one request, keeping the refreshed
                        // follow state. For example, with page 3 the request asks for page 1 with
                        // num 30; later pull ups go on with page 4 of 10.
                        refreshMode = 2;
                        loadComments();
                    }
                });
    }


    /**
     * 关注
     */
    private void toggleFollow() {
        // Status 0 or 1 means the commenter is already followed, so the delete endpoint is used;
        // any other value uses the add endpoint.
        if (followersStatus == 0 || followersStatus == 1) {
            //去取消关注
            requestFollow(UrlPaths.deleteMyFollowLecturer, targetUserId);
        } else {
            requestFollow(UrlPaths.addMyFollowLecturer, targetUserId);
        }
    }


    /**
     * 屏幕点击非输入区、表情区关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes first to hideKeyboardOnTouch with the excluded views and then on to
        // normal dispatch, so no touch is consumed here.
        DisplayUtils.hideKeyboardOnTouch(this, ev, getExcludeTouchHideInputViews(), emotionKeyboard);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 默认过滤输入框
     */
    private List<View> getExcludeTouchHideInputViews() {
        // Touches on the send button, emoji button, input bar and emoji panel leave the keyboard
        // open. The list is built anew for each touch event.
        List<View> excludeViews = new ArrayList<>();
        excludeViews.clear();
        excludeViews.add(barBtnSend);
        excludeViews.add(emotionButton);
        excludeViews.add(llInput);
        excludeViews.add(llEmotionLayout);
        return excludeViews;
    }

    @Override
    public void onBackPressed() {
        // The emoji keyboard gets the first chance to handle back; the activity closes only when
        // interceptBackPress returns false.
        if (!emotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
    }
}
