/*
 * Shows a paged course list that the user narrows with a three-level column picker and a filter
 * panel. The presenter loads the column tree into showCourseColumnList. The lower two levels are
 * always rebuilt from the parent chosen by selectedFirstIndex and selectedSecondIndex. Course
 * pages are requested by loadData, which the refresh layout calls for refresh and for load-more.
 * listMode, the column ids and the filter strings decide each query. Results come back through
 * showErLevelSingleList, showMoreErLevelSingleList or showError, and all of them share the page
 * counter. initListener dereferences adapters that initView creates, so initView must run first.
 */
package com.project.courses.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.bean.CourseListBean;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.CourseColumAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.countdown.UserPrefs;
import app.course.presenter.CourseListPresenter;
import app.course.view.NewCourseColumnView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表及分类展示
 */
@Route(path = "/courses/activitys/CourseListActivity")
public class CourseListActivity extends BaseActivity implements NewCourseColumnView{
    @BindView(R2.id.iv_back)
    public ImageView iv_back;
    @BindView(R2.id.tv_type)
    public TextView tvType;
    @BindView(R2.id.iv_type)
    public ImageView ivType;
    @BindView(R2.id.tv_filter)
    public TextView tvFilter;
    @BindView(R2.id.iv_filter)
    public ImageView ivFilter;
    @BindView(R2.id.rb_free)
    public RadioButton rbFree;
    @BindView(R2.id.rb_no_free)
    public RadioButton rbNoFree;
    @BindView(R2.id.rb_live)
    public RadioButton rbLive;
    @BindView(R2.id.rb_recording)
    public RadioButton rbRecording;
    @BindView(R2.id.rb_course_ware)
    public RadioButton rbCourseWare;
    @BindView(R2.id.rb_try_see)
    public RadioButton rbTrySee;
    @BindView(R2.id.rg_content)
    public LinearLayout rgContent;
    @BindView(R2.id.rb_sort1)
    public RadioButton rbSort1;
    @BindView(R2.id.rg_sort)
    public RadioGroup rgSort;
    @BindView(R2.id.rg_live)
    public RadioGroup rgLive;
    @BindView(R2.id.recycler_text1)
    public RecyclerView recyclerText1;
    @BindView(R2.id.recycler_text2)
    public RecyclerView recyclerText2;
    @BindView(R2.id.recycler_text3)
    public RecyclerView recyclerText3;
    @BindView(R2.id.container)
    public LinearLayout container;
    @BindView(R2.id.tv_clear_filter)
    public TextView tvClearFilter;
    @BindView(R2.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R2.id.ll_course_filter)
    public LinearLayout llCourseFilter;
    @BindView(R2.id.ll_course_classification)
    public LinearLayout llCourseClassification;
    @BindView(R2.id.fl_popu)
    public FrameLayout flPopu;
    @BindView(R2.id.rb_living)
    public RadioButton rbLiving;
    @BindView(R2.id.rg_free)
    public RadioGroup rgFree;
    @BindView(R2.id.rb_sort2)
    public RadioButton rbSort2;
    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    public LinearLayout emptyView;//缺省页面
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    public int startPage = 1;

    /**
     * Adapters for the three column levels. Each one is bound to the list of the same level below.
     * The first two highlight the row whose position equals the matching selected index.
     */
    public BaseQuickAdapter<NewCourseBeanItem, BaseViewHolder> firstLevelAdapter, secondLevelAdapter, thirdLevelAdapter;
    /**
     * Top-level columns, replaced wholesale when the column tree arrives.
     */
    public List<NewCourseBeanItem> firstLevelList = new ArrayList<>();
    /**
     * Children of the selected first-level column. It is cleared and refilled whenever the
     * first-level choice or the tree changes, and stays empty if the index is out of range.
     */
    public List<NewCourseBeanItem> secondLevelList = new ArrayList<>();
    /**
     * Children of the selected second-level column, rebuilt in the same way from secondLevelList.
     */
    public List<NewCourseBeanItem> thirdLevelList = new ArrayList<>();

