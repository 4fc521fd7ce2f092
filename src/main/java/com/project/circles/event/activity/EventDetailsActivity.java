/*
 * Shows one circle event with its comments and lets the viewer act on it: loadDetails fetches the
 * event and the first page of comments in one request, loadMoreComments pages further, and
 * loadComments reloads only the comment list. The viewer can join or leave the event, the owner
 * can edit or delete it, and anyone can post a comment, optionally anonymous, through an emoji
 * keyboard. All requests go through shared fields: eventId, page, the comments list the adapter
 * displays, joinStatus, anonymous, and followStatus with targetUserId for the tapped comment.
 * initListener uses commentAdapter, so it relies on initData having run first.
 */
package com.project.circles.event.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.bean.CommentsBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.GlideUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.base.widgets.emotionkeyboardview.EmotionKeyboard;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.base.widgets.emotionkeyboardview.adapter.NoHorizontalScrollerVPAdapter;
import com.project.base.widgets.emotionkeyboardview.fragment.EmotiomComplateFragment;
import com.project.base.widgets.emotionkeyboardview.fragment.FragmentFactory;
import com.project.base.widgets.refreshrecyclerview.FooterView;
import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.EventCommentAdapter;
import com.project.circles.bean.EventDetailsBean;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;


/**
 * Registered under this ARouter path; eventId is marked for autowiring, but initView still reads
 * it from the "id" intent extra.
 */
@Route(path = "/circles/event/activity/EventDetailsActivity")
public class EventDetailsActivity extends BaseActivity {

