/*
 * Shows one topic post with its author, text, images, like count and paged comments, and lets the
 * user like, follow, comment, report, go anonymous or delete. initData sends the first request
 * through the view model and registers the observers. Every load result comes back on the view
 * model's topic-post LiveData, which bindTopicPostData turns into header views and a comment list.
 * That list is replaced or appended to depending on the result's refresh type. The fields
 * pageIndex, pageSize, loadType and pageMode are shared by the refresh, load-more and follow paths
 * and decide which page is requested next, while like, follow, comment and delete results arrive
 * on separate LiveData handled in observeActionResults.
 */
package com.project.circles.topic.activity;

import com.project.base.utils.ClassCommentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.activity.BigImageActivity;
import com.project.base.adapter.CircleItemImgAdapter;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AlertDialogUtils;
import com.project.base.utils.AppUtil;
import com.project.base.utils.ClearEditText;
import com.project.base.utils.DataUtils;
import com.project.base.utils.DisplayUtils;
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
import com.project.circles.bean.QzHtPlDetailsListBean;
import com.project.circles.bean.TopicPostBean;
import com.project.circles.model.TopicPostDetailsVM;
import com.project.circles.topic.adapter.TopicPostCommentAdapter;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import app.circles.topic.post.TopicPostReportListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description：帖子详情
 */
@Route(path = "/circles/topic/activity/TopicPostDetailsActivity")
public class TopicPostDetailsActivity extends BaseActivity<TopicPostDetailsVM> {


    /**
     * ARouter injects this, but initView then overwrites it from the "id" intent extra, with 0 as
     * the default; every load and delete request uses the value read there.
     */
    @Autowired
    public int topicId;

    @BindView(R2.id.ll_content_view)
    public LinearLayout ll_content_view;

    @BindView(R2.id.ll_parent)
    public LinearLayout ll_parent;

    @BindView(R2.id.recyclerView)
    public IRecyclerView recyclerView;

    @BindView(R2.id.iv_img)
    public ImageView ivImg;

    @BindView(R2.id.tv_people_name)
    public TextView tvPeopleName;


    @BindView(R2.id.rv_grid_img)
    public RecyclerView rvGridImg;

    /**
     * Latest post received from a load; it is null until the first result arrives, and the click
     * handlers and action observers read it.
     */
    public TopicPostBean topicPost;

    @BindView(R2.id.tv_check_all)
    public TextView tvCheckAll;

    @BindView(R2.id.tv_content)
    public TextView tvContent;

    @BindView(R2.id.iv_delete)
    public ImageView iv_delete;

    @BindView(R2.id.iv_edit)
    public ImageView iv_edit;

    @BindView(R2.id.tv_tag)
    public TextView tv_tag;

    @BindView(R2.id.tv_attention)
    public TextView tvAttention;

    @BindView(R2.id.tv_pinglun_count)
    public TextView tvPinglunCount;

    @BindView(R2.id.tv_praise_count)
    public TextView tvPraiseCount;

    @BindView(R2.id.ll_zan)
    public LinearLayout llZan;

    @BindView(R2.id.iv_prise)
    public ImageView ivPrise;

    @BindView(R2.id.tv_time)
    public TextView tvTime;

    @BindView(R2.id.ll_edit_deleted)
    public LinearLayout ll_edit_deleted;

    @BindView(R2.id.iv_niming)
    public ImageView iv_niming;

    //空页面
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;

    /**
     * Follow status of the author of the comment whose menu was last opened. Both 0 ("已关注") and 1
     * ("相互关注") count as followed; any other value counts as not followed.
     */
    public int commentFollowStatus;

    /**
     * Author id of the comment picked in the menu; followUser sends it as followUserid.
     */
    public int targetUserId;

    /**
     * Set to 2 after a comment follow toggle has enlarged pageSize, so the next load-more derives
     * its page from pageSize; load-more resets it to 0.
     */
    public int pageMode;

    /** Set once reloadTopicData has registered its observer. */
    private boolean reloadObserved;

    /**
     * One-based index of the last comment page requested.
     */
    public int pageIndex = 1;

    /**
     * Single list backing commentAdapter; both load observers clear or extend it in place and hand
     * it back through setList.
     */
    public List<QzHtPlDetailsListBean> commentList = new ArrayList<>();