    public CourseColumAdapter courseAdapter;
    /**
     * Backing list of courseAdapter. A refresh clears it on a non-empty page 1, and every page is
     * appended through appendCourses.
     */
    public List<CourseListBean> courseList = new ArrayList<>();

    /**
     * Reset to 1 on refresh and incremented before a load-more request. It is decremented again
     * when that page fails or comes back empty, so the next load-more asks for the same page. For
     * example, page 3 fails, page drops to 2, and the next load-more requests 3 again.
     */
    public int page = 1; // 当前页码
    /**
     * Only a third-level click sets 0, and the three "all" buttons set 1 to 3. The value persists
     * across refreshes until another of those clicks changes it.
     */
    public int listMode = 0; // 0：按所选栏目，1：全部课程，2：一级栏目全部，3：二级栏目全部
    public CourseListPresenter presenter;
    /**
     * initView sets these from intent extras, and getStringExtra gives null for a missing extra.
     * Clicks later replace them with an item id turned into a string.
     */
    public String firstColumnId = "", secondColumnId = "", thirdColumnId = "";
    /**
     * Each filter is "" when off. onViewClicked toggles it between "" and its value, and loadData
     * passes all of them unchanged to loadCourseList on every request.
     */
    public String freeFilter = "";//免费 1 0
    public String sortFilter = "";//排序 0 1
    public String recordingFilter = "";//录播 1
    public String liveFilter = "";//直播 1
    public String coursewareFilter = "";// 课件 1
    public String livingFilter = "";// 正直播 2
    public String trySeeFilter = "";// 试看 1
    /**
     * Seeded from intent extras with negatives clamped to 0. Every list access checks them against
     * the list size, and the convert methods compare them with row positions to highlight the
     * selection.
     */
    public int selectedFirstIndex = 0, selectedSecondIndex = 0;

    /**
     * Taken from the "name" extra and shown as the header title when it is non-empty.
     */
    public String typeName = "";

    @Override
    public int getLayoutId() {
        return R.layout.course_list_activity;
    }