    /**
     * Id of the shown event, sent with every request here and passed on as "id" to the edit and
     * participant screens.
     */
    @Autowired
    public int eventId;
    @BindView(R2.id.tv_start)
    public TextView tvStart;
    @BindView(R2.id.tv_people_look)
    public TextView tv_people_look;
    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;
    @BindView(R2.id.tv_pinglun_count)
    public TextView tvPinglunCount;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.iv_teacher)
    public ImageView ivTeacher;
    @BindView(R2.id.tv_address)
    public TextView tvAddress;
    @BindView(R2.id.tv_nick)
    public TextView tvNick;
    @BindView(R2.id.rv_grid_img)
    public RecyclerView rvGridImg;
    @BindView(R2.id.llComment)
    public LinearLayout llComment;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R2.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R2.id.ll_edit_deleted)
    public LinearLayout ll_edit_deleted;
    @BindView(R2.id.tv_join)
    public TextView tvJoin;
    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;
    @BindView(R2.id.vp_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;
    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;
    @BindView(R2.id.ll_parent)
    public LinearLayout ll_parent;
    @BindView(R2.id.recyclerView)
    public IRecyclerView recyclerView;
    @BindView(R2.id.emptyView)
    public LinearLayout emptyView;
    @BindView(R2.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R2.id.scroll)
    public NestedScrollView scroll;

    /**
     * One-based page of comments last requested; loadMoreComments increments it before sending,
     * while sendComment and requestFollow reset it to 1.
     */
    public int page = 1;
    /**
     * Sent as "num" with every comment request, so each page asks for up to 10 comments.
     */
    public int pageSize = 10;
    /**
     * The adapter is built on this same list instance; loaders clear it on page 1 and append to it
     * otherwise, then hand it back through setList.
     */
    public List<CommentsBean> comments = new ArrayList<>();
    /**
     * Null until the first successful loadDetails; the tv_nick and tv_join click handlers read it.
     */
    public EventDetailsBean eventDetails;
    public EventCommentAdapter commentAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so deleteEvent can dismiss the confirmation popup once the server confirms.
     */
    public CommonPopup deleteDialog;
    /**
     * Copied from userIsBm; 0 means not joined and any other value counts as joined, and
     * joinEvent/cancelJoin update it locally without reloading.
     */
    public int joinStatus;
    /**
     * Toggled by iv_niming and sent as "cryptonym" with each new comment.
     */
    public int anonymous;//是否匿名 0不匿 1匿名

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_event_details;
    }

    @Override
    public void initView() {
        // Replaces any autowired value with the "id" extra; a missing extra gives 0.
        eventId = getIntent().getIntExtra("id", 0);

    }

    @Override
    public void initData() {
        // Wraps the shared comments list, so every later setList(comments) call shows whatever the
        // loaders have put in it.
        commentAdapter = new EventCommentAdapter(R.layout.item_comment_news, comments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setIAdapter(commentAdapter);
        // Keeps the comment list from scrolling on its own, so it scrolls with the rest of the
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        // One request fills both the event header and the first page of comments.
        loadDetails();

    }

    @Override
    public void initListener() {
        recyclerView.setOnLoadMoreListener(() -> {
            // Loading starts only while the footer is idle, so repeated triggers during a request
            // do not raise page twice.
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                recyclerView.loadMoreLoading();
                loadMoreComments();
            }

        });

        // Without registering iv_more, the child-click listener below would not fire for that
        // icon.
        commentAdapter.addChildClickViewIds(new int[]{R.id.iv_more});

        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                String followState = "";
                // Item positions are two ahead of the list index, so position 2 is comments[0]. A
                // commenter who is still registered (userStatus 1) and not anonymous gets
                // reportType 0 and a follow label: followStatus 1 is mutual, 0 is already
                // following, and anything else offers to follow. All other commenters get
                // reportType 1 and an empty label.
                if (this.comments.get(position - 2).getUserStatus() == 1 && this.comments.get(position - 2).getCryptonym() != 1) {//未注销且非匿名用户
                    reportType = 0;
                    followStatus = this.comments.get(position - 2).getFollowersStatus();
                    if (followStatus == 1) {
                        followState = "相互关注";
                    } else if (followStatus == 0) {
                        followState = "已关注";
                    } else {
                        followState = "关注";
                    }
                } else {
                    reportType = 1;
                }
                // Stored because toggleFollow, invoked later from the dialog, reads it to know
                // whom to follow or unfollow.
                targetUserId = this.comments.get(position - 2).getUserId();
                // The dialog receives the follow label, a report label and toggleFollow as the
                // follow action, plus the fixed "9", the event id, the comment id and the
                // commenter id as strings.
                AlertDialogUtils.showThreeChoiceDialog(EventDetailsActivity.this, followState, "举报", this::toggleFollow,
                        "9",
                        String.valueOf(eventId),
                        this.comments.get(position - 2).getId() + "",
                        this.comments.get(position - 2).getUserId() + "");

            }
        });

    }


    /**
     * Set for each tapped comment: 0 for a registered, non-anonymous commenter, 1 otherwise.
     */
    public int reportType;
    /**
     * Commenter id of the last tapped comment's menu.
     */
    public int targetUserId;

    @OnClick({R2.id.tv_nick, R2.id.tv_join, R2.id.emotion_button, R2.id.bar_btn_send, R2.id.iv_delete, R2.id.iv_edit, R2.id.tv_people_look, R2.id.iv_niming})
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.tv_nick) {
            //跳转学生个人中心
            Postcard build = ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity");
            // Opens the profile of the event's creator, passing the userId as a string and using a
            // slide-from-bottom transition.
            build.withString("userId", String.valueOf(eventDetails.getUserId())).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
        } else if (i == R.id.tv_join) {
            // joinStatus 0 joins; any other value cancels the join using the loaded event id and
            // the current user.
            if (joinStatus == 0) {
                joinEvent();
            } else {
                cancelJoin(String.valueOf(eventDetails.getId()), UserPrefs.getUserId());
            }
        } else if (i == R.id.emotion_button) {
            // On each tap, binds the emoji panel, the comment area, the input and the button
            // together, fills the pager with the emoji fragment, and routes emoji picks into
            // barEditText.
            EmotionKeyboard emotionKeyboard = EmotionKeyboard.with(this);
            emotionKeyboard
                    .setEmotionView(llEmotionLayout)
                    .bindToContent(llComment)
                    .bindToEditText(barEditText)
                    .bindToEmotionButton(emotionButton)
                    .build();
            EmotiomComplateFragment eif = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
            fragments.add(eif);
            NoHorizontalScrollerVPAdapter innerAdapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(), fragments);
            vpEmotionviewLayout.setAdapter(innerAdapter);
            GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
            globalOnItemClickManager.setEditText(barEditText);

        } else if (i == R.id.bar_btn_send) {
            // Empty input only shows a toast; otherwise the text and sendComment are passed to
            // getCntScanEnd.
            if (TextUtils.isEmpty(barEditText.getText().toString())) {
                ToastUtils.showShort("请输入内容!");
            } else {
                getCntScanEnd(barEditText.getText().toString(), this::sendComment);
            }

        } else if (i == R.id.iv_delete) {
            // The popup carries a confirmation message, and deleteEvent runs only from its confirm
            // callback.
            deleteDialog = new CommonPopup(EventDetailsActivity.this, ll_parent, "\n删除活动，相关数据一并删除。\n确认删除吗？", view1 -> {
                deleteEvent();
            });

        } else if (i == R.id.iv_edit) {
            // Opens the start screen with this event's id, to edit it.
            startActivity(new Intent(this, EventStartActivity.class).putExtra("id", eventId));

        } else if (i == R.id.tv_people_look) {
            startActivity(new Intent(this, EventAllPeopleActivity.class).putExtra("id", eventId));

        } else if (i == R.id.iv_niming) {
            // Anonymous mode is shown by tinting the icon with the theme colour; turning it off
            // restores the original drawable.
            if (anonymous == 0) {
                AppUtil.tintImageView(iv_niming, R.color.ThemeColor);
                anonymous = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                iv_niming.setImageResource(R.drawable.icon_topic_niming);
                anonymous = 0;
                ToastUtils.showShort("取消匿名发布");
            }


        }
    }

    /**
     * 获取旧评论数据
     */
    private void loadMoreComments() {
        Map<String, String> params = new HashMap<>();
        // Raised before the request, so after the first load (page 1) the first load-more asks for
        // page 2.
        page++;
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("id", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectApiQzHdandPl, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<EventDetailsBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<EventDetailsBean>> response) {
                        if (response.body().data != null) {
                            // A non-empty page is appended and the footer is reset for the next
                            // load; an empty page switches the footer to "all loaded".
                            if (response.body().data.getQzHdPlViewList().size() != 0) {
                                comments.addAll(response.body().data.getQzHdPlViewList());
                                commentAdapter.setList(comments);
                                recyclerView.loadMoreComplete();//结束加载更多
                            } else {
                                recyclerView.loadMoreEnd();//显示全部加载完成
                            }

                        }
                    }

                });
    }

    /**
     * 发送评论
     */
    private void sendComment() {

        Map<String, String> params = new HashMap<>();
        params.put("qzHdId", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        // Reads the input again when the request is built, after getCntScanEnd has run.
        params.put("qzHdDesc", barEditText.getText().toString());
        params.put("cryptonym", String.valueOf(anonymous));

        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzHdPl, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<Integer>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        UserPrefs.getUserId().equals(String.valueOf(eventDetails.getUserId()));
                        // On success the keyboard is hidden and the input cleared, so the same
                        // text is not sent twice.
                        KeyboardUtils.hideSoftInput(EventDetailsActivity.this);
                        ToastUtils.showShort("评论成功");
                        barEditText.setText("");
                        // The first page again, where the new comment comes first; paging starts over.
                        page = 1;
                        recyclerView.loadMoreComplete();
                        // Reloading the details refreshes the comment count as well as the first
                        // page of comments.
                        loadDetails();

                    }

                });
    }

    /**
     * 删除活动
     */
    private void deleteEvent() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(eventId));
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteQzHdById, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The popup is dismissed and the screen closed only after the server
                        // reports success.
                        deleteDialog.dismiss();
                        ToastUtils.showShort("删除成功");
                        finish();

                    }

                });

    }

    /**
     * 加载详情
     */
    private void loadDetails() {

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("id", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectApiQzHdandPl, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<EventDetailsBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<EventDetailsBean>> response) {
                        // Called before the data check, so it runs even when the body has no data.
                        refreshUI(true);
                        if (response.body().data != null) {
                            eventDetails = response.body().data;
                            // A deleted event hides the whole content layout and shows only a
                            // toast.
                            if (eventDetails.getStatus() == 0) {//状态为0时活动已删除
                                ll_layout.setVisibility(View.GONE);
                                ToastUtils.showShort("该活动不存在!");
                            } else {
                                setTitleText(eventDetails.getTitle());
                                if (eventDetails.getUserStatus() == 1) {//是否注销：0注销 1未注销
                                    // Registered users get their avatar and nickname; deregistered
                                    // users get a placeholder icon and "已注销".
                                    GlideUtils.getInstance().loadBlurImage(EventDetailsActivity.this, eventDetails.getHeadimg() + "", ivTeacher, R.color.color_f5);
                                    tvNick.setText(eventDetails.getNickname());
                                } else {
                                    GlideUtils.getInstance().loadResourceWithSize(EventDetailsActivity.this, R.drawable.icon_unuser, ivTeacher, R.color.color_f5);
                                    tvNick.setText("已注销");
                                }
                                //userIsBm 0未参与
                                joinStatus = eventDetails.getUserIsBm();
                                // Compares the current user id with the creator id as strings. The
                                // creator sees edit/delete and no join button; everyone else sees
                                // the join button, styled by joinStatus.
                                if (UserPrefs.getUserId().equals(eventDetails.getUserId() + "")) {
                                    tvStart.setText("");
                                    ll_edit_deleted.setVisibility(View.VISIBLE);
                                    tvJoin.setVisibility(View.GONE);
                                } else {
                                    tvStart.setText("发起");
                                    ll_edit_deleted.setVisibility(View.GONE);
                                    tvJoin.setVisibility(View.VISIBLE);
                                    if (joinStatus == 0) {
                                        tvJoin.setText("参加");
                                        tvJoin.setBackground(getResources().getDrawable(R.drawable.bg_kong_blue));
                                    } else {
                                        tvJoin.setText("已参加");
                                        tvJoin.setBackground(null);
                                    }

                                }
                                tvContent.setText(eventDetails.getQzHdDesc());
                                // Shows the start and end times exactly as the server returns
                                // them, joined by " -- ".
                                tvTime.setText("活动时间:" + eventDetails.getBeginTime() + " -- " + eventDetails.getEndTime());
                                tvAddress.setText("活动地址:" + eventDetails.getQzHdSite());
                                tvPinglunCount.setText("全部评论" + eventDetails.getPlCount());
                                // Pictures arrive as one comma-separated string, e.g.
                                // "a.jpg,b.jpg" gives two cells in a three-column grid; an empty
                                // string hides the grid.
                                if (!TextUtils.isEmpty(eventDetails.getQzHdDescPic())) {//图片不为空
                                    rvGridImg.setVisibility(View.VISIBLE);
                                    // Arrays.asList gives a fixed-size list backed by the split
                                    // array.
                                    List<String> childImgList = Arrays.asList(eventDetails.getQzHdDescPic().split(","));
                                    CircleItemImgAdapter circleItemImgAdapter = new CircleItemImgAdapter(R.layout.item_circle_childimg, childImgList);
                                    GridLayoutManager layoutManager = new GridLayoutManager(EventDetailsActivity.this, 3);
                                    rvGridImg.setLayoutManager(layoutManager);
                                    rvGridImg.setAdapter(circleItemImgAdapter);
                                    rvGridImg.setNestedScrollingEnabled(false);
                                    rvGridImg.setFocusableInTouchMode(false);
                                    rvGridImg.setFocusable(false);
                                    circleItemImgAdapter.setList(childImgList);
                                } else {
                                    rvGridImg.setVisibility(View.GONE);
                                }

                                // Comments replace the list only when page is 1; at any later page
                                // they are appended (sendComment resets page to 1 first).
                                if (response.body().data.getQzHdPlViewList().size() != 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    emptyView.setVisibility(View.GONE);
                                    if (page == 1) {
                                        comments.clear();
                                    }
                                    comments.addAll(response.body().data.getQzHdPlViewList());
                                    commentAdapter.setList(comments);

                                } else {
                                    // Only an empty first page switches to emptyView; an empty
                                    // later page leaves the current list showing.
                                    if (page == 1) {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        }
                        // Stops the refresh indicator whether or not the body had data.
                        recyclerView.setRefreshing(false);

                    }

                });
    }


    /**
     * 加载评论数据
     */
    private void loadComments() {

        // Sends the same request as loadDetails, but its response updates only the comment list
        // and the empty view, leaving the header alone.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("num", String.valueOf(pageSize));
        params.put("id", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectApiQzHdandPl, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<EventDetailsBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<EventDetailsBean>> response) {
                        if (response.body().data != null) {
                            if (response.body().data.getQzHdPlViewList().size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                if (page == 1) {
                                    comments.clear();
                                }
                                comments.addAll(response.body().data.getQzHdPlViewList());
                                commentAdapter.setList(comments);
                            } else {
                                if (page == 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        recyclerView.setRefreshing(false);

                    }

                });
    }

    /**
     * Set to 2 after each follow request completes.
     */
    public int followState;
    /**
     * Copied from the tapped comment: 1 mutual, 0 following, any other value not following.
     * toggleFollow and requestFollow read it.
     */
    public int followStatus;

    /**
     * 关注或取关
     */
    private void toggleFollow() {
        // If the current user already follows the commenter (0 or 1), the unfollow URL is used;
        // otherwise the follow URL.
        if (followStatus == 0 || followStatus == 1) {
            requestFollow(UrlPaths.deleteMyFollowLecturer, targetUserId);
        } else {
            requestFollow(UrlPaths.addMyFollowLecturer, targetUserId);
        }
    }

    /**
     * 请求关注或取消关注
     */
    private void requestFollow(String url, int targetId) {
        // Sent as an OkGo form post tagged with this activity, carrying the current user id and
        // the target id.
        OkGo.<LzyResponse<Integer>>post(url)//
                .tag(this)//
                .params("userid", UserPrefs.getUserId())//
                .params("followUserid", targetId)//
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // followStatus still holds the value from before the request, so it
                        // decides which message to show; only a new follow sends the notification
                        // with code "15".
                        if (followStatus != 1 && followStatus != 0) {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage(UserPrefs.getUserId(), "被关注", "15", "", "", "", "", String.valueOf(targetId), "", "");
                        } else {
                            ToastUtils.showShort("取消关注成功");
                        }
                        followState = 2;
                        // The first page again, where every row reads the new state; paging starts over.
                        page = 1;
                        recyclerView.loadMoreComplete();
                        // Reloads page 1 of the comments so each row shows its updated follow
                        // status.
                        loadComments();
                    }
                });
    }

    /**
     * 取消参与
     */
    private void cancelJoin(String qzHdId, String userId) {
        // Takes the event id and user id as strings, sent as qzHdId and userId.
        Map<String, String> params = new HashMap<>();
        params.put("qzHdId", qzHdId);
        params.put("userId", userId);
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteQzHdBm, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // On success the button goes back to its "参加" style and joinStatus to 0
                        // without reloading the details.
                        ToastUtils.showShort("取消参加成功");
                        tvJoin.setText("参加");
                        tvJoin.setBackground(getResources().getDrawable(R.drawable.bg_kong_blue));
                        joinStatus = 0;
                    }
                });
    }

    /**
     * 参加活动
     */
    private void joinEvent() {
        Map<String, String> params = new HashMap<>();
        // Uses eventId directly, while cancelJoin uses the id from the loaded details.
        params.put("qzHdId", String.valueOf(eventId));
        params.put("userId", UserPrefs.getUserId());
        params.put("state", String.valueOf(1));
        // state 1参加
        JSONObject jsonObject = new JSONObject(params);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzHdBm, this, jsonObject.toString(),
                new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // On success the button shows "已参加" with no background, and joinStatus
                        // becomes 1, so the next tap cancels.
                        ToastUtils.showShort("参加成功");
                        tvJoin.setText("已参加");
                        tvJoin.setBackground(null);
                        joinStatus = 1;
                    }

                });
    }
}
