/*
 * Shows a speaker's recorded courses as a paged list and opens a course's detail screen when an
 * item is tapped. Loading goes through TeacherVideoPresenter, which reports back through the
 * TeacherVideoView methods showVideoList and showError. initData works out isSelf and asks for
 * page 1. Refresh and load-more reuse that isSelf and the page field. showVideoList uses the
 * current page value to decide whether to replace or append to the shared videos list, and
 * showError rolls page back after a failed load-more.
 */
package com.project.mine.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.bean.MineVideoBean;
import com.project.mine.student.adapter.MineTeacherVideoAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.mine.presenter.TeacherVideoPresenter;
import app.mine.view.TeacherVideoView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherVideoFragment extends BaseFragment implements TeacherVideoView {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R2.id.tv_status)
    public TextView tv_status;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    public MineTeacherVideoAdapter adapter;

    /**
     * Backing list for the adapter. Item clicks index into it directly, so it must stay in step
     * with what the adapter shows.
     */
    public List<MineVideoBean> videos = new ArrayList<>();

    public int page = 1;
    public int pageSize = 10;
    public int type;
    // 1 when the shown speaker is the signed-in user, otherwise 0
    public int isSelf;

    public int speakId;
    public String otherUserId;
    /**
     * Created in initView with this fragment as its view, so its results arrive in showVideoList
     * and showError.
     */
    public TeacherVideoPresenter presenter;

    public static Fragment newInstance(int type, int speakId, String otherUserId) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putInt("speakId", speakId);
        mBundle.putString("otheruserId", otherUserId);
        Fragment mFragment = new TeacherVideoFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            speakId = bundle.getInt("speakId");
            otherUserId = bundle.getString("otheruserId");
        }

        presenter = new TeacherVideoPresenter<>(this);

        // Only type 2 replaces the status text; other types keep the layout's text.
        if (type == 2) {
            tv_status.setText("录播课程");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_teacher_video;
    }

    @Override
    public void initData() {
        // isSelf is only worked out here, and refresh and load-more send the value set at this
        // point.
        if (otherUserId.equals(UserPrefs.getUserId())) {
            isSelf = 1;
        } else {
            isSelf = 0;
        }
        // The request is sent before the adapter below is created.
        presenter.loadTeacherCourseList(String.valueOf(speakId), UserPrefs.getRootCompanyId(), page, pageSize, isSelf);
        adapter = new MineTeacherVideoAdapter(R.layout.item_teacher_details, videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addListener() {
        // Uses adapter, so it needs initData to have created the adapter first. Position indexes
        // videos, whose getCouresId value becomes the detail screen's courseId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/courses/activitys/CourseDetailsActivity")
                    .withInt("courseId", videos.get(position).getCouresId())
                    .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    .navigation();
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showVideoList take its first-page branch, which replaces
                // the list.
                page = 1;
                presenter.loadTeacherCourseList(String.valueOf(speakId), UserPrefs.getRootCompanyId(), page, pageSize, isSelf);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and not restored if that page comes back
                // empty; showError restores it if the request fails.
                presenter.loadTeacherCourseList(String.valueOf(speakId), UserPrefs.getRootCompanyId(), ++page, pageSize, isSelf);
            }
        });
    }

    /**
     * Branches on the page field as it is when the reply arrives, not on the page the request
     * asked for.
     */
    @Override
    public void showVideoList(List<MineVideoBean> videoList) {
        setLoading(true);
        if (page == 1) {
            if (videoList == null || videoList.size() == 0) {
                // An empty first page hides the list area. videos is not cleared, so the old items
                // remain in it.
                refreshLayout.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                videos.clear();
                videos.addAll(videoList);
                adapter.setList(videos);
            }
            refreshLayout.finishRefresh();
        } else {
            if (videoList == null || videoList.size() == 0) {
                ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
            } else {
                // Shows the list area again even on later pages, in case an earlier empty first
                // page hid it.
                refreshLayout.setVisibility(View.VISIBLE);
                videos.addAll(videoList);
                adapter.setList(videos);
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public <T> void showError(Response<T> response) {
        // page above 1 means a load-more failed. For example, a failed request for page 3 sets
        // page back to 2, so the next load-more asks for 3 again. finishLoadMore(false) ends the
        // indicator as failed.
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        }
        handleError(false, response);
    }
}