    /**
     * Registers the click handlers for the three column lists, the refresh and load-more
     * callbacks, and course navigation.
     */
    @Override
    public void initListener() {
        //一级列表点击修改样式
        firstLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getViewByPosition returns null when the previously selected row is not laid out, for
            // example after it has scrolled away. That row gets the right style from convert when
            // it is rebound, because selectedFirstIndex is updated below.
            View oldFirstView = adapter.getViewByPosition(selectedFirstIndex, R.id.tv_item_name);
            if (oldFirstView != null) {
                oldFirstView.setSelected(false);
                ((TextView) oldFirstView).setTextColor(ColorUtils.getColor(R.color.color_66));
            }

            // The clicked row is on screen, so its view is looked up directly without a null
            // check.
            adapter.getViewByPosition(position, R.id.tv_item_name).setSelected(true);
            ((TextView) adapter.getViewByPosition(position, R.id.tv_item_name)).setTextColor(ColorUtils.getColor(R.color.color_0F75EF));
            selectedFirstIndex = position;
            selectedSecondIndex = 0;//当用户选择一级目录时，恢复二级目录的选择为第一项
            // Concatenating with "" turns the item id into the string form the presenter takes.
            firstColumnId = firstLevelList.get(position).getId() + "";
            // Clears the second id so a child of the previously chosen parent is not sent with the
            // new first id.
            secondColumnId = "";
            secondLevelList.clear();
            // Bounds check before reading the children of the chosen parent.
            if (selectedFirstIndex < firstLevelList.size()) {
                secondLevelList.addAll(firstLevelList.get(selectedFirstIndex).getChildList());
            }

            secondLevelAdapter.setList(secondLevelList);
            thirdLevelList.clear();
            // selectedSecondIndex was reset to 0, so the third level shows the children of the new
            // parent's first child. It stays empty if the new parent has no children.
            if (selectedSecondIndex < secondLevelList.size()) {
                thirdLevelList.addAll(secondLevelList.get(selectedSecondIndex).getChildList());
            }
            thirdLevelAdapter.setList(thirdLevelList);
        });
        //二级列表点击修改样式
        secondLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same hand-off as the first level, but only the selected state is toggled here and
            // the text color is left alone.
            View oldSecondView = adapter.getViewByPosition(selectedSecondIndex, R.id.tv_item_name);
            if (oldSecondView != null) oldSecondView.setSelected(false);
            adapter.getViewByPosition(position, R.id.tv_item_name).setSelected(true);
            selectedSecondIndex = position;
            // Choosing a second-level column clears the third id and rebuilds the third list from
            // its children.
            secondColumnId = secondLevelList.get(position).getId() + "";
            thirdColumnId = "";
            thirdLevelList.clear();
            if (selectedSecondIndex < secondLevelList.size()) {
                thirdLevelList.addAll(secondLevelList.get(selectedSecondIndex).getChildList());
            }
            thirdLevelAdapter.setList(thirdLevelList);
        });
        // Picking a leaf switches to mode 0, so all three ids are sent. The leaf name becomes the
        // title, and autoRefresh runs onRefresh, which reloads from page 1.
        thirdLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            thirdColumnId = thirdLevelList.get(position).getId() + "";
            listMode = 0;
            tvType.setText(thirdLevelList.get(position).getColumnName());
            refreshLayout.autoRefresh();//触发刷新
        });
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        //课程列表跳转
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The course type decides where a tapped row opens. Type 1 and any unlisted type both
            // go to CourseDetailsActivity.
            switch (courseList.get(position).getCourseType()) {
                case 1://1-单个录播，2-资讯通知
                    CourseDetailsActivity.startActivityColumn(CourseListActivity.this, courseList.get(position).getId());
                    break;
                case 2:
                    // News items open by route and pass the course id as "newsId".
                    ARouter.getInstance().build("/activity/news/NewsDetailsActivity").withInt("newsId", courseList.get(position).getId()).withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                    break;
                case 5://直播，防止快速重复点击
                    // Navigation happens only when AppUtil.isFastClick(1000) returns false.
                    if (!AppUtil.isFastClick(1000)) {
                        // LiveDetailsActivity is not in the build: opened by its route, as the other callers do
                        ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity").withInt("courseId", courseList.get(position).getId()).navigation();
                    }
                    break;
                case 6://地图课程，讲师本人进入讲师页面
                    // Both ids are compared as strings. For example, lecturer 42 and speaker 42
                    // give "42".equals("42"), which opens the teacher map page. Any other user
                    // opens the student map page.
                    if (("" + UserPrefs.getLecturerId()).equals(String.valueOf(courseList.get(position).getSpeakerId()))) {
                        ARouter.getInstance().build("/courses/teacher/activity/TeacherMapDetailsActivity").
                                withInt("courseId", courseList.get(position).getId()).withTransition(com.project.base.R.anim.push_bottom_in, com.project.base.R.anim.push_bottom_out).navigation();
                    } else {
                        ARouter.getInstance().build("/courses/student/activity/CourseMapDetailsActivity").
                                withInt("courseId", courseList.get(position).getId()).withTransition(com.project.base.R.anim.push_bottom_in, com.project.base.R.anim.push_bottom_out).navigation();
                    }
                    break;
                default:
                    CourseDetailsActivity.startActivityColumn(CourseListActivity.this, courseList.get(position).getId());
                    break;
            }
        });
    }

    /**
     * Reads the starting column ids, selected indices and title from the intent. It then builds
     * the presenter and the four adapters that initListener and initData use.
     */
    @Override
    public void initView() {
        setTitleText("课程列表");
        firstColumnId = getIntent().getStringExtra("courseColumnYi");
        secondColumnId = getIntent().getStringExtra("courseColumnEr");
        thirdColumnId = getIntent().getStringExtra("courseColumn");

        // Only negative values are clamped here. An index past the end of a list is tolerated
        // later by the size checks, which leave the lower levels empty.
        selectedFirstIndex = getIntent().getIntExtra("selectItem", 0);
        if (selectedFirstIndex < 0) {
            selectedFirstIndex = 0;
        }
        selectedSecondIndex = getIntent().getIntExtra("selectItem2", 0);
        if (selectedSecondIndex < 0) {
            selectedSecondIndex = 0;
        }
        typeName = getIntent().getStringExtra("name");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing "name" extra falls back
        // to "全部课程".
        if (!TextUtils.isEmpty(typeName)) {
            tvType.setText(typeName);
        } else {
            tvType.setText("全部课程");
        }
        // initData calls the presenter, so it has to be created here before any data is requested.
        presenter = new CourseListPresenter<>(this);

        ivEmpty.setImageResource(R.mipmap.empty_currency);
        tvEmptyTip.setText("暂无内容");

        //第一列表适配器
        firstLevelAdapter = new BaseQuickAdapter<NewCourseBeanItem, BaseViewHolder>(R.layout.item_classification_1) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, NewCourseBeanItem item) {
                holder.setText(R.id.tv_item_name, item.getColumnName());
                // Styling comes from comparing selectedFirstIndex with the holder position, so
                // recycled rows show the right state after a scroll. Unselected rows use
                // color_848B99 here, while the click handler uses color_66.
                if (selectedFirstIndex == holder.getPosition()) {
                    holder.getView(R.id.tv_item_name).setSelected(true);
                    holder.setTextColor(R.id.tv_item_name, ColorUtils.getColor(R.color.color_0F75EF));
                } else {
                    holder.getView(R.id.tv_item_name).setSelected(false);
                    holder.setTextColor(R.id.tv_item_name, ColorUtils.getColor(R.color.color_848B99));
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerText1.setLayoutManager(manager);
        // RecyclerView throws if setHasStableIds is changed once an adapter has observers, so it
        // is set before setAdapter.
        firstLevelAdapter.setHasStableIds(true);
        recyclerText1.setAdapter(firstLevelAdapter);
        //第二列表适配器
        secondLevelAdapter = new BaseQuickAdapter<NewCourseBeanItem, BaseViewHolder>(R.layout.item_classification_2) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, NewCourseBeanItem item) {
                holder.setText(R.id.tv_item_name, item.getColumnName());
                // Only the selected state is set for the second level, and the text color is left
                // as the layout defines it.
                if (selectedSecondIndex == holder.getPosition()) {
                    holder.getView(R.id.tv_item_name).setSelected(true);
                } else {
                    holder.getView(R.id.tv_item_name).setSelected(false);
                }
            }
        };
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerText2.setLayoutManager(manager);
        secondLevelAdapter.setHasStableIds(true);
        recyclerText2.setAdapter(secondLevelAdapter);
        //第三列表适配器
        thirdLevelAdapter = new BaseQuickAdapter<NewCourseBeanItem, BaseViewHolder>(R.layout.item_classification_3) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, NewCourseBeanItem item) {
                // Third-level rows carry no selection state, because a click there reloads at
                // once.
                holder.setText(R.id.tv_item_name, item.getColumnName());
            }
        };
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerText3.setLayoutManager(manager);
        thirdLevelAdapter.setHasStableIds(true);
        recyclerText3.setAdapter(thirdLevelAdapter);

        // The adapter wraps courseList itself, and appendCourses sets each item's type before the
        // items are added.
        courseAdapter = new CourseColumAdapter(courseList);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(courseAdapter);
    }

    /**
     * Requests the column tree and starts the first course page at the same time, so the course
     * list does not wait for the columns. autoRefresh reaches loadData only through the refresh
     * listener set in initListener.
     */
    @Override
    public void initData() {
        // 请求课程分类栏目
        presenter.loadCourseColumns();
        refreshLayout.autoRefresh();
    }

    /**
     * Single handler for every bound view, branching on the clicked id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_type, R2.id.iv_type, R2.id.tv_filter, R2.id.iv_filter, R2.id.tv_item_all_1, R2.id.tv_item_all_2, R2.id.tv_item_all_3, R2.id.tv_clear_filter, R2.id.tv_confirm, R2.id.fl_popu, R2.id.rb_sort1, R2.id.rb_sort2, R2.id.rb_free, R2.id.rb_no_free, R2.id.rb_live, R2.id.rb_recording, R2.id.rb_course_ware, R2.id.rb_try_see, R2.id.rb_living})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_type || id == R.id.iv_type) {
            // Opening one panel first closes the other and resets that panel's header. The second
            // check then toggles the panel that was tapped, and flPopu is shown whenever a panel
            // is open. For example, with the filter panel open, tapping the type header closes the
            // filter panel and opens the classification panel.
            if (llCourseFilter.getVisibility() == View.VISIBLE) {//其他弹窗显示
                llCourseClassification.setVisibility(View.GONE);
                llCourseFilter.setVisibility(View.GONE);
                flPopu.setVisibility(View.GONE);
                tvFilter.setTextColor(getResources().getColor(R.color.color_33));
                ivFilter.setImageResource(R.mipmap.icon_shaixuan);
            }
            if (llCourseClassification.getVisibility() == View.VISIBLE) {//本弹窗显示
                llCourseClassification.setVisibility(View.GONE);
                llCourseFilter.setVisibility(View.GONE);
                flPopu.setVisibility(View.GONE);
                tvType.setTextColor(getResources().getColor(R.color.color_33));
                ivType.setImageResource(R.mipmap.icon_xia);
            } else {//不显示
                llCourseClassification.setVisibility(View.VISIBLE);
                llCourseFilter.setVisibility(View.GONE);
                flPopu.setVisibility(View.VISIBLE);
                tvType.setTextColor(getResources().getColor(R.color.ThemeColor));
                ivType.setImageResource(R.mipmap.icon_shang);
            }
        } else if (id == R.id.tv_filter || id == R.id.iv_filter) {
            // Mirror of the type-header branch, with the two panels swapped.
            if (llCourseClassification.getVisibility() == View.VISIBLE) {//其他弹窗显示
                llCourseClassification.setVisibility(View.GONE);
                llCourseFilter.setVisibility(View.GONE);
                flPopu.setVisibility(View.GONE);
                tvType.setTextColor(getResources().getColor(R.color.color_33));
                ivType.setImageResource(R.mipmap.icon_xia);
            }
            if (llCourseFilter.getVisibility() == View.VISIBLE) {//本弹窗显示
                llCourseClassification.setVisibility(View.GONE);
                llCourseFilter.setVisibility(View.GONE);
                flPopu.setVisibility(View.GONE);
                tvFilter.setTextColor(getResources().getColor(R.color.color_33));
                ivFilter.setImageResource(R.mipmap.icon_shaixuan);
            } else {//不显示
                llCourseClassification.setVisibility(View.GONE);
                llCourseFilter.setVisibility(View.VISIBLE);
                flPopu.setVisibility(View.VISIBLE);
                tvFilter.setTextColor(getResources().getColor(R.color.ThemeColor));
                ivFilter.setImageResource(R.mipmap.icon_shaixuan_select);
            }
        } else if (id == R.id.tv_item_all_1) {
            // The "all" buttons only change the scope. Mode 2 keeps the current firstColumnId, and
            // mode 3 reads its second id from selectedSecondIndex inside loadData.
            listMode = 1;
            refreshLayout.autoRefresh();//触发刷新
        } else if (id == R.id.tv_item_all_2) {
            listMode = 2;
            refreshLayout.autoRefresh();//触发刷新
        } else if (id == R.id.tv_item_all_3) {
            listMode = 3;
            refreshLayout.autoRefresh();//触发刷新
        } else if (id == R.id.tv_clear_filter) {
            // Clearing resets every control and filter string but does not reload. The cleared
            // filters apply on confirm or on the next refresh.
            rgSort.clearCheck();
            rgLive.clearCheck();
            rgFree.clearCheck();
            // These four buttons are cleared one by one rather than through a group.
            rbLive.setChecked(false);
            rbRecording.setChecked(false);
            rbCourseWare.setChecked(false);
            rbTrySee.setChecked(false);

            freeFilter = "";
            sortFilter = "";
            recordingFilter = "";
            liveFilter = "";
            coursewareFilter = "";
            livingFilter = "";
            trySeeFilter = "";
        } else if (id == R.id.tv_confirm) {
            // Confirm reloads from page 1 with whatever filters are currently set.
            refreshLayout.autoRefresh();
        } else if (id == R.id.fl_popu) {
            hidePopup();
        } else if (id == R.id.rb_sort1) {
            // The sort buttons act as toggles. With sortFilter "0", tapping rb_sort1 unchecks the
            // group and sets it to "", while tapping rb_sort2 sets it to "1".
            if (TextUtils.equals(sortFilter, "0")) {
                rgSort.clearCheck();
                sortFilter = "";
            } else {
                sortFilter = "0";
            }
        } else if (id == R.id.rb_sort2) {
            if (TextUtils.equals(sortFilter, "1")) {
                rgSort.clearCheck();
                sortFilter = "";
            } else {
                sortFilter = "1";
            }
        } else if (id == R.id.rb_free) {
            // The free and paid buttons toggle freeFilter between "1" or "0" and "" in the same
            // way.
            if (TextUtils.equals(freeFilter, "1")) {
                rgFree.clearCheck();
                freeFilter = "";
            } else {
                freeFilter = "1";
            }
        } else if (id == R.id.rb_no_free) {
            if (TextUtils.equals(freeFilter, "0")) {
                rgFree.clearCheck();
                freeFilter = "";
            } else {
                freeFilter = "0";
            }
        } else if (id == R.id.rb_live) {
            // Live, recording, courseware and trial filters are independent. Each one flips
            // between "1" and "", and the button is unchecked by hand when it is turned off.
            if (TextUtils.equals(liveFilter, "1")) {
                rbLive.setChecked(false);
                liveFilter = "";
            } else {
                liveFilter = "1";
            }
        } else if (id == R.id.rb_recording) {
            if (TextUtils.equals(recordingFilter, "1")) {
                rbRecording.setChecked(false);
                recordingFilter = "";
            } else {
                recordingFilter = "1";
            }
        } else if (id == R.id.rb_course_ware) {
            if (TextUtils.equals(coursewareFilter, "1")) {
                rbCourseWare.setChecked(false);
                coursewareFilter = "";
            } else {
                coursewareFilter = "1";
            }
        } else if (id == R.id.rb_try_see) {
            if (TextUtils.equals(trySeeFilter, "1")) {
                rbTrySee.setChecked(false);
                trySeeFilter = "";
            } else {
                trySeeFilter = "1";
            }
        } else if (id == R.id.rb_living) {
            // The living filter uses "2" and is cleared through rgLive.
            if (TextUtils.equals(livingFilter, "2")) {
                rgLive.clearCheck();
                livingFilter = "";
            } else {
                livingFilter = "2";
            }
        }
    }

    //隐藏这个弹窗
    private void hidePopup() {
        // This does nothing unless the overlay is open. When it is, it closes both panels and
        // resets both headers, so calling it after every loadData is harmless.
        if (flPopu.getVisibility() == View.VISIBLE) {
            llCourseClassification.setVisibility(View.GONE);
            llCourseFilter.setVisibility(View.GONE);
            flPopu.setVisibility(View.GONE);
            tvType.setTextColor(getResources().getColor(R.color.color_33));
            ivType.setImageResource(R.mipmap.icon_xia);
            tvFilter.setTextColor(getResources().getColor(R.color.color_33));
            ivFilter.setImageResource(R.mipmap.icon_shaixuan);
        }
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    //获取课程分类回调
    @Override
    public void showCourseColumnList(List<NewCourseBeanItem> newCourseBean) {
        // A null result is ignored. Otherwise the first level is replaced, and the lower levels
        // are rebuilt from the selected indices, which may still be the intent values.
        refreshUI(true);
        if (newCourseBean != null) {
            firstLevelList.clear();
            firstLevelList.addAll(newCourseBean);
            firstLevelAdapter.setList(firstLevelList);

            secondLevelList.clear();
            if (selectedFirstIndex < firstLevelList.size()) {
                secondLevelList.addAll(firstLevelList.get(selectedFirstIndex).getChildList());
            }

            secondLevelAdapter.setList(secondLevelList);
            thirdLevelList.clear();
            if (selectedSecondIndex < secondLevelList.size()) {
                thirdLevelList.addAll(secondLevelList.get(selectedSecondIndex).getChildList());
            }
            thirdLevelAdapter.setList(thirdLevelList);
        }
    }

    //筛选列表回调
    @Override
    public void showErLevelSingleList(List<CourseListBean> courseListBeans) {
        refreshUI(true);
        // An empty result shows the empty view only on page 1. On a later page the list on screen
        // is left unchanged.
        if (courseListBeans == null || courseListBeans.size() == 0) {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A non-empty page 1 replaces the list, while later pages are appended.
            if (page == 1) courseList.clear();
            appendCourses(courseListBeans);
            courseAdapter.setList(courseList);
        }
        // Ends the refresh animation in both cases.
        refreshLayout.finishRefresh();
    }

    @Override
    public <T> void showError(Response<LzyResponse<T>> error) {
        // A failed page 1 only stops the refresh. A failed later page rolls the counter back so a
        // retry asks for the same page.
        refreshErrorUI(true, error);
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            if (page > 1) page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMoreErLevelSingleList(List<CourseListBean> courseListBeans) {
        refreshUI(true);
        // A non-empty page is appended. An empty page marks the end of the data and rolls the
        // counter back, for example from 4 to 3.
        if (courseListBeans != null && courseListBeans.size() > 0) {
            appendCourses(courseListBeans);
            courseAdapter.setList(courseList);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
            if (page > 1) page--;
        }
        // Closes the load-more animation in every case.
        refreshLayout.finishLoadMore();
    }

    /**
     * Sets the item type on the passed beans: 2 for course type 2 and 1 for every other type. It
     * then appends them to courseList.
     */
    private void appendCourses(List<CourseListBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getCourseType() == 2) {
                beans.get(i).setItemType(2);
            } else {
                beans.get(i).setItemType(1);
            }
        }
        courseList.addAll(beans);
    }

    // 加载网络数据
    private void loadData(boolean isLoadMore) {
        // The page is fixed before the request, so the callbacks can tell page 1 from later pages.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The mode decides which ids are sent, and the filters are always sent. For example, mode
        // 2 with firstColumnId "7" sends "7", "" and "".
        switch (listMode) {
            case 0:// 0：按所选栏目
                presenter.loadCourseList(firstColumnId, secondColumnId, thirdColumnId, sortFilter, page, freeFilter, recordingFilter, liveFilter, coursewareFilter, livingFilter, trySeeFilter);
                break;
            case 1://1：全部课程
                tvType.setText("全部课程");
                presenter.loadCourseList("", "", "", sortFilter, page, freeFilter, recordingFilter, liveFilter, coursewareFilter, livingFilter, trySeeFilter);
                break;
            case 2://2：一级栏目全部
                // The title is only taken from firstLevelList when it holds selectedFirstIndex.
                if (selectedFirstIndex < firstLevelList.size()) {
                    tvType.setText(firstLevelList.get(selectedFirstIndex).getColumnName());
                }
                presenter.loadCourseList(firstColumnId, "", "", sortFilter, page, freeFilter, recordingFilter, liveFilter, coursewareFilter, livingFilter, trySeeFilter);
                break;
            case 3://3：二级栏目全部
                // The title and second id are only taken from secondLevelList when it holds
                // selectedSecondIndex.
                if (selectedSecondIndex < secondLevelList.size()) {
                    tvType.setText(secondLevelList.get(selectedSecondIndex).getColumnName());
                    // Mode 3 also stores the second id, so it stays set after the mode changes.
                    secondColumnId = secondLevelList.get(selectedSecondIndex).getId() + "";
                }
                presenter.loadCourseList(firstColumnId, secondColumnId, "", sortFilter, page, freeFilter, recordingFilter, liveFilter, coursewareFilter, livingFilter, trySeeFilter);
                break;
        }
        // Every request, including load-more, closes any open panel.
        hidePopup();
    }
}
