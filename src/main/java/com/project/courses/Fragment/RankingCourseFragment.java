/*
 * Shows one of three paged rankings (courses, lecturers or learners by credit) in a
 * pull-to-refresh list, picked by the "type" integer that newInstance puts in the fragment
 * arguments. initView copies that integer into rankType, initData builds one adapter over the
 * matching list, and addListener wires item clicks and the refresh and load-more callbacks, so
 * rankType must be read before the other two run and the adapter must exist before addListener.
 * Every resume and every pull-to-refresh resets page to 1 and replaces the list contents with the
 * first page. Load-more advances page and appends the next page to the same list.
 */
package com.project.courses.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseRankingListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.ClassCommentUtils;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.CourseRankingListAdapter;
import com.project.courses.bean.StudyDataAllBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RankingCourseFragment extends BaseFragment {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_layout_empty)
    public LinearLayout llLayoutEmpty;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Single adapter for whichever ranking is shown; only initData assigns it, and only when
     * rankType is 1, 2 or 3.
     */
    public CourseRankingListAdapter adapter;

    /**
     * Backing list for type 1; the adapter is built on this same object, and requests change it in
     * place rather than replacing it.
     */
    public List<CourseRankingListBean> courseRankings = new ArrayList<>();

    /**
     * Backing list for type 2, filled in place by the lecturer requests.
     */
    public List<StudyDataAllBean> lecturerRankings = new ArrayList<>();

    /**
     * Backing list for type 3, filled in place by the credit requests.
     */
    public List<StudyDataAllBean> creditRankings = new ArrayList<>();

    // 1 = course ranking, 2 = lecturer ranking, 3 = credit ranking
    public int rankType;

    /**
     * One-based page number sent with each request; set to 1 before first-page loads and
     * pre-incremented by load-more, e.g. after two load-mores it is 3.
     */
    public int page = 1;

    /**
     * Items per page, sent as the "num" parameter.
     */
    public int pageSize = 10;

    @Override
    public void addListener() {
        // The click handler is chosen once from rankType, and position indexes the list the
        // adapter was built on, so the handler and initData must agree on which list belongs to
        // which type.
        if (rankType == 1) {
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // courseType 1 opens the course detail screen and 5 opens the live detail screen,
                // both with the item id as "courseId"; any other course type does nothing on
                // click.
                switch (courseRankings.get(position).getCourseType()) {
                    case 1:
                        ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                                .withInt("courseId", courseRankings.get(position).getId())
                                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                        break;
                    case 5:
                        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity")
                                .withInt("courseId", courseRankings.get(position).getId())
                                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                                .navigation();
                        break;
                }
            });
        } else if (rankType == 2) {
            // Opens a profile from the row's type, userid and id, with the fixed argument "2".
            adapter.setOnItemClickListener((adapter, view, position) ->
                    ClassCommentUtils.openPersonProfile(
                            lecturerRankings.get(position).getType(),
                            lecturerRankings.get(position).getUserid(), "2",
                            lecturerRankings.get(position).getId()));
        } else {
            // Reached for type 3 and for any other rankType; opens the student page, passing
            // userid converted to a string as "userId".
            adapter.setOnItemClickListener((adapter, view, position) -> {
                ARouter.getInstance().build("/mine/student/activity/StudentPersonActivity")
                        .withString("userId", String.valueOf(creditRankings.get(position).getUserid()))
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            });
        }
        // One listener handles both gestures and dispatches on rankType; a rankType outside 1 to 3
        // sends no request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so the first page is asked for and the empty-result
                // branch treats the reply as page 1.
                page = 1;
                if (rankType == 1) {
                    requestCourseRanking();
                } else if (rankType == 2) {
                    requestLecturerRanking();
                } else if (rankType == 3) {
                    requestCreditRanking();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not changed here; each load-more request method pre-increments it when
                // building its parameters.
                if (rankType == 1) {
                    requestMoreCourseRanking();
                } else if (rankType == 2) {
                    requestMoreLecturerRanking();
                } else if (rankType == 3) {
                    requestMoreCreditRanking();
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        // Without arguments rankType stays 0, and no branch of initData builds an adapter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            rankType = bundle.getInt("type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_ranking;
    }

    @Override
    public void initData() {
        // Same adapter class for all three types, with a different row layout and backing list per
        // type; rankType is also handed to the adapter.
        if (rankType == 1) {
            adapter = new CourseRankingListAdapter(R.layout.course_item_rank, courseRankings, rankType);
            adapter.setHasStableIds(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else if (rankType == 2) {
            adapter = new CourseRankingListAdapter(R.layout.item_teacher, lecturerRankings, rankType);
            adapter.setHasStableIds(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else if (rankType == 3) {
            adapter = new CourseRankingListAdapter(R.layout.course_item_ranking, creditRankings, rankType);
            adapter.setHasStableIds(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    /**
     * Puts the type in the arguments Bundle, which Android keeps when it recreates the fragment,
     * so initView can read it back.
     */
    public static Fragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Fragment fragment = new RankingCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, so pages added by earlier load-mores are
        // replaced by the first page.
        page = 1;
        if (rankType == 1) {
            requestCourseRanking();
        } else if (rankType == 2) {
            requestLecturerRanking();
        } else if (rankType == 3) {
            requestCreditRanking();
        }
    }

    private void requestCreditRanking() {
        // Requests are tagged with this fragment, so OkGo can cancel them by that tag.
        OkGo.<LzyResponse<List<StudyDataAllBean>>>get(UrlPaths.creditRankingList)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", page)
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<StudyDataAllBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudyDataAllBean>>> response) {
                        // A non-empty reply replaces the list contents; an empty or missing list
                        // keeps the old rows and hides the RecyclerView only when page is 1.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (creditRankings != null) {
                                creditRankings.clear();
                            }
                            // clear followed by addAll keeps the list object the adapter was
                            // constructed with.
                            creditRankings.addAll(response.body().data);
                            adapter.setList(creditRankings);
                        } else {
                            if (page == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // The refresh indicator is stopped after success, whether or not data came
                        // back, and after an error.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<StudyDataAllBean>>> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void requestMoreCreditRanking() {
        // ++page raises the field before it is sent, e.g. page 1 sends "2" and stays 2 for the
        // next load-more.
        OkGo.<LzyResponse<List<StudyDataAllBean>>>get(UrlPaths.creditRankingList)
                .tag(this)
                .params("userid", UserPrefs.getUserId())
                .params("page", String.valueOf(++page))
                .params("num", pageSize)
                .execute(new JsonCallback<LzyResponse<List<StudyDataAllBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudyDataAllBean>>> response) {
                        setLoading(true);
                        // New rows are appended after those already shown; an empty reply leaves
                        // the list as is and shows a short toast.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            creditRankings.addAll(response.body().data);
                            adapter.setList(creditRankings);
                        } else {
                            ToastUtils.showShort("暂无更多数据!");
                        }
                        // Ends the load-more animation whether or not rows were added.
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void requestLecturerRanking() {
        // The lecturer ranking is filtered by the root company id alone and sends no user id.
        OkGo.<LzyResponse<List<StudyDataAllBean>>>get(UrlPaths.lecturerRankingList)
                .tag(this)
                .params("page", page)
                .params("num", pageSize)
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<List<StudyDataAllBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudyDataAllBean>>> response) {
                        // Same rule as the credit request: a non-empty reply replaces the rows, an
                        // empty one hides the list on page 1.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (lecturerRankings != null) {
                                lecturerRankings.clear();
                            }
                            lecturerRankings.addAll(response.body().data);
                            adapter.setList(lecturerRankings);
                        } else {
                            if (page == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // Stops the refresh animation on success.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<StudyDataAllBean>>> response) {
                        super.onError(response);
                        // Also stops it after an error, so the gesture does not stay spinning.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void requestMoreLecturerRanking() {
        // Asks for the page after the current one, raising page before sending it.
        OkGo.<LzyResponse<List<StudyDataAllBean>>>get(UrlPaths.lecturerRankingList)
                .tag(this)
                .params("page", String.valueOf(++page))
                .params("num", pageSize)
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .execute(new JsonCallback<LzyResponse<List<StudyDataAllBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<StudyDataAllBean>>> response) {
                        setLoading(true);
                        // Appends to the lecturer list; an empty reply shows a short toast
                        // instead.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            lecturerRankings.addAll(response.body().data);
                            adapter.setList(lecturerRankings);
                        } else {
                            ToastUtils.showShort("暂无更多数据!");
                        }
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void requestCourseRanking() {
        // The course ranking sends user id, root company id and role label, and its callback is
        // built with the host activity.
        OkGo.<LzyResponse<List<CourseRankingListBean>>>get(UrlPaths.courseRankingList)
                .tag(this)
                .params("page", page)
                .params("num", pageSize)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("roleLabel", UserPrefs.getRoleLabel())
                .execute(new JsonCallback<LzyResponse<List<CourseRankingListBean>>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CourseRankingListBean>>> response) {
                        // A non-empty reply replaces the course rows in place; an empty one hides
                        // the list only on page 1.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (courseRankings != null) {
                                courseRankings.clear();
                            }
                            courseRankings.addAll(response.body().data);
                            adapter.setList(courseRankings);
                        } else {
                            if (page == 1) {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // Stops the refresh animation on both success paths.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CourseRankingListBean>>> response) {
                        super.onError(response);
                        // Stops the refresh animation after an error as well.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void requestMoreCourseRanking() {
        // Sends the same filters as the first-page course request, with page raised by one first.
        OkGo.<LzyResponse<List<CourseRankingListBean>>>get(UrlPaths.courseRankingList)
                .tag(this)
                .params("page", String.valueOf(++page))
                .params("num", pageSize)
                .params("userid", UserPrefs.getUserId())
                .params("rootcompanyid", UserPrefs.getRootCompanyId())
                .params("roleLabel", UserPrefs.getRoleLabel())
                .execute(new JsonCallback<LzyResponse<List<CourseRankingListBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CourseRankingListBean>>> response) {
                        setLoading(true);
                        // Appends the next page of courses; an empty reply leaves the rows and
                        // shows a short toast.
                        if (response.body().data != null && response.body().data.size() != 0) {
                            courseRankings.addAll(response.body().data);
                            adapter.setList(courseRankings);
                        } else {
                            ToastUtils.showShort("暂无更多数据!");
                        }
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
