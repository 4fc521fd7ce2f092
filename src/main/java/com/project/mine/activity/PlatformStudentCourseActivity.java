/*
 * Shows the current user's study-task courses under three tabs: not started, in progress and
 * finished. initView creates the presenter, and initData binds the adapter to platformList and
 * asks the presenter for tab 1. Each tab click moves the activated icon, stores the tab in tabType
 * and asks again. The presenter answers through showPlatformList or showError. A tapped row opens
 * course details only when its kcStatus is 1.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.PlatStudentItemAdapter;
import com.project.mine.bean.MineComPanyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.mine.presenter.StudentPlatPresenter;
import app.mine.view.PlatformView;

import java.util.ArrayList;
import java.util.List;

public class PlatformStudentCourseActivity extends BaseActivity implements PlatformView {
    @BindView(R2.id.tv_tab_unstudy)
    public TextView tvTabUnstudy;
    @BindView(R2.id.iv_tab_unstudy)
    public ImageView ivTabUnstudy;
    @BindView(R2.id.tv_tab_studying)
    public TextView tvTabStudying;
    @BindView(R2.id.iv_tab_studying)
    public ImageView ivTabStudying;
    @BindView(R2.id.tv_tab_studyed)
    public TextView tvTabStudyed;
    @BindView(R2.id.iv_tab_studyed)
    public ImageView ivTabStudyed;
    /**
     * Holds the same list instance as platformList, so rows and click positions follow that list.
     */
    public PlatStudentItemAdapter adapter;

    @BindView(R2.id.recycler_view)
    public RecyclerView recycler;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    public StudentPlatPresenter presenter;

    public String loginInfo;
    /**
     * 展示的内容为哪个标签的1：未学习，2： 在学，3： 已完成学习
     */
    public int tabType = 1;

    //平台列表
    public List<MineComPanyBean> platformList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_student_platform;
    }

    @Override
    public void initView() {
        loginInfo = UserPrefs.getLogin();
        setTitleText("学习任务");
        ivTabUnstudy.setActivated(true);
        // Only the layout's visibility is driven from this class; with refresh and load-more off
        // it just scrolls.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(true);
        // initData calls loadPlatforms on this presenter, so this must run before it.
        presenter = new StudentPlatPresenter<>(this);
    }

    @Override
    public void initData() {
         // initListener dereferences this adapter, so it depends on initData having run first.
         adapter = new PlatStudentItemAdapter(R.layout.item_vido_more, platformList);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);
        presenter.loadPlatforms(String.valueOf(tabType));
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes platformList, which matches the adapter's rows because
            // showPlatformList fills that same list.
            if (platformList.get(position).getKcStatus() == 1) {
                ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                        .withInt("courseId", platformList.get(position).getCourseid())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            } else {
                ToastUtils.showShort("该课程不存在或已经下线!");
            }
        });
    }

    @OnClick({R2.id.tv_tab_unstudy,
            R2.id.tv_tab_studying,
            R2.id.tv_tab_studyed})
    public void onClick(View view) {
        // The binding annotations use R2 ids, while the comparison here uses R ids.
        if (view.getId() == R.id.tv_tab_unstudy) {
            ivTabUnstudy.setActivated(true);
            ivTabStudying.setActivated(false);
            ivTabStudyed.setActivated(false);
            tabType = 1;
        } else if (view.getId() == R.id.tv_tab_studying) {
            ivTabUnstudy.setActivated(false);
            ivTabStudying.setActivated(true);
            ivTabStudyed.setActivated(false);
            tabType = 2;
        } else if (view.getId() == R.id.tv_tab_studyed) {
            ivTabUnstudy.setActivated(false);
            ivTabStudying.setActivated(false);
            ivTabStudyed.setActivated(true);
            tabType = 3;
        }
        // Clicking the tab already shown still reloads it.
        presenter.loadPlatforms(String.valueOf(tabType));
    }

    public boolean isTitleBarHidden() {
        return false;
    }


    @Override
    public <T> void showError(Response<T> response) {
        // Hands the failed response to the base activity's error handling.
        refreshErrorUI(false, response);
    }

    @Override
    public void showPlatformList(List<MineComPanyBean> list) {
        // Runs for both empty and filled results, before the list is shown or hidden.
        refreshUI(true);
        if (list == null || list.size() == 0) {
            // A null or empty result hides the list container; platformList itself is not changed
            // here.
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the old tab's rows: if tab 3 returns 4 items, the
            // list holds exactly those 4.
            if (platformList.size() != 0)
                platformList.clear();
            platformList.addAll(list);
            adapter.setList(platformList);
        }
    }
}
