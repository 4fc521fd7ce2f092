/*
 * Shows the courses of one column: a horizontal row of first-level sub-columns, a second row with
 * the children of the selected one, a sort bar and a paged, pull-to-refresh course list. initView
 * reads the column id and name and creates the presenter. initData builds the three adapters and
 * requests the column tree. initListener wires the clicks and must run after initData, because it
 * uses those adapters. Every selection, sort, refresh, load-more and resume reloads through
 * loadErCourses with the shared fields parentId, childId, sortType, sortOrder, pageNo and
 * columnType, and the show callbacks fill courseList from the results.
 */
package com.project.courses.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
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
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.ColumTextAdapter;
import com.project.courses.adapter.CourseColumAdapter;
import com.project.courses.bean.ColmunSubBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.countdown.UserPrefs;
import app.course.presenter.CourseColumnPresenter;
import app.course.view.ColumnSubAltView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 课程栏目（一级、二级栏目）下的课程列表
 **/
@Route(path = "/courses/activitys/CourseColumnActivity")
public class CourseColumnActivity extends BaseActivity implements ColumnSubAltView {
    //    list展示
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public CourseColumAdapter courseAdapter;
    //    一级栏目
    @BindView(R2.id.recycler_text)
    public RecyclerView recyclerText;
    public ColumTextAdapter tabAdapter;
    //    二级栏目
    @BindView(R2.id.recycler_text_2)
    public RecyclerView recyclerText2;
    public ColumTextAdapter subTabAdapter;
    //    排序筛选后的tab
    @BindView(R2.id.tv_default)
    public TextView tvDefault;
    @BindView(R2.id.tv_new)
    public TextView tvNew;
    @BindView(R2.id.tv_hot)
    public TextView tvHot;
    @BindView(R2.id.ll_tab_type)
    public LinearLayout ll_tab_type;
    @BindView(R2.id.iv_top)
    public ImageView iv_Top;
    @BindView(R2.id.iv_default)
    public ImageView ivDefault;
    @BindView(R2.id.iv_new)
    public ImageView ivNew;
    @BindView(R2.id.iv_hot)
    public ImageView ivHot;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;

    /**
     * Mirrors sortType as onClick sets it: 1 default, 2 newest, 3 hot.
     */
    public int selectedTab = 1;
    public CourseColumnPresenter presenter;
    /**
     * Backing lists of tabAdapter and subTabAdapter; both are cleared and refilled in place, so
     * each adapter keeps the same list object.
     */
    public List<ColmunSubBean> parentList = new ArrayList<>();
    public List<ColmunSubBean> childList = new ArrayList<>();

    //    接口所需变量
    @Autowired(name = "id")
    public int columnId;
    @Autowired(name = "name")
    public String columnName;
    /**
     * Backing list of courseAdapter; it is cleared when page 1 arrives and appended to for later
     * pages.
     */
    public List<CourseListBean> courseList = new ArrayList<>();

