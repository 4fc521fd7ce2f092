/*
 * Lists one lecturer's courses on a lecturer page, with pull-to-refresh and paged loading.
 * initView reads isFree, speakId and the profile user id, then creates the adapter; initData sets
 * isMe when that user is the signed-in one and fetches page 1. Every fetch goes through
 * loadCourses, a GET carrying lecturer id, root company, page, num, role label, isMe and isFree.
 * showCourses then applies the result according to the shared page field. Load more raises page
 * before the request, and a failed or empty load more steps it back.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.CourseListAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import app.countdown.UserPrefs;
import com.project.mine.R;
import com.project.mine.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 讲师页中的课程显示
 */
public class TeacherCourseFragment extends BaseFragment {
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public List<CourseListBean> courses = new ArrayList<>();
    public CourseListAdapter courseAdapter;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;
    /**
     * Current page, shared by refresh, load more and showCourses, which reads this field rather
     * than the requested page to choose between replacing and appending.
     */
    public int page = 1;
    public int pageSize = 10;
    @BindView(R2.id.tv_status)
    public TextView tv_status;
    /**
     * Read from the arguments and passed unchanged as the isFree query parameter.
     */
    public int isFree;
    public int speakId;
    /**
     * 1 when the profile user id equals the signed-in user's id, otherwise 0; sent as isMe.
     */
    public int isMe;
    public String userId;

    public static Fragment newInstance(int isFree, int speakId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("isFree", isFree);
        bundle.putInt("speakId", speakId);
        bundle.putString("otheruserId", userId);
        Fragment fragment = new TeacherCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_teacher_video;
    }


    @Override
    public void initData() {
        // Relies on initView having already read userId from the arguments.
        if (userId.equals(UserPrefs.getUserId())) {
            isMe = 1;
        } else {
            isMe = 0;
        }
        loadCourses(String.valueOf(speakId), UserPrefs.getRootCompanyId(), page, pageSize, isMe);
    }

    @Override
    public void addListener() {
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions map directly onto courses; the course id is passed as courseId.
            ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity").withInt("courseId", courses.get(position).getCouresId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();

        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadCourses(String.valueOf(speakId), UserPrefs.getRootCompanyId(), page, pageSize, isMe);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the call, and a failed or empty response is what
                // steps it back.
                loadCourses(String.valueOf(speakId), UserPrefs.getRootCompanyId(), ++page, pageSize, isMe);
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            isFree = arguments.getInt("isFree");
            speakId = arguments.getInt("speakId");
            userId = arguments.getString("otheruserId");
        }
        // Hides the status text and attaches the adapter to the shared courses list before
        // addListener uses courseAdapter.
        tv_status.setVisibility(View.GONE);
        courseAdapter = new CourseListAdapter(courses, 2);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(courseAdapter);
    }

    public <T> void showError(Response<T> response) {
        handleError(false, response);
    }

    /**
     * The page parameter shadows the field: it is the page being requested, while
     * TeacherCourseFragment.this.page is the shared counter.
     */
    public void loadCourses(String id, String rootCompanyId, int page, int pageSize, int isMe) {

        OkGo.<LzyResponse<List<CourseListBean>>>get(UrlPaths.getCursorList)
                .tag(this)
                .params("lecturerid", String.valueOf(id))
                .params("rootcompanyid", rootCompanyId)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(pageSize))
                .params("roleLabel", UserPrefs.getRoleLabel())
                .params("isMe", isMe)
                .params("isFree", isFree)
                .execute(new JsonCallback<LzyResponse<List<CourseListBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<CourseListBean>>> response) {
                        // Rolls back only a failed load more, and only if no refresh has reset the
                        // counter since; for example, a failed request for page 3 while page is
                        // still 3 sets page to 2 and marks the load as failed.
                        if (page > 1 && TeacherCourseFragment.this.page == page) {
                            TeacherCourseFragment.this.page--;
                            refreshLayout.finishLoadMore(false);
                        }
                        TeacherCourseFragment.this.showError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CourseListBean>>> response) {
                        // showCourses decides whether to replace or append from the page field,
                        // not from the page this request carried.
                        TeacherCourseFragment.this.showCourses(response.body().data);
                    }
                });
    }

    /**
     * On page 1, an empty result hides the refresh layout and a non-empty one replaces the list;
     * on later pages, an empty result steps page back and turns off further loading, otherwise the
     * items are appended. For example, asking for page 4 and getting nothing leaves page at 3 with
     * no more data set.
     */
    public void showCourses(List<CourseListBean> courseBeans) {
        setLoading(true);
        if (page == 1) {
            if (courseBeans == null || courseBeans.size() == 0) {
                refreshLayout.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                courses.clear();
                courses.addAll(courseBeans);
                courseAdapter.setList(courses);
            }
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            if (courseBeans == null || courseBeans.size() == 0) {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                courses.addAll(courseBeans);
                courseAdapter.setList(courses);
            }
        }
    }

}