    public TopicPostCommentAdapter commentAdapter;
    //主题发布者的关注状态
    public int authorFollowStatus;
    /**
     * 0 or 1, toggled by the iv_niming button and sent with each new comment.
     */
    public int anonymousFlag = 0;
    /**
     * 1 when the user has liked the post, 0 otherwise; it decides whether a tap on ll_zan sends 1
     * or 0.
     */
    public int praiseStatus = 0;
    /**
     * Local mirror of the like count, changed by like results without a reload.
     */
    public int praiseCount = 0;

    /**
     * Passed to every loadData call: 1 for a refresh or reload of page 1, 2 for load-more.
     */
    public int loadType = 1;


    /**
     * Base page size of 10; it is multiplied after a follow toggle so a single request can reload
     * every page already shown, and the next load-more sets it back to 10.
     */
    public int pageSize = 10;

    /**
     * Set to 1 when the chosen comment's author is deregistered or anonymous, and 0 otherwise.
     */
    public int commentAnonymousFlag;

    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_topic_post_details;
    }


    //回复内容区域操作
    @BindView(R2.id.ll_input)
    public LinearLayout ll_input;

    @BindView(R2.id.bar_btn_send)
    public Button barBtnSend;

    @BindView(R2.id.bar_edit_text)
    public ClearEditText barEditText;

    @BindView(R2.id.emotion_button)
    public ImageView emotionButton;


    @BindView(R2.id.viewpager_emotionview_layout)
    public NoHorizontalScrollerViewPager vpEmotionviewLayout;

    @BindView(R2.id.ll_emotion_layout)
    public LinearLayout llEmotionLayout;

    public EmotionKeyboard mEmotionKeyboard;

    @Override
    public void initView() {
        // Reads the post id that every later request in this screen depends on.
        topicId = getIntent().getIntExtra("id", 0);
    }

    /**
     * Builds the emoji panel bound to the content view, the input field and the emoji button,
     * using one page that comes from factory index 1. mEmotionKeyboard must be set here before
     * dispatchTouchEvent and onBackPressed use it.
     */
    private void initEmotionKeyboard() {
        List<Fragment> fragments = new ArrayList<>();

        mEmotionKeyboard = EmotionKeyboard.with(this).setEmotionView(llEmotionLayout)//绑定表情面板
                .bindToContent(ll_content_view).bindToEditText(barEditText).bindToEmotionButton(emotionButton)//绑定内容view
                .build();

        EmotiomComplateFragment emotiomComplateFragment2 = (EmotiomComplateFragment) FragmentFactory.getInstance().getFragment(1);
        fragments.add(emotiomComplateFragment2);

        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getSupportFragmentManager(),fragments);
        vpEmotionviewLayout.setAdapter(adapter);


        //设置编辑框
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        // Registers the input field with the shared item-click manager, so taps on emoji cells go
        // into barEditText.
        globalOnItemClickManager.setEditText(barEditText);
    }


    /**
     * A status of 0 or 1 means the comment author is already followed, so this unfollows; any
     * other status follows.
     */
    private void toggleFollowLecturer() {
        if (commentFollowStatus == 0 || commentFollowStatus == 1) {
            followUser(UrlPaths.deleteMyFollowLecturer, targetUserId);
        } else {
            followUser(UrlPaths.addMyFollowLecturer, targetUserId);
        }
    }

    /**
     * Posts the current user id and the target id, tagged with this activity. On success it shows
     * a message, enlarges pageSize and reloads, so the follow labels of comments already loaded
     * are refreshed in one request.
     */
    private void followUser(String path, int followUserId) {
        OkGo.<LzyResponse<Integer>>post(path)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", followUserId)
                .execute(new JsonCallback<LzyResponse<Integer>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Integer>> response) {
                        // commentFollowStatus is not changed by the request, so it still holds the
                        // status from before the toggle, and the message is chosen by that earlier
                        // status.
                        if (commentFollowStatus == 1 || commentFollowStatus == 0) {
                            ToastUtils.showShort("取消关注成功");
                        } else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage(UserPrefs.getUserId(), "被关注","15","","","","",String.valueOf(followUserId),"","");
                        }

                        // Marks that pageSize now holds several pages' worth, for the load-more
                        // listener.
                        pageMode = 2;
                        // For example, after three pages of 10, pageSize becomes 30 and page 1 of
                        // size 30 brings back all three pages in one reload, which is now page 1.
                        pageSize = pageSize * pageIndex;
                        pageIndex = 1;
                        reloadTopicData();
                    }
                });
    }

    /**
     * Requests page 1 at the current, possibly enlarged, pageSize as a type 1 refresh.
     */
    private void reloadTopicData() {
        loadType = 1;
        viewModel.loadData(topicId, 1, pageSize, loadType, this);
        // The first call registers one more observer on the same LiveData, alongside the one from
        // bindTopicPostData; later calls reuse it.
        if (reloadObserved) return;
        reloadObserved = true;
        viewModel.getTopicPostData().observe(this, bean -> {
            refreshUI(true);
            // An empty result leaves the current comment list untouched instead of clearing it,
            // and a later load-more's page (refresh type 2) is left to bindTopicPostData to append.
            if (bean.getRefreshType() == 1 && bean.getQzHtPlDetailsList().size() != 0) {
                commentList.clear();
                commentList.addAll(bean.getQzHtPlDetailsList());
                commentAdapter.setList(commentList);
            }
            // Stops the pull-to-refresh spinner for every result this observer receives.
            recyclerView.setRefreshing(false);
        });
    }

    @Override
    public void initData() {

        // The first request uses the field defaults: page 1, size 10, load type 1.
        viewModel.loadData(topicId, pageIndex, pageSize, loadType, this);

        // The adapter wraps commentList itself, so the list mutations in the observers and the
        // adapter's data stay one object.
        commentAdapter = new TopicPostCommentAdapter(R.layout.item_comment_news, commentList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setIAdapter(commentAdapter);

        initEmotionKeyboard();

        // Registered after the request above has gone out; LiveData delivers its current value to
        // a new active observer, so a result set before this call still reaches it.
        bindTopicPostData();

        observeActionResults();
    }

    @Override
    public void initListener() {
        // A pull-to-refresh resets to page 1 and reloads at the current pageSize as load type 1;
        // the result reaches bindTopicPostData like any other load.
        recyclerView.setOnRefreshListener(() -> {
            new Thread(() -> {
                try {
                    loadType = 1;
                    pageIndex = 1;
                    viewModel.loadData(topicId, pageIndex, pageSize, loadType, this);
                    recyclerView.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });

        recyclerView.setOnLoadMoreListener(() -> {
            // Fires only while the footer is idle, so scroll events that repeat during a pending
            // load send no second request.
            if (((FooterView) recyclerView.getLoadMoreFooterView()).isIdle()) {
                loadType = 2;
                if (pageMode == 2) {
                    // Derives the page already reached from the enlarged size: with pageSize 30
                    // this gives 3, and the next request is page 4 at the base size of 10.
                    pageIndex = pageSize / 10;
                    pageIndex = pageIndex + 1;
                    pageSize = 10;
                } else {
                    pageIndex++;
                }
                // After this, later load-more calls just increment pageIndex at size 10.
                pageMode = 0;
                viewModel.loadData(topicId, pageIndex, pageSize, loadType, this);

                // The footer stays in the loading state until bindTopicPostData calls
                // loadMoreComplete or loadMoreEnd.
                recyclerView.loadMoreLoading();
            }
        });

        // Lets the per-comment "more" icon report clicks to the listener below.
        commentAdapter.addChildClickViewIds(R.id.iv_more);

        commentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_more) {
                String title = "";
                // Every lookup in this handler subtracts 2 from the adapter position, so adapter
                // position 2 reads commentList index 0. A follow title is built only for a
                // registered author who is not anonymous; otherwise the title stays empty.
                if (commentList.get(position-2).getUserStatus() == 1 && commentList.get(position-2).getCryptonym() != 1) {
                    commentAnonymousFlag = 0;
                    commentFollowStatus = commentList.get(position-2).getFollowersStatus();
                    if (commentFollowStatus == 1) {
                        title = "相互关注";
                    } else if (commentFollowStatus == 0) {
                        title = "已关注";
                    } else {
                        title = "关注";
                    }
                } else {
                    commentAnonymousFlag = 1;
                }

                // Stored for toggleFollowLecturer, which the dialog's follow choice calls.
                targetUserId = commentList.get(position-2).getUserId();

                // The dialog takes the follow title, a report choice that passes "3", the topic
                // id, the comment id and the author id as strings, and a callback that toggles the
                // follow.
                AlertDialogUtils.showThreeChoiceDialog(TopicPostDetailsActivity.this, title, "举报", () -> {
                    toggleFollowLecturer();
                },"3",topicId+"",commentList.get(position-2).getId()+"",commentList.get(position-2).getUserId()+"");
            }
        });
    }

    private void observeActionResults() {
        // A result of 1 means the post is now liked. The count changes locally instead of by
        // reload, and an unlike never takes it below 0; for example, 0 stays 0.
        viewModel.getIsZanData().observe(this, integer -> {
            praiseStatus = integer;
            if (praiseStatus == 1) {
                UserPrefs.getUserId().equals(""+topicPost.getUserId());

                ToastUtils.showShort("点赞成功");
                praiseCount++;
                tvPraiseCount.setText("" + praiseCount);
                ivPrise.setImageResource(R.mipmap.icon_prise);
                praiseStatus = 1;
            } else {
                ToastUtils.showShort("取消点赞成功");
                if (praiseCount > 0) {
                    praiseCount -= 1;
                }
                tvPraiseCount.setText("" + praiseCount);
                ivPrise.setImageResource(R.mipmap.icon_unprise);
                praiseStatus = 0;
            }
        });

        // Unfollowing the post author reloads page 1 at the current pageSize; authorFollowStatus
        // and the button text are updated when that result reaches bindTopicPostData.
        viewModel.getIsCancelAttentionData().observe(this, o -> {
            ToastUtils.showShort("取消关注成功");
            // A reload of page 1 (refresh type 1), also after a load-more, so it replaces the list.
            pageIndex = 1;
            loadType = 1;
            viewModel.loadData(topicId, 1, pageSize, loadType, this);

        });

        // The follow notification is sent only when the followed author is not the current user.
        viewModel.getIsAttentionData().observe(this, o -> {
            if(!UserPrefs.getUserId().equals(""+topicPost.getUserId())){
                sendUMengMessage("被关注","15","", "", "", "",String.valueOf(topicPost.getUserId()));
            }

            ToastUtils.showShort("关注成功");
            pageIndex = 1;
            loadType = 1;
            viewModel.loadData(topicId, 1, pageSize, loadType, this);

        });

        viewModel.getAddCommentData().observe(this, o -> {
            UserPrefs.getUserId().equals(""+topicPost.getUserId());

            ToastUtils.showShort("评论成功");
            KeyboardUtils.hideSoftInput(TopicPostDetailsActivity.this);
            barEditText.setText("");
            // Reloads page 1 at the current pageSize so the new comment shows up; as a refresh
            // (type 1), also after a load-more, it replaces the list.
            pageIndex = 1;
            loadType = 1;
            viewModel.loadData(topicId, 1, pageSize, loadType, this);

        });

        // deleteDialog is the popup created in the iv_delete branch; once deletion succeeds it is
        // dismissed and the screen closes.
        viewModel.getDeletedData().observe(this, o -> {
            deleteDialog.dismiss();
            ToastUtils.showShort("删除帖子成功");
            TopicPostDetailsActivity.this.finish();
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //点击editText之外的地方，隐藏表情和软件盘
        DisplayUtils.hideKeyboardOnTouch(TopicPostDetailsActivity.this, event, getExcludeTouchHideInputViews(), mEmotionKeyboard);
        return super.dispatchTouchEvent(event);
    }


    /**
     * 点击这些view不会切换面板
     *
     * @return 列表
     */
    public List<View> getExcludeTouchHideInputViews() {
        List<View> list = new ArrayList<>();
        list.clear();
        list.add(barBtnSend);
        list.add(emotionButton);
        list.add(ll_input);
        list.add(llEmotionLayout);
        return list;
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open emoji panel; the activity handles back only when the keyboard
        // helper does not take it.
        if (!mEmotionKeyboard.interceptBackPress()) {
            super.onBackPressed();
        }
    }


    /**
     * A cryptonym of 0 shows the real nickname and avatar with the given placeholder; any other
     * value shows "匿名发布", hides the follow button and shows the given anonymous avatar.
     */
    private void bindAuthorInfo(int placeholderColor, int anonymousAvatar, int anonymousPlaceholderColor) {
        if (topicPost.getCryptonym() == 0) {
            tvPeopleName.setText(topicPost.getNickname());
            GlideUtils.getInstance().loadPlaceholderImage(this, topicPost.getHeadimg(), ivImg, placeholderColor);
        } else {
            tvPeopleName.setText("匿名发布");
            tvAttention.setVisibility(View.GONE);
            GlideUtils.getInstance().loadResourceWithSize(this, anonymousAvatar, ivImg, anonymousPlaceholderColor);
        }
    }


    private void bindTopicPostData() {
        // Each load result rebinds the whole post header, not only the comment list, so a reload
        // also refreshes like and follow state.
        viewModel.getTopicPostData().observe(this, t -> {
            refreshUI(true);
            if (t != null) {
                topicPost = t;

                // A user status of 1 is the only case where author details are shown. The author
                // sees edit and delete instead of follow, while a deregistered account shows "已注销"
                // with a fixed avatar and no follow button.
                if(topicPost.getUserStatus() == 1){


                    if(UserPrefs.getUserId().equals(topicPost.getUserId()+"")){
                        tvAttention.setVisibility(View.GONE);
                        ll_edit_deleted.setVisibility(View.VISIBLE);
                    }else {
                        tvAttention.setVisibility(View.VISIBLE);
                        ll_edit_deleted.setVisibility(View.GONE);
                    }

                    bindAuthorInfo(R.color.color_f5, R.drawable.icon_header_anonym, R.color.color_f5);

                }else {
                    tvPeopleName.setText("已注销");
                    tvAttention.setVisibility(View.GONE);
                    GlideUtils.getInstance().loadResourceWithSize(TopicPostDetailsActivity.this,R.drawable.icon_unuser, ivImg, R.color.color_f5);
                }

                // The report menu icon is added only for posts written by someone else.
                if(!UserPrefs.getUserId().equals(topicPost.getUserId()+"")){
                    setShareIcon(R.drawable.icon_verticals, new TopicPostReportListener(this));
                }


                tv_tag.setText("#" + topicPost.getTitle());
                tvContent.setText(String.valueOf(Html.fromHtml(topicPost.getDtHtPlDesc())));

                // The "check all" toggle is shown only when the freshly set text does not fit, as
                // judged from tvContent's current layout.
                if (ClassCommentUtils.isNotEllipsized(tvContent.getLayout())){
                    tvCheckAll.setVisibility(View.GONE);
                }else {
                    tvCheckAll.setVisibility(View.VISIBLE);
                }

                tvTime.setText(DataUtils.formatDateMinute(topicPost.getCreateTime()));

                tvPinglunCount.setText("全部评论" + topicPost.getPlCount());

                // 1 shows "相互关注", 0 shows "已关注", and any other value shows "关注"; the follow
                // button's click handler uses the same mapping.
                authorFollowStatus = topicPost.getFollowersStatus();

                if (authorFollowStatus == 1) {
                    tvAttention.setText("相互关注");
                } else if (authorFollowStatus == 0) {
                    tvAttention.setText("已关注");
                } else {
                    tvAttention.setText("关注");
                }

                tvPinglunCount.setText("全部评论" + topicPost.getPlCount());

                praiseCount = topicPost.getThumbCount();

                tvPraiseCount.setText("" + praiseCount);

                // The post's action type gives the user's like state: 1 is liked, anything else is
                // shown as not liked.
                praiseStatus = topicPost.getActionType();

                if (praiseStatus == 1) {
                    ivPrise.setImageResource(R.mipmap.icon_prise);
                } else {
                    ivPrise.setImageResource(R.mipmap.icon_unprise);
                }



                // The picture field is a comma-separated list. For example, "a,b" gives two cells
                // in a three-column grid, and a fresh adapter is built on every result.
                if (!TextUtils.isEmpty(topicPost.getDtHtPlPic())) {

                    rvGridImg.setVisibility(View.VISIBLE);

                    List<String> imgList = Arrays.asList(topicPost.getDtHtPlPic().split(","));

                    CircleItemImgAdapter circleItemImgAdapter = new CircleItemImgAdapter(R.layout.item_circle_childimg, imgList);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    rvGridImg.setLayoutManager(gridLayoutManager);
                    rvGridImg.setAdapter(circleItemImgAdapter);
                    circleItemImgAdapter.setList(imgList);

                    // Tapping an image opens the full-screen viewer over the whole list, starting
                    // at the tapped position.
                    circleItemImgAdapter.setOnItemClickListener((adapter, view, position) -> BigImageActivity.startActivityBigImg(this, imgList, position));

                } else {
                    rvGridImg.setVisibility(View.GONE);
                }


                // Refresh type 1 fills or replaces the list; any other type appends a load-more
                // page.
                switch (t.getRefreshType()) {
                    case 1:
                        if(t.getQzHtPlDetailsList().size() != 0){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // The list is cleared only when the request was for page 1; on page 1
                            // an empty result swaps the list for the empty view.
                            if (pageIndex == 1) {
                                commentList.clear();
                            }
                            commentList.addAll(t.getQzHtPlDetailsList());
                            commentAdapter.setList(commentList);
                        }else {
                            if (pageIndex == 1) {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                        recyclerView.setRefreshing(false);
                        break;

                    default:
                        if (t.getQzHtPlDetailsList().size() != 0) {
                            commentList.addAll(t.getQzHtPlDetailsList());
                            commentAdapter.setList(commentList);
                            // Items arrived, so the footer returns to idle and load-more can fire
                            // again.
                            recyclerView.loadMoreComplete();
                        } else {
                            // An empty page tells the footer that no more comments exist.
                            recyclerView.loadMoreEnd();
                        }
                        break;
                }
            }
        });
    }

    public CommonPopup deleteDialog;

    @OnClick({R2.id.tv_attention, R2.id.bar_btn_send, R2.id.ll_zan, R2.id.tv_check_all, R2.id.iv_niming, R2.id.iv_edit, R2.id.iv_delete, R2.id.ll_person, R2.id.tv_tag})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_attention) {

            // 0 or 1 means the author is already followed, so the tap unfollows; the result
            // observers then reload page 1.
            if (authorFollowStatus == 1 || authorFollowStatus == 0) {
                viewModel.loadCancelAttention(topicPost.getUserId());
            } else {
                viewModel.loadAttention(topicPost.getUserId());
            }

        } else if (id == R.id.bar_btn_send) {

            // Blank input is rejected. Otherwise the comment is posted only from the callback
            // given to getCntScanEnd, and that callback reads the field again when it runs.
            if(TextUtils.isEmpty(barEditText.getText().toString())){
                ToastUtils.showShort("请输入内容!");
            }else {
                getCntScanEnd(barEditText.getText().toString(),()->{
                    viewModel.loadAddComment(topicId, barEditText.getText().toString(), anonymousFlag);

                });
            }
        } else if (id == R.id.ll_zan) {
            // Sends the wanted state, 1 to like and 0 to unlike; the icon and count change only
            // when the result arrives.
            if (praiseStatus == 0) {
                viewModel.loadPrise(topicId, 1);
            } else {
                viewModel.loadPrise(topicId, 0);
            }
        } else if (id == R.id.iv_niming) {
            // Anonymous mode on tints the icon in the theme colour, and off restores the default
            // drawable.
            if (anonymousFlag == 0) {
                AppUtil.tintImageView(iv_niming, R.color.ThemeColor);
                anonymousFlag = 1;
                ToastUtils.showShort("匿名发布");
            } else {
                iv_niming.setImageResource(R.drawable.icon_topic_niming);
                anonymousFlag = 0;
                ToastUtils.showShort("取消匿名发布");
            }
        } else if (id == R.id.iv_delete) {

            // Confirming asks for deletion; the getDeletedData observer dismisses this popup and
            // finishes the activity.
            deleteDialog = new CommonPopup(this, ll_parent, "删除话题跟帖，评论将\n\n一并删除，确认删除吗？", (view1) -> {
                viewModel.loadDeleted(topicId);
            });


        } else if (id == R.id.iv_edit) {
        } else if (id == R.id.ll_person) {
            // The profile opens only for posts that are not anonymous.
            if(topicPost.getCryptonym() == 0){
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                        .withString("userId", String.valueOf(topicPost.getUserId()))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }
        } else if (id == R.id.tv_tag) {

            // The tag opens the topic's detail screen with its id and title as extras.
            startActivity(new Intent(this, CircleTopicDetailsActivity.class).putExtra("id",topicPost.getDtHtId()).putExtra("name",topicPost.getTitle()));

        } else if (id == R.id.tv_check_all) {


            // Five lines is the collapsed state: the tap expands to 1000 lines, and any other line
            // count collapses back to five.
            if (tvContent.getMaxLines() == 5){
                tvContent.setMaxLines(1000);
                tvCheckAll.setText("收起");
            }else {
                tvContent.setMaxLines(5);
                tvCheckAll.setText("展开");
            }

        }


    }

}