    /**
     * 1-based page number sent with every request; any change of column, sub-column or sort resets
     * it to 1.
     */
    public int pageNo = 1;
    /**
     * An empty string means no selection; onResume reloads only once parentId is non-empty, which
     * happens after showCourseColumnList has run.
     */
    public String parentId = ""; // 一级栏目 id
    public String childId = ""; // 二级栏目 id
    /**
     * The value "1" shows the sort bar; any other value hides it and resets the sort to default.
     */
    public String columnType;//当前栏目类型
    /**
     * sortType and sortOrder change together: 1 with "", 2 with "1", or 3 with "0".
     */
    public int sortType = 1; //排序的类型
    public String sortOrder = ""; // 排序

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_column;
    }

    @Override
    public void initView() {
        // Read again here with a default of 0, so the value no longer depends on an earlier
        // injection.
        columnId = getIntent().getIntExtra("id", 0);
        columnName = getIntent().getStringExtra("name");
        setTitleText(columnName);
        // The search icon opens the search screen with a shared-element transition named
        // "search_name" on the icon view.
        setShareIcon(R.mipmap.icon_search, v -> {
            ARouter.getInstance()
                    .build("/activity/search/SearchActivity")
                    .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(CourseColumnActivity.this, getImg_share(), "search_name"))
                    .navigation(CourseColumnActivity.this);
        });
        presenter = new CourseColumnPresenter<>(this);
        ivEmpty.setImageResource(R.mipmap.empty_course);
        tvEmptyTip.setText("还没有任何课程~");
    }

    /**
     * Wires the tab clicks, refresh and load-more, course clicks and the back-to-top scroll check;
     * tab and sort handlers reset pageNo to 1 before reloading.
     */
    @Override
    public void initListener() {
        // Marks only the tapped first-level item as selected, replaces childList with its
        // children, clears the second-level selection, then updates parentId and columnType and
        // reloads page 1.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            Boolean choose = false;
            for (int i = 0; i < parentList.size(); i++) {
                if (position == i) {
                    parentList.get(position).setClick(true);
                } else {
                    parentList.get(i).setClick(choose);
                }
            }
            adapter.notifyDataSetChanged();

            // If getChildList returns null, addAll throws; the catch then leaves childList empty
            // and childId "".
            try {
                childList.clear();
                childId = "";
                childList.addAll(parentList.get(position).getChildList());
                for (int i = 0; i < childList.size(); i++) {
                    childList.get(i).setClick(choose);
                    childId = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            subTabAdapter.setList(childList);

            parentId = String.valueOf(parentList.get(position).getId());
            columnType = parentList.get(position).getColumnType();
            // Sort tabs apply only to type "1". For any other type the bar is hidden and the sort
            // is reset to default, so the request carries sortType 1 and an empty sortOrder.
            if (TextUtils.equals(columnType, "1")) {
                ll_tab_type.setVisibility(View.VISIBLE);
            } else {
                ll_tab_type.setVisibility(View.GONE);
//                初始化排序的筛选、
                setTabTextColors(R.color.color_333, R.color.color_99, R.color.color_99);
                ivDefault.setActivated(true);
                ivNew.setActivated(false);
                ivHot.setActivated(false);
                selectedTab = 1;
                sortType = 1;
                sortOrder = "";
                pageNo = 1;
            }
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);

        });
        // Tapping the selected second-level item deselects it. childId becomes "" and columnType
        // falls back to the selected parent's type. Tapping another item selects it and takes its
        // id and type. For example, with B selected, tapping B clears childId, while tapping C
        // sets childId to C's id. Every other item is deselected.
        subTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            Boolean choose = false;
            for (int i = 0; i < childList.size(); i++) {
                if (position == i) {
                    if (childList.get(position).getClick()) {
                        childList.get(position).setClick(choose);
                        childId = "";
                        // Scans for the selected parent. Only one has click set, because the
                        // first-level handler and showCourseColumnList clear all the others.
                        for (ColmunSubBean colmunSubBean : parentList) {
                            if (colmunSubBean.getClick()) {
                                columnType = colmunSubBean.getColumnType();
                            }
                        }
                    } else {
                        childList.get(position).setClick(true);
                        childId = String.valueOf(childList.get(position).getId());

                        columnType = childList.get(position).getColumnType();
                    }

                    if (TextUtils.equals(columnType, "1")) {
                        ll_tab_type.setVisibility(View.VISIBLE);
                    } else {
                        ll_tab_type.setVisibility(View.GONE);
//                初始化排序的筛选、
                        setTabTextColors(R.color.color_333, R.color.color_99, R.color.color_99);
                        ivDefault.setActivated(true);
                        ivNew.setActivated(false);
                        ivHot.setActivated(false);
                        selectedTab = 1;
                        sortType = 1;
                        sortOrder = "";
                        pageNo = 1;
                    }

                } else {
                    childList.get(i).setClick(choose);
                }
            }
            adapter.notifyDataSetChanged();
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, with the current filters.
                pageNo = 1;
                presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo moves on to the next page here; the refresh path and the filter paths reset it.
                pageNo++;
                presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
            }
        });
        // Routes by courseType. Type 1 and any unlisted type open CourseDetailsActivity. Type 2
        // opens news details, type 5 opens live details, and type 6 opens a map detail screen.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            int courseType = courseList.get(position).getCourseType();
            if (courseType == 1) {
                CourseDetailsActivity.startActivityColumn(this, courseList.get(position).getId());
            } else if (courseType == 2) {
                ARouter.getInstance()
                        .build("/activity/news/NewsDetailsActivity")
                        .withInt("newsId", courseList.get(position).getId())
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            } else if (courseType == 5) {
                // Returns without opening the live screen when AppUtil.isFastClick(1000) reports a
                // fast click.
                if (AppUtil.isFastClick(1000)) {
                    return;
                }
                startActivity(new Intent(this, LiveDetailsActivity.class).putExtra("courseId", courseList.get(position).getId()));
            } else if (courseType == 6) {
                // Both ids are compared as strings, so their declared types do not matter. For
                // example, lecturer 12 and speaker 12 give "12" equals "12" and open the teacher
                // screen; any other speaker opens the student screen.
                if (("" + UserPrefs.getLecturerId()).equals(courseList.get(position).getSpeakerId() + "")) {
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
                    //通过LayoutManager找到当前显示的第一个item的position
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // The back-to-top button appears once the first visible item is at index 5 or
                    // beyond, that is, the sixth course, and hides again at index 4 or lower.
                    if (firstPosition > 4) {
                        iv_Top.setVisibility(View.VISIBLE);
                    } else {
                        iv_Top.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The default sort starts out highlighted, matching sortType 1.
        ivDefault.setActivated(true);
        // The column tree comes back through showCourseColumnList, which selects the first column
        // and then loads its courses.
        presenter.loadCourseColumns(String.valueOf(columnId), UserPrefs.getRootCompanyId());

        courseAdapter = new CourseColumAdapter(courseList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(courseAdapter);

        //一级的Adapter
        tabAdapter = new ColumTextAdapter(R.layout.course_item_text, parentList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        recyclerText.setLayoutManager(linearLayoutManager2);
        recyclerText.setAdapter(tabAdapter);

//二级的Adapter
        subTabAdapter = new ColumTextAdapter(R.layout.course_item_text_2, childList);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        recyclerText2.setLayoutManager(linearLayoutManager3);
        recyclerText2.setAdapter(subTabAdapter);
    }

    /**
     * Takes color resource ids for the three sort labels; callers pass color_333 for the chosen
     * tab and color_99 for the others.
     */
    private void setTabTextColors(int def, int _new, int hot) {
        tvDefault.setTextColor(getResources().getColor(def));
        tvNew.setTextColor(getResources().getColor(_new));
        tvHot.setTextColor(getResources().getColor(hot));
    }

    /**
     * Each sort label highlights itself, sets its sortType and sortOrder pair, resets to page 1
     * and reloads; the top button only scrolls the list back to item 0.
     */
    @OnClick({R2.id.tv_default, R2.id.tv_new, R2.id.tv_hot, R2.id.iv_top,})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_default) {
            //        默认
            setTabTextColors(R.color.color_333, R.color.color_99, R.color.color_99);
            ivDefault.setActivated(true);
            ivNew.setActivated(false);
            ivHot.setActivated(false);
            selectedTab = 1;
            sortType = 1;
            sortOrder = "";
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
        } else if (id == R.id.tv_new) {
            //        按新品
            setTabTextColors(R.color.color_99, R.color.color_333, R.color.color_99);
            ivDefault.setActivated(false);
            ivNew.setActivated(true);
            ivHot.setActivated(false);
            selectedTab = 2;
            sortType = 2;
            sortOrder = "1";
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
        } else if (id == R.id.tv_hot) {
            setTabTextColors(R.color.color_99, R.color.color_99, R.color.color_333);
            ivDefault.setActivated(false);
            ivNew.setActivated(false);
            ivHot.setActivated(true);
            selectedTab = 3;
            sortType = 3;
            sortOrder = "0";
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
        } else if (id == R.id.iv_top) {
            // Scrolls the list only; no data is reloaded.
            recyclerView.smoothScrollToPosition(0);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume parentId is still "", so no request goes out before the column tree
        // has loaded.
        if (!TextUtils.isEmpty(parentId)) {
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
        }
    }

    /**
     * A null list leaves the columns untouched. Otherwise the list replaces parentList, the first
     * entry is selected, its children fill childList, and page 1 is requested.
     */
    @Override
    public void showCourseColumnList(List<ColmunSubBean> columnSons) {
        refreshUI(true);
        if (columnSons != null) {
            if (this.parentList.size() != 0) {
                this.parentList.clear();
            }
            this.parentList.addAll(columnSons);

            for (int i = 0; i < this.parentList.size(); i++) {
                if (i == 0) {
                    this.parentList.get(0).setClick(true);
                    // The first column is selected by default, and columnType is read from this
                    // column.
                    parentId = String.valueOf(this.parentList.get(0).getId());
                    columnType = this.parentList.get(0).getColumnType();
                    // The sort bar shows only when the first column's type is "1".
                    ll_tab_type.setVisibility(TextUtils.equals(columnType, "1") ? View.VISIBLE : View.GONE);
                } else {
                    this.parentList.get(i).setClick(false);
                }
            }
            tabAdapter.setList(this.parentList);

            // With an empty column list, get(0) throws inside this try. The catch leaves childList
            // empty, and the request below still goes out with the previous parentId and
            // columnType.
            try {
                this.childList.clear();
                childId = "";
                this.childList.addAll(this.parentList.get(0).getChildList());

                for (int i = 0; i < childList.size(); i++) {
                    childList.get(i).setClick(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            subTabAdapter.setList(childList);
            pageNo = 1;
            presenter.loadErCourses(columnId, parentId, childId, sortType, pageNo, sortOrder, columnType);
        }

    }

    /**
     * A non-empty page 1 replaces courseList, and a non-empty later page appends to it. An empty
     * page 1 hides the refresh layout, while an empty later page changes nothing. finishRefresh
     * runs in every case.
     */
    @Override
    public void showErLevelSingleList(List<CourseListBean> dataBeanList) {
        refreshUI(true);
        if (dataBeanList != null && dataBeanList.size() != 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            if (pageNo == 1) {
                courseList.clear();
            }
            appendCourses(dataBeanList);
            courseAdapter.setList(courseList);
        } else {
            if (pageNo == 1) {

                refreshLayout.setVisibility(View.GONE);
            }
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Appends a non-empty page, or otherwise shows the no-data toast; pageNo keeps its advanced
     * value either way, and finishLoadMore always ends the load-more.
     */
    @Override
    public void showMoreErLevelSingleList(List<CourseListBean> dataBeanList) {
        refreshUI(true);
        if (dataBeanList != null && dataBeanList.size() > 0) {
            appendCourses(dataBeanList);
            courseAdapter.setList(courseList);
        } else {
            ToastUtils.showShort(getResources().getString(R.string.refresh_no_data));
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * 功能描述: 追加数据
     **/
    private void appendCourses(List<CourseListBean> dataBeanList) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getCourseType() == 2) {
                dataBeanList.get(i).setItemType(2);
            } else {
                dataBeanList.get(i).setItemType(1);
            }
        }
        courseList.addAll(dataBeanList);
    }

    /**
     * Example: a load-more to page 3 fails, pageNo drops to 2, and the next load-more asks for
     * page 3 again. A failure on page 1 leaves pageNo at 1.
     */
    @Override
    public <T> void showError(Response<LzyResponse<T>> response) {
        // A failed load-more steps pageNo back, so the next pull asks for the same page again.
        if (pageNo > 1) {
            pageNo--;
        }
        refreshErrorUI(true, response);

    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }
}
