/*
 * Shows a paged, sortable list of courses for one course column, loading pages through
 * CourseColumnErChildPresenter and getting results back through the ErLevelSingleView callbacks.
 * initView reads the Intent extras and creates the presenter, initData attaches the adapter to the
 * shared courseList, and initListener wires refresh, load-more, item taps and the back-to-top
 * button. Every request sends the same column parameters plus the current sortType, sortFlag and
 * page. Tab clicks, pull-to-refresh and onResume reset page to 1 first, while load-more advances
 * it. Tapping an item opens a screen chosen by that item's course type.
 */
package com.project.courses.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.CourseListBean;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AnimalUtil;
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.CourseColumAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.course.presenter.CourseColumnErChildPresenter;
import app.course.view.ErLevelSingleView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/courses/activitys/CourseColumnErChildActivity")
public class CourseColumnChildActivity extends BaseActivity implements ErLevelSingleView {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_default)
    TextView tvDefault;
    @BindView(R2.id.tv_new)
    TextView tvNew;
    @BindView(R2.id.tv_hot)
    TextView tvHot;
    @BindView(R2.id.iv_top)
    ImageView iv_Top;
    @BindView(R2.id.iv_default)
    ImageView ivDefault;
    @BindView(R2.id.iv_new)
    ImageView ivNew;
    @BindView(R2.id.iv_hot)
    ImageView ivHot;
    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R2.id.ll_tab_type)
    LinearLayout ll_tab_type;

    /**
     * The ARouter injector may fill this first, but initView reads the extra again with 0 as the
     * fallback; it is sent to the presenter as a string.
     */
    @Autowired
    int courseColumnId;

    CourseColumAdapter courseAdapter;
    /**
     * Backing list for courseAdapter: showErLevelSingleList clears it on page 1 and both show
     * methods append to it, so item-click positions index straight into it.
     */
    List<CourseListBean> courseList = new ArrayList<>();

    CourseColumnErChildPresenter presenter;

    /**
     * 1-based number of the last requested page; fresh loads reset it to 1, load-more increments
     * it, and showError steps it back after a failed later page.
     */
    private int page = 1;
    private int pageSize = 10;

    private int tabIndex = 1;
    /**
     * initView replaces this with the courseColumnEr extra, which is null rather than "" when the
     * extra is absent.
     */
    private String courseColumnEr = "";

    private int sortType = 1; // 1为默认综合排序  2为按时间排序 3为按hot排序
    /**
     * onClick always sets sortType and sortFlag together, so the pairs 1/"", 2/"0" and 3/"1" stay
     * in step.
     */
    private String sortFlag = ""; //按照时间排序时设为 0 ；根据热门排序时设为1 综合排序不做参数

    /**
     * From the columnType extra; "1" shows the sort tabs, and the value is passed on every
     * request.
     */
    private String columnType;
    @Autowired
    public String name;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_column_er_child;
    }

    @Override
    public void initView() {
        courseColumnEr = getIntent().getStringExtra("courseColumnEr");
        // Reads the extra directly, so a missing courseColumnId gives 0 here, not the field's
        // earlier value.
        courseColumnId = getIntent().getIntExtra("courseColumnId", 0);

        columnType = getIntent().getStringExtra("columnType");
        // TextUtils.equals accepts null, so an absent columnType extra simply hides the tabs.
        if (TextUtils.equals(columnType, "1")) {
            ll_tab_type.setVisibility(View.VISIBLE);
        } else {
            ll_tab_type.setVisibility(View.GONE);
        }

        name = getIntent().getStringExtra("name");
        setTitleText(name);
        // The search screen is looked up by class name at runtime, so this module never references
        // it directly; if the class is not present the tap only prints the exception.
        setShareIcon(R.mipmap.icon_search, v -> {
            try {
                AnimalUtil.startActivityWithSharedElement(this, v, "search_name",
                        Class.forName("com.project.jifu.activity.search.SearchActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        });
        // onResume and every listener call the presenter, so it must exist before the first load
        // is triggered.
        presenter = new CourseColumnErChildPresenter<>(this);
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("还没有任何课程~");
    }

    @Override
    public void initData() {
        // Marks the default sort as selected, matching the initial sortType of 1.
        ivDefault.setActivated(true);

        // initListener registers the item click on this adapter, so initData must run before it.
        courseAdapter = new CourseColumAdapter(courseList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void initListener() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes showErLevelSingleList replace the list rather than append to it.
                page = 1;
                presenter.loadErChildCourses(courseColumnEr, String.valueOf(courseColumnId), sortType, page, pageSize, UserPrefs.getUserId(), UserPrefs.getRootCompanyId(), sortFlag, columnType);
            }

            // load more: request the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; showError steps it back if the request fails.
                page++;
                presenter.loadErChildCourses(courseColumnEr, String.valueOf(courseColumnId), sortType, page, pageSize, UserPrefs.getUserId(), UserPrefs.getRootCompanyId(), sortFlag, columnType);
            }
        });

        // Opens a screen by courseType: 1 and any unlisted type go to CourseDetailsActivity, 2 to
        // the news route, 5 to LiveDetailsActivity, and 6 to a teacher or student map screen.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            int courseType = courseList.get(position).getCourseType();
            if (courseType == 1) {
                CourseDetailsActivity.startActivityColumn(this, courseList.get(position).getId());
            } else if (courseType == 2) { //资讯
                ARouter.getInstance().build("/activity/news/NewsDetailsActivity")
                        .withInt("newsId", courseList.get(position).getId())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            } else if (courseType == 5) {  //直播课程
                if (!AppUtil.isFastClick(1000)) {
                    startActivity(new Intent(this, LiveDetailsActivity.class).putExtra("courseId", courseList.get(position).getId()));
                }
            } else if (courseType == 6) {  //地图课程
                // Both ids are compared as strings, so lecturer 42 and speaker 42 give
                // "42".equals("42") and open the teacher map screen; any other speaker opens the
                // student one.
                if (("" + UserPrefs.getLecturerId()).equals(String.valueOf(this.courseList.get(position).getSpeakerId()))) {
                    ARouter.getInstance().build("/courses/teacher/activity/TeacherMapDetailsActivity")
                            .withInt("courseId", courseList.get(position).getId())
                            .withTransition(com.project.base.R.anim.push_bottom_in, com.project.base.R.anim.push_bottom_out)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/courses/student/activity/CourseMapDetailsActivity")
                            .withInt("courseId", courseList.get(position).getId())
                            .withTransition(com.project.base.R.anim.push_bottom_in, com.project.base.R.anim.push_bottom_out)
                            .navigation();
                }
            } else {
                CourseDetailsActivity.startActivityColumn(this, courseList.get(position).getId());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // The back-to-top button shows once the first visible item is at position 4 or
                    // later: position 3 keeps it hidden, position 4 shows it.
                    if (firstVisibleItemPosition > 3) {
                        iv_Top.setVisibility(View.VISIBLE);
                    } else {
                        iv_Top.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R2.id.tv_default, R2.id.tv_new, R2.id.tv_hot, R2.id.iv_top})
    public void onClick(View view) {
        int id = view.getId();
        // Each sort tab highlights its own label and icon, sets the sortType/sortFlag pair and
        // reloads from page 1, so results from the old sort are replaced.
        if (id == R.id.tv_default) {
            setTabTextColors(R.color.color_333, R.color.color_99, R.color.color_99);
            ivDefault.setActivated(true);
            ivNew.setActivated(false);
            ivHot.setActivated(false);

            tabIndex = 1;
            sortType = 1;
            sortFlag = "";
            page = 1;
            presenter.loadErChildCourses(courseColumnEr, String.valueOf(courseColumnId), sortType, page, pageSize, UserPrefs.getUserId(), UserPrefs.getRootCompanyId(), sortFlag, columnType);
        } else if (id == R.id.tv_new) {
            setTabTextColors(R.color.color_99, R.color.color_333, R.color.color_99);
            ivDefault.setActivated(false);
            ivNew.setActivated(true);
            ivHot.setActivated(false);

            tabIndex = 2;
            sortType = 2;
            sortFlag = "0";
            page = 1;
            presenter.loadErChildCourses(courseColumnEr, String.valueOf(courseColumnId), sortType, page, pageSize, UserPrefs.getUserId(), UserPrefs.getRootCompanyId(), sortFlag, columnType);
        } else if (id == R.id.tv_hot) {
            setTabTextColors(R.color.color_99, R.color.color_99, R.color.color_333);
            ivDefault.setActivated(false);
            ivNew.setActivated(false);
            ivHot.setActivated(true);

            tabIndex = 3;
            sortType = 3;
            sortFlag = "1";
            page = 1;
            presenter.loadErChildCourses(courseColumnEr, String.valueOf(courseColumnId), sortType, page, pageSize, UserPrefs.getUserId(), UserPrefs.getRootCompanyId(), sortFlag, columnType);
        } else if (id == R.id.iv_top) {
            recyclerView.smoothScrollToPosition(0);
        }

    }

    /**
     * Takes color resource ids for the default, new and hot labels, in that order.
     */
    private void setTabTextColors(int checkIdDefault, int checkIdNew, int checkIdHot) {
        tvDefault.setTextColor(getResources().getColor(checkIdDefault));
        tvNew.setTextColor(getResources().getColor(checkIdNew));
        tvHot.setTextColor(getResources().getColor(checkIdHot));
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes to the foreground, including its first
        // display, and keeps the chosen sort.
        page = 1;
        presenter.loadErChildCourses(courseColumnEr, String.valueOf(courseColumnId), sortType, page, pageSize, UserPrefs.getUserId(), UserPrefs.getRootCompanyId(), sortFlag, columnType);
    }

    @Override
    public void showErLevelSingleList(List<CourseListBean> list) {
        refreshUI(true);
        if (list != null && list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                courseList.clear();
            }

            // Course type 2 becomes item type 2 and every other course type becomes item type 1.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCourseType() == 2) {
                    list.get(i).setItemType(2);
                } else {
                    list.get(i).setItemType(1);
                }
            }

            courseList.addAll(list);
            courseAdapter.setList(courseList);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }

        // Ends the refresh animation on every path, including an empty result.
        refreshLayout.finishRefresh();
    }

    @Override
    public <T> void showError(Response<LzyResponse<T>> response) {
        // Undoes the load-more increment so the next load-more asks for the same page again; a
        // failed request for page 3 leaves page at 2, and page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        refreshErrorUI(true, response);
    }

    @Override
    public void showMoreErLevelSingleList(List<CourseListBean> list) {
        refreshUI(true);
        if (list != null && list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCourseType() == 2) {
                    list.get(i).setItemType(2);
                } else {
                    list.get(i).setItemType(1);
                }
            }
            courseList.addAll(list);
            courseAdapter.setList(courseList);
        } else {
            if (page == 1) {
                refreshLayout.setVisibility(View.GONE);
            } else {
                ToastUtils.showShort("暂无更多数据!");
            }
        }

        // Ends the load-more animation on every path, so the footer never stays spinning.
        refreshLayout.finishLoadMore();
    }

}
