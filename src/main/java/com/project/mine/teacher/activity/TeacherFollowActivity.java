/*
 * Shows a paged list of the users loaded for the "userId" extra through TeacherFollowPresenter,
 * which reports back through showFollowTeacherList or showError. Those two callbacks finish the
 * refresh and load-more animations and keep page in step with what was actually shown. A row click
 * either opens a profile or follows or unfollows the row's user with a direct OkGo post, after
 * which the list is reloaded from page 1. page and the follows list are shared by the listeners,
 * the post callback and the view callbacks.
 */
package com.project.mine.teacher.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassCommentUtils;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineBean;
import com.project.mine.teacher.adapter.MineFollowAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.ui.dialog.CommonPopup;
import app.mine.presenter.TeacherFollowPresenter;
import app.mine.view.TeacherFollowView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/teacher/activity/TeacherFollowActivity")
public class TeacherFollowActivity extends BaseActivity implements TeacherFollowView {

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.constraint_layout)
    ConstraintLayout constraint_layout;
    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    TextView tvEmptyTip;


    /**
     * Created in initView; the refresh listeners, onResume and postFollowAction all call it, so it
     * must exist before any of them run.
     */
    private TeacherFollowPresenter presenter;

    private MineFollowAdapter adapter;

    /**
     * Backing list shared with the adapter; click positions index into it, so it must match what
     * the adapter shows.
     */
    private List<MineBean> follows = new ArrayList<>();

    /**
     * Holds the latest unfollow confirmation popup so the unfollow success callback can dismiss
     * it.
     */
    private CommonPopup dialog;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Filled by the ARouter injector, and read again straight from the intent in initView.
     */
    @Autowired
    String userId;
    @Autowired
    String userName;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_teacher_follow;
    }

    @Override
    public void initView() {
        ivEmpty.setImageResource(R.mipmap.empty_funs);
        tvEmptyTip.setText("还没有任何粉丝");
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        presenter = new TeacherFollowPresenter<>(this);
        // Requires a userId extra, or equals throws NullPointerException; matching the logged-in
        // user gives "我的粉丝", otherwise the title is userName followed by "的粉丝".
        if (userId.equals(UserPrefs.getUserId())) {
            setTitleText("我的粉丝");
        } else {
            setTitleText(userName + "的粉丝");
        }

    }

    @Override
    public void initListener() {
        // Here onRefresh reloads and onLoadMore loads more, as in MineTeacherMapActivity's listener.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.loadFollowTeachers(userId, page, pageSize);
            }

            // loads the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadFollowTeachers(userId, page, pageSize);
            }
        });
        // Uses adapter, which initData creates, so initData must have run before this line.
        adapter.addChildClickViewIds(R.id.rl_layout, R.id.tv_attention);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_attention) {
                // isMeFollow 1 means already followed: unfollowing waits for confirmation in the
                // popup and then posts with action 1, while following posts at once with action 2.
                if (follows.get(position).isMeFollow() == 1) {
                    dialog = new CommonPopup(this, constraint_layout, "确定取消关注?",
                            view12 -> postFollowAction(UrlPaths.deleteMyFollowLecturer, 1, position)
                    );
                } else {
                    postFollowAction(UrlPaths.addMyFollowLecturer, 2, position);
                }
            } else if (view.getId() == R.id.rl_layout) {
                // Status is turned into a string before the compare, so a numeric 1 and the string
                // "1" both count as active; any other status only shows a toast.
                if (TextUtils.equals("1",
                        String.valueOf(follows.get(position).getStatus()))) {
                    ClassCommentUtils.openPersonProfile(1,
                            follows.get(position).getId(),"2",
                            follows.get(position).getLecturerid());
                } else {
                    ToastUtils.showShort("该用户已注销");
                }
            }
        });
    }

    /**
     * Action 1 is unfollow and expects dialog to be the popup built for it; action 2 is follow and
     * sends a notification. Either way the list is reloaded from the first page afterwards.
     */
    private void postFollowAction(String url, int action, int position) {
        // Sends the current user id and the row's id as form parameters; tag(this) ties the
        // request to this activity so OkGo can cancel it by tag.
        OkGo.<LzyResponse<Object>>post(url)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("followUserid", String.valueOf(follows.get(position).getId()))
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (action == 1) {
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort("关注成功");
                            sendUMengMessage("被关注", "15",
                                    "", "", "", "",
                                    String.valueOf(follows.get(position).getId()));
                        }
                        // Reloads from the first page, which showFollowTeacherList clears the list
                        // for, with the footer pulling again where paging had ended.
                        page = 1;
                        refreshLayout.setNoMoreData(false);
                        presenter.loadFollowTeachers(userId, page, pageSize);
                    }
                });
    }

    @Override
    public void initData() {
        adapter = new MineFollowAdapter(R.layout.mine_item_follow_teacher, follows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, which showFollowTeacherList treats as a replacement of the
        // whole list.
        page = 1;
        presenter.loadFollowTeachers(userId, page, pageSize);
    }

    /**
     * Stepping page back after a failed load-more makes the next pull ask for the same page again:
     * a failing page 3 leaves page at 2. A failed page 1 leaves it at 1.
     */
    @Override
    public <T> void showError(Response<T> response) {
        refreshErrorUI(false, response);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(true);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showFollowTeacherList(List<MineBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Turns load-more back on, since an empty first page switches it off below.
        refreshLayout.setEnableLoadMore(true);
        refreshUI(true);
        // A non-empty page 1 replaces the list; later pages append to it.
        if (data != null && data.size() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                follows.clear();
            }
            follows.addAll(data);
            adapter.setList(follows);
        } else {
            // An empty later page is not counted: page 3 returning nothing sets page back to 2 and
            // ends the footer with no more data. An empty page 1 hides the list and turns
            // load-more off.
            if (page > 1) {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
            // Set for both empty cases, so the footer reports no more data after either.
            refreshLayout.setNoMoreData(true);
        }
    }

}
