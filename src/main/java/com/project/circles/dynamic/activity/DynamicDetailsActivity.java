/*
 * Shows one post, with the intent's type of 2 selecting the topic variant: its author, text,
 * images, praise count and a paged comment list. Every onResume calls fetchDetails, whose success
 * stores the bean in details and runs showDetails; showDetails resets page to 1 and calls
 * fetchComments. Follow, unfollow and deleteCommentAndRefresh end in that same reload. Praise,
 * follow and delete actions post to the server and update the shared fields praiseState,
 * praiseCount and dialogFollowStatus from the replies. The menu, header, topic and comment-entry
 * taps first check details for null, since it stays null until the first detail response arrives.
 */
package com.project.circles.dynamic.activity;

import com.project.base.utils.ClassCommentUtils;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DataUtils;
import com.project.base.utils.DisplayUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;
import com.project.circles.R;
import com.project.circles.R2;
import com.project.circles.adapter.DynamicCommentAdapter;
import com.project.circles.bean.DtHtCommentBean;
import com.project.circles.bean.DtHtDetailsBean;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import app.circles.dynamic.details.CommentDeleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Route(path = "/circles/dynamic/activity/DynamicDetailsActivity")
public class DynamicDetailsActivity extends BaseActivity {
    /**
     * Comment paging state: page is the 1-based page that fetchComments requests, and pageSize is
     * sent as num. showDetails resets page to 1, and onLoadMore raises it before each fetch.
     */
    public int page = 1;
    public int pageSize = 10;
    @BindView(R2.id.ll_parent)
    public LinearLayout ll_parent;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.iv_img)
    public ImageView ivImg;
    @Autowired
    public int userId;
    @Autowired
    public int dynamicId;
    /**
     * Read from the intent extra type in initView, with a default of 1. A value of 2 selects the
     * topic variant, which changes the praise endpoint, the report codes, the topic row and how a
     * delete is sent.
     */
    public int dynamicType;
    @BindView(R2.id.slv)
    public NestedScrollView slv;
    @BindView(R2.id.tv_share)
    public TextView tvShare;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.tv_people_name)
    public TextView tvPeopleName;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.tv_praise_num)
    public TextView tvPraiseNum;
    @BindView(R2.id.tv_comment_num)
    public TextView tvCommentNum;
    @BindView(R2.id.rv_grid_img)
    public RecyclerView rvGridImg;
    @BindView(R2.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R2.id.tv_check_all)
    public TextView tvCheckAll;
    @BindView(R2.id.ll_topic)
    public LinearLayout ll_topic;
    @BindView(R2.id.tv_topic)
    public TextView tv_topic;
    @BindView(R2.id.tv_comment_t)
    public TextView tv_comment_t;
    @BindView(R2.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.iv_title)
    public ImageView ivTitle;
    /**
     * Backing list shared with adapter. fetchComments clears it on page 1 and appends later pages,
     * and the child-click handler indexes into it by adapter position.
     */
    public List<DtHtCommentBean> list = new ArrayList<>();
    public DynamicCommentAdapter adapter;
    public int preStatus = 0;
    public Drawable drawable;
    public Drawable cancleDrawable;
    /**
     * Both are seeded from the detail bean in showDetails. Each praise reply then sets praiseState
     * from its data and moves praiseCount by one, never below zero.
     */
    public int praiseState = 0;// 0未点赞1已点赞
    public int praiseCount = 0;//点赞数
    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;
    public CommonPopup presenter;

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_dynamic_details;
    }

    @Override
    public void initView() {
        ivEmpty.setImageResource(R.mipmap.empty_comment);
        tvEmptyTip.setText("还没评论，快抢沙发");
        // Both praise icons get bounds from their minimum size because setCompoundDrawables, used
        // by the praise handlers and showDetails, draws a drawable only within its own bounds.
        drawable = getResources().getDrawable(R.mipmap.icon_prise);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //这一步必须要做,否则不会显示.
        cancleDrawable = getResources().getDrawable(R.mipmap.icon_unprise);
        cancleDrawable.setBounds(0, 0, cancleDrawable.getMinimumWidth(), cancleDrawable.getMinimumHeight());
        tvShare.setVisibility(View.GONE);
        tvPraiseNum.setVisibility(View.VISIBLE);
        // The intent is read again here with a default of 0 for both ids and 1 for type, so these
        // values replace whatever dynamicId and userId held before this call.
        dynamicId = getIntent().getIntExtra("id", 0);
        dynamicType = getIntent().getIntExtra("type", 1);
        userId = getIntent().getIntExtra("userId", 0);
        adapter = new DynamicCommentAdapter(R.layout.item_comment_news,list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the comment list scrolls as part of the outer
        // NestedScrollView instead of by itself.
        recyclerView.setNestedScrollingEnabled(false);
        // The bar cannot take focus, so a tap reaches onClick, which opens the separate comment
        // screen instead of letting the user type here.
        barEditText.setFocusable(false);
    }

    /** The screen fills itself as the details arrive; it never reports to a loading page. */
    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initListener() {
        // Shows the compact title bar once the page has scrolled past 55dp. For example, on a 3x
        // screen the threshold is 165px, so a y of 200 makes the bar visible.
        slv.setOnScrollChangeListener((NestedScrollView nestedScrollView, int x, int y, int oldScrollX, int oleScrollY) -> {
            if (y > SizeUtils.dp2px(55f)) {
                llTitle.setVisibility(View.VISIBLE);
            } else {
                llTitle.setVisibility(View.GONE);
            }
        });
        // Each automatic load-more raises page before fetching. If that page comes back empty or
        // null, fetchComments lowers page again, so it returns to the last page that held data.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                fetchComments();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Only the more icon and the avatar inside a comment row reach the child-click listener
        // below.
        adapter.addChildClickViewIds(R.id.iv_more, R.id.iv_img);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                // UserPrefs holds the id as a string, so the comment's int userId is converted
                // before comparing. A comment by someone else gets a follow label and report;
                // one's own gets delete through CommentDeleteListener.
                if (!TextUtils.equals(UserPrefs.getUserId(),String.valueOf(list.get(position).getUserId()))){
                    // Stored before the dialog opens because toggleFollow reads it later: 1 or 0
                    // leads to unfollow, any other value to follow. The label is chosen from the
                    // same value.
                    dialogFollowStatus = list.get(position).getFollowersStatus();
                    if (dialogFollowStatus==1){
                        followText = "相互关注";
                    }else if (dialogFollowStatus==0){
                        followText = "已关注";
                    }else {
                        followText = "关注";
                    }
                    // The report code is 6 for comments on a topic post and 5 otherwise. The post
                    // id, comment id and comment author id follow it.
                    AlertDialogUtils.showThreeChoiceDialog(this,followText,"举报",  ()->
                        toggleFollow(list.get(position).getUserId())
                    , dynamicType==2?"6":"5", String.valueOf(dynamicId),String.valueOf(list.get(position).getId()), String.valueOf(list.get(position).getUserId()));
                } else {
                    AlertDialogUtils.showThreeChoiceDialog(this, "", "删除", new CommentDeleteListener(this, position), dynamicType==2?"6":"5", String.valueOf(dynamicId), String.valueOf(list.get(position).getId()), String.valueOf(list.get(position).getUserId()));
                }
            } else if (view.getId() == R.id.iv_img) {
                // Tapping a comment avatar opens that commenter's profile, passing the id as a
                // string extra.
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity").withString("userId",String.valueOf(list.get(position).getUserId())).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            }
        });
    }

    @Override
    public void initData() {
        bindBarEditText();
    }

    private void bindBarEditText() {
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.setEditText(barEditText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before the normal dispatch, so every touch on the screen is first handed to
        // hideKeyboardOnTouch together with the list from getExcludeTouchHideInputViews.
        DisplayUtils.hideKeyboardOnTouch(this, event, getExcludeTouchHideInputViews(), null);
        return super.dispatchTouchEvent(event);
    }

    public List<View> getExcludeTouchHideInputViews() {
        // Returns a new, empty list on every call.
        List<View> views = new ArrayList<>();
        views.clear();
        return views;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @OnClick({R2.id.tv_send, R2.id.tv_praise_num, R2.id.iv_more, R2.id.ll_header,
            R2.id.ll_topic, R2.id.bar_edit_text,
            R2.id.tv_check_all, R2.id.tv_comment_num})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_more) {
            // A user id of 0 or below means the detail has no author, so the menu stays closed.
            // The same applies while details have not been loaded.
            if (details != null && details.getUserId()>0){
                // Compares the signed-in id string with the author id. Another user's post gets
                // follow and report, while the author gets edit and delete.
                if (!TextUtils.equals(UserPrefs.getUserId(),String.valueOf(details.getUserId()))){
                    dialogFollowStatus = details.getFollowersStatus();
                    if (dialogFollowStatus==1){
                        followText = "相互关注";
                    }else if (dialogFollowStatus==0){
                        followText = "已关注";
                    }else {
                        followText = "关注";
                    }
                    // For a topic post, the report carries code 3, the topic id from getDtHtId and
                    // the bean id. For a plain post, it carries code 2, dynamicId and an empty
                    // string as the third value.
                    AlertDialogUtils.showThreeChoiceDialog(this,followText,"举报", ()-> toggleFollow(details.getUserId()), (dynamicType==2?"3":"2"), String.valueOf((dynamicType==2?details.getDtHtId():dynamicId)),(dynamicType==2?String.valueOf(details.getId()):""), String.valueOf(details.getUserId()));
                } else {
                    AlertDialogUtils.showThreeChoiceDialog(this, "编辑", "删除", new AlertDialogUtils.SecondaryClickCallback() {
                        @Override
                        public void onConfirm() {
                            // Opens the release screen in edit mode with the same type, id and
                            // topic. When the user comes back, onResume reloads the details.
                            ARouter.getInstance().build("/circles/dynamic/activity/NewDynamicReleaseActivity")
                                    .withInt("type", dynamicType)
                                    .withInt("isEdit", 1)
                                    .withInt("id", dynamicId)
                                    .withInt("topicId", details.getDtHtId())
                                    .withString("topicTitle", details.getDtHtTitle())
                                    .withTransition(R.anim.push_bottom_in, R.anim.slide_out_from_top)
                                    .navigation(DynamicDetailsActivity.this);
                        }

                        @Override
                        public void onSecondaryClick() {
                            // A topic post is removed through deleteCommentAndFinish, with
                            // dynamicId sent as the comment id; a plain post goes through
                            // deleteDynamic. Both close the screen after a successful reply.
                            if (dynamicType==2){
                                deleteCommentAndFinish(""+dynamicId);
                            } else {
                                deleteDynamic(dynamicId);
                            }
                        }
                    }, (dynamicType==2?"3":"2"), String.valueOf(dynamicId), String.valueOf(details.getId()), String.valueOf(details.getUserId()));
                }
            } else {
                ToastUtils.showShort("动态用户id为空");
            }
        } else if (v.getId() == R.id.tv_praise_num) {
            // Sends the opposite of the current praiseState as actionType: 1 to praise when it is
            // 0, and 0 to cancel otherwise. Topic posts use loadTopicPrise and plain posts use
            // togglePraise.
            if (dynamicType==2){
                if (praiseState==0){
                    loadTopicPrise(1);
                } else {
                    loadTopicPrise(0);
                }
            } else {
                if (praiseState==0){
                    togglePraise(1);
                } else {
                    togglePraise(0);
                }
            }
        } else if (v.getId() == R.id.ll_header && details != null) {
            if (details.getUserId()>0){
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity").withString("userId", String.valueOf(details.getUserId())).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
            } else {
                ToastUtils.showShort("动态用户id为空");
            }
        } else if (v.getId()==R.id.ll_topic){
            if (details!=null){
                if (details.getDtHtId()>0){
                    ARouter.getInstance().build("/circles/topic/activity/CircleTopicDetailsActivity").withInt("id",details.getDtHtId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            }
        } else if (v.getId()==R.id.tv_send||v.getId()==R.id.bar_edit_text){
            if (details!=null){
                // Opens the comment editor with the type, post id and author id. On return,
                // onResume reloads the details and the first comment page.
                ARouter.getInstance().build("/jifu/activity/AddCommentActivity")
                        .withInt("type",dynamicType).withInt("id",dynamicId).withString("from","circle").withString("otherUserId",""+details.getUserId())
                        .withTransition(R.anim.push_bottom_in, R.anim.empty).navigation(this);
            }
        } else if (v.getId()==R.id.tv_check_all){
            // A maximum of 5 lines means collapsed, and any other value counts as expanded, so the
            // next tap sets it back to 5. Expanding uses 1000 lines.
            if (tvContent.getMaxLines()==5){
                tvContent.setMaxLines(1000);
                tvCheckAll.setText("收起");
            } else {
                tvContent.setMaxLines(5);
                tvCheckAll.setText("展开");
            }
        } else if (v.getId()==R.id.tv_comment_num){
            // Posted to the view's queue so the scroll runs after pending layout, when the top of
            // tv_comment_t is current.
            slv.post(new Runnable() {
                @Override
                public void run() {
                    slv.scrollTo(0,tv_comment_t.getTop());
                }
            });
        }
    }

    /**
     * Posts userId, byId and actionType as one JSON body to updateQzDtHtDz. The server's integer
     * data becomes the new praiseState, so the UI follows the reply rather than the requested
     * action.
     */
    private void togglePraise(int actionType) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",UserPrefs.getUserId());
        map.put("byId",String.valueOf(dynamicId));
        map.put("actionType",String.valueOf(actionType));
        JSONObject m = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.updateQzDtHtDz, this, m.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                praiseState = response.body().data;
                if (praiseState == 1) {
                    ToastUtils.showShort("点赞成功");
                    // The count moves by one locally instead of being refetched. When the author
                    // is not the signed-in user, insertJiFen runs, plus sendUMengMessage with code
                    // 4 when the author's user status is 1. Both read details, which fetchDetails
                    // sets.
                    praiseCount++;
                    tvPraiseNum.setText(praiseCount + "");
                    tvPraiseNum.setCompoundDrawables(null, drawable, null, null);
                    tvPraiseNum.setTextColor(getResources().getColor(R.color.ThemeColor));
                    praiseState = 1;
                    if (!UserPrefs.getUserId().equals(details.getUserId()+"")){
                        insertJiFen(details.getUserId()+"","动态（话题动态）被点赞");
                        if(details.getUserStatus() == 1){
                            sendUMengMessage("动态被点赞","4","","","",dynamicId+"","");
                        }
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    // The guard keeps the shown count from dropping below zero, for example when
                    // it was already 0.
                    if (praiseCount > 0) {
                        praiseCount--;
                    }
                    tvPraiseNum.setText(praiseCount + "");
                    tvPraiseNum.setCompoundDrawables(null, cancleDrawable, null, null);
                    tvPraiseNum.setTextColor(getResources().getColor(R.color.color_42464D));
                    praiseState = 0;
                }
            }
        });
    }

    /**
     * Follows the same flow as togglePraise but posts to thumbCancelQzDtHtPlDz. It sends message
     * code 13 instead of 4 when dynamicType is 2.
     */
    public void loadTopicPrise(int actionType){
        Map<String,String> map = new HashMap<>();
        map.put("userId",UserPrefs.getUserId());
        map.put("byId",String.valueOf(dynamicId));
        map.put("actionType",String.valueOf(actionType));
        JSONObject m = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.thumbCancelQzDtHtPlDz, this, m.toString(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                praiseState = response.body().data;
                if (praiseState == 1) {
                    ToastUtils.showShort("点赞成功");
                    praiseCount++;
                    tvPraiseNum.setText(praiseCount + "");
                    tvPraiseNum.setCompoundDrawables(null, drawable, null, null);
                    tvPraiseNum.setTextColor(getResources().getColor(R.color.ThemeColor));
                    praiseState = 1;
                    if (!UserPrefs.getUserId().equals(details.getUserId()+"")){
                        insertJiFen(details.getUserId()+"","动态（话题动态）被点赞");
                        if(details.getUserStatus() == 1){
                            if (dynamicType==2){
                                sendUMengMessage("动态被点赞","13","","","",dynamicId+"","");
                            } else {
                                sendUMengMessage("动态被点赞","4","","","",dynamicId+"","");
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (praiseCount > 0) {
                        praiseCount--;
                    }
                    tvPraiseNum.setText(praiseCount + "");
                    tvPraiseNum.setCompoundDrawables(null, cancleDrawable, null, null);
                    tvPraiseNum.setTextColor(getResources().getColor(R.color.color_42464D));
                    praiseState = 0;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes praise, follow state and comments after the user
        // returns from the comment, edit or profile screens.
        reloadDetails();
    }

    private void reloadDetails() {
        fetchDetails();
    }

    private void initInputPanel() {}

    public void loadAddTopicComment() {}

    private void fetchDetails() {
        // type：1动态，2话题
        OkGo.<LzyResponse<DtHtDetailsBean>>get(UrlPaths.getDtInfoById)
                .tag(this)
                .params("userId", UserPrefs.getUserId())
                .params("dtId", dynamicId)
                .params("type", dynamicType)
                .execute(new JsonCallback<LzyResponse<DtHtDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DtHtDetailsBean>> response) {
                        // A reply with no data leaves details at its previous value, which is null
                        // on first load, so the handlers that check details stay inactive.
                        if (response.body().data != null) {
                            details = response.body().data;
                            showDetails(details);
                        } else {
                            ToastUtils.showShort("数据不存在");
                        }
                    }
                });
    }

    public DtHtDetailsBean details;
    public int dialogFollowStatus;
    public int followStatus;
    public String followText;

    private void showDetails(DtHtDetailsBean details) {
        // 手机号昵称中间打码显示
        if (AppUtil.isChinaMobileNumber(details.getNickname())){
            // Masks a phone-number nickname by keeping the first three characters and everything
            // from index 9, with six asterisks between them. An 11-character number therefore
            // shows only its first 3 and last 2 characters.
            String name = details.getNickname().substring(0,3)+"******"+details.getNickname().substring(9);
            tvPeopleName.setText(name);
            tvTitle.setText(name);
        }else {
            tvPeopleName.setText(details.getNickname());
            tvTitle.setText(details.getNickname());
        }
        followStatus = details.getFollowersStatus();
        if (!TextUtils.isEmpty(details.getHeadimg())) {
            GlideUtils.getInstance().loadBlurImage(this, details.getHeadimg(), ivImg, R.color.color_f5);
            GlideUtils.getInstance().loadBlurImage(this, details.getHeadimg(), ivTitle, R.color.color_f5);
        }
        if (2 == dynamicType) {
            ll_topic.setVisibility(View.VISIBLE);
            tv_topic.setText(details.getDtHtTitle());
        } else {
            ll_topic.setVisibility(View.GONE);
        }
        tvContent.setText(details.getDtHtDesc());
        // The check-all link appears only when ClassCommentUtils.isNotEllipsized reports false for
        // the text view's current layout.
        if (ClassCommentUtils.isNotEllipsized(tvContent.getLayout())) {
            tvCheckAll.setVisibility(View.GONE);
        } else {
            tvCheckAll.setVisibility(View.VISIBLE);
        }
        tvTime.setText(DataUtils.formatRelativeTime(details.getAppCreateTime()));
        praiseCount = details.getPraiseCnt();
        tvPraiseNum.setText(String.valueOf(praiseCount));
        tvCommentNum.setText(String.valueOf(details.getCommentCnt()));
        // Takes the server value directly. A value of 1 selects the praised icon and theme color,
        // and any other value selects the plain ones.
        praiseState = details.isPraise();
        if(praiseState==1){
            tvPraiseNum.setCompoundDrawables(null,drawable,null,null);
            tvPraiseNum.setTextColor(getResources().getColor(R.color.ThemeColor));
        } else {
            tvPraiseNum.setCompoundDrawables(null,cancleDrawable,null,null);
            tvPraiseNum.setTextColor(getResources().getColor(R.color.color_42464D));
        }
        if (!TextUtils.isEmpty(details.getDtHtPic())) {
            rvGridImg.setVisibility(View.VISIBLE);
            // The picture field is comma-separated, and Arrays.asList gives a fixed-size list
            // shown in a three-column grid. A new adapter is built on each showDetails call. For
            // example, four pictures fill one row of three and a second row of one.
            List<String> strings = Arrays.asList(details.getDtHtPic().split(","));
            CircleItemImgAdapter gridImgAdapter = new CircleItemImgAdapter(R.layout.item_circle_childimg,strings);
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            rvGridImg.setLayoutManager(manager);
            rvGridImg.setAdapter(gridImgAdapter);
            rvGridImg.setNestedScrollingEnabled(false);
            rvGridImg.setFocusableInTouchMode(false);
            rvGridImg.setFocusable(false);
            gridImgAdapter.setList(strings);
        } else {
            rvGridImg.setVisibility(View.GONE);
        }
        // Resetting page to 1 makes fetchComments replace the list instead of appending to it, so
        // each detail reload starts the comments over.
        page = 1;
        fetchComments();
    }

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    private void fetchComments() {
//        page	页数
//        num	条数
//        userId	登录用户
//        dtId	动态或话题Id
//        type	1动态，2话题
        OkGo.<LzyResponse<List<DtHtCommentBean>>>get(UrlPaths.getDtCommentPage)
                .tag(this)
                .params("page", page)
                .params("num", pageSize)
                .params("userId", UserPrefs.getUserId())
                .params("dtId", dynamicId)
                .params("type", dynamicType)
                .execute(new JsonCallback<LzyResponse<List<DtHtCommentBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<DtHtCommentBean>>> response) {
                        // Load-more is re-enabled on every successful reply before the data is
                        // examined.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (response.body().data != null) {
                            if(response.body().data.size()!=0){
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list and later pages append to it. setList
                                // then refreshes the adapter with the whole list.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(response.body().data);
                                adapter.setList(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                // An empty page 1 shows the empty view. An empty later page undoes
                                // the increment from onLoadMore and marks loading finished; for
                                // example, an empty page 3 sets page back to 2.
                                if (page == 1) {
                                    emptyView.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    if (page>1){
                                        page--;// 将page值加回去
                                    }
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        } else {
                            // Null data follows the same page-1 and later-page rules and also
                            // shows a not-found toast.
                            if (page == 1) {
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                if (page>1){
                                    page--;// 将page值加回去
                                }
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            ToastUtils.showShort("数据不存在");
                        }
                    }
                });
    }

    /**
     * Sends the signed-in id and the target id. An s of 1 means an unfollow; any other value means
     * a follow, which also calls sendUMengMessage with code 15 and the target id. Either way, the
     * details reload to pick up the new follow status.
     */
    private void requestFollow(String url, int s, int userId) {
        OkGo.<LzyResponse<Object>>post(url).tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", userId)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (s == 1) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage("被关注","15","","","","",""+userId);

                        }
                        reloadDetails();
                    }
                });
    }

    /**
     * Deletes a comment by id, then refreshes the details and comments without leaving the screen.
     */
    public void deleteCommentAndRefresh(String pendingId) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteDtComment).params("dtCommentId", pendingId).tag(this).execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort( "删除成功");
                reloadDetails();
            }
        });

    }

    /**
     * Uses the same comment-deletion endpoint but closes the screen on success.
     */
    private void deleteCommentAndFinish(String pendingId) {
        OkGo.<LzyResponse<Object>>post(UrlPaths.deleteDtComment).params("dtCommentId", pendingId).tag(this).execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort( "删除成功");
                finish();
            }
        });
    }

    /**
     * Posts the id as JSON to deleteHt and closes the screen on success. The parameter shadows the
     * field of the same name.
     */
    private void deleteDynamic(int dynamicId) {
        Map<String,String> map = new HashMap<>();
        map.put("id",String.valueOf(dynamicId));
        JSONObject m = new JSONObject(map);
        HttpManager.getInstance().postRequestUpJson(UrlPaths.deleteHt, this, m.toString(), new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort( "删除成功");
                finish();
            }
        });
    }

    /**
     * Relies on dialogFollowStatus being set just before the dialog opened. A value of 1 or 0
     * sends an unfollow with s of 1, and any other value sends a follow with s of 2.
     */
    private void toggleFollow(int userId) {
        if (dialogFollowStatus==1||dialogFollowStatus==0){//1相互关注0已关注
            //取消关注
            requestFollow(UrlPaths.deleteMyFollowLecturer,1,userId);
        } else {
            //关注
            requestFollow(UrlPaths.addMyFollowLecturer,2,userId);
        }
    }
}
