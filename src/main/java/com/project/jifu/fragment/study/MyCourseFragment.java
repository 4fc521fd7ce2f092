/*
 * Lists the current user's courses with scroll-to-load-more, a radio group that filters by free or
 * paid, and a horizontal row of text tabs. An empty view holds a button that opens a course list
 * route. initView builds both adapters and the empty view. addListener registers handlers on those
 * adapters, so it depends on initView having run. loadCourses is the only place that fetches data.
 * Its callbacks read and adjust the shared fields page, courseList and needsReset, which the
 * filter and load-more handlers also change.
 */
package com.project.jifu.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.project.base.base.BaseFragment;
import com.project.base.bean.MyCourseListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.adapter.MyCourseAdapter;

import app.countdown.UserPrefs;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseFragment extends BaseFragment {

    @BindView(R.id.recycler_text)
    public RecyclerView recyclerText;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R.id.tv_button)
    public TextView tvButton;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.rb_all)
    public RadioButton rbAll;
    @BindView(R.id.rb_free)
    public RadioButton rbFree;
    @BindView(R.id.rb_no_free)
    public RadioButton rbNoFree;
    @BindView(R.id.rg_course)
    public RadioGroup rgCourse;
    /**
     * Adapter for the "全部课程 / 免费 / 付费" text row. A click on it only sets page to 1 and sends no
     * request.
     */
    public BaseQuickAdapter<String, BaseViewHolder> tabAdapter;
    public MyCourseAdapter courseAdapter;
    public List<String> tabTitles = new ArrayList<>();
    public List<MyCourseListBean> courseList = new ArrayList<>();
    public int page = 1;
    /**
     * Default page size. initData asks for pageSize * page, which is 10 at start.
     */
    public int pageSize = 10;
    /**
     * Sent as isFree: null for all courses, "1" for free ones, "0" for paid ones.
     */
    public String freeFilter = null;
    public boolean hasLoaded = false;
    /** Set when the first page is requested with more than ten items; the list is then replaced. */
    public boolean needsReset = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void addListener() {
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            page = 1;
        });

        // position indexes courseList, which is the same list the adapter displays.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            //课程详情
            CourseDetailsActivity.startActivityColumn(getActivity(), courseList.get(position).getCourseId());
        });

        rgCourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id outside the three buttons leaves the previous filter in place.
                switch (i) {
                    case R.id.rb_all:
                        freeFilter = null;
                        break;
                    case R.id.rb_free:
                        freeFilter = "1";
                        break;
                    case R.id.rb_no_free:
                        freeFilter = "0";
                        break;
                }
                page = 1;
                // The list is cleared and pushed to the adapter before the request, so results
                // from the old filter disappear at once and are not mixed with the new ones.
                courseList.clear();
                courseAdapter.setList(courseList);
                loadCourses(page, pageSize);
            }
        });

        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is bumped before the request, and the callbacks step it back on an empty or
                // failed result. Example: if page 3 returns nothing, page returns to 2, and the
                // next load-more asks for 3 again.
                page++;
                loadCourses(page, pageSize);
            }
        });
        // Lets the load-more module call onLoadMore by itself as the list end comes into view.
        courseAdapter.getLoadMoreModule().setAutoLoadMore(true);

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the course list route with empty column strings, zero selection indices
                // and a slide-from-bottom animation.
                ARouter.getInstance().build("/courses/activitys/CourseListActivity")
                        .withString("courseColumnYi", "")
                        .withString("courseColumnEr", "")
                        .withString("courseColumn", "")
                        .withInt("selectItem", 0)
                        .withInt("selectItem2", 0)
                        .withString("columnType", "")
                        .withString("name", "")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
            }
        });
    }

    @Override
    public void initView(View view) {
        setLoading(true);
        tabTitles.add("全部课程");
        tabTitles.add("免费");
        tabTitles.add("付费");
        courseAdapter = new MyCourseAdapter(courseList, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(courseAdapter);

        // convert flips the text view's activated flag each time an item is bound. An inactive
        // view becomes activated and colored color_0F75EF, and an active one becomes inactive and
        // colored color_333.
        tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_item_text, tabTitles) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
                TextView textView = baseViewHolder.getView(R.id.tv_text);
                textView.setText(s);
                if (!textView.isActivated()) {
                    textView.setActivated(true);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0F75EF));
                } else {
                    textView.setActivated(false);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                }
            }
        };
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerText.setLayoutManager(layoutManager1);
        recyclerText.setAdapter(tabAdapter);
        //初始化空视图
        emptyView.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.mipmap.empty_my_course);
        tvEmptyTip.setText("暂无课程");
        tvButton.setText("发现更多课程");
        tvButton.setVisibility(View.VISIBLE);
        rgCourse.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Starts at index 1 with 10 * 1 = 10 items, so needsReset is false for this first request.
        loadCourses(1, pageSize * page);
    }

    /**
     * The pageSize parameter shadows the field, so callers can ask for a larger first page.
     */
    private void loadCourses(int pageIndex, int pageSize) {
        // Example: (1, 20) sets true and (1, 10) or (2, 10) sets false. The callback reads the
        // field later, so a newer request overwrites it first.
        needsReset = pageIndex == 1 && pageSize > 10;
        GetRequest get = OkGo.get(UrlPaths.getMyCourse).tag(this);
        get.params("page", String.valueOf(pageIndex))
                .params("num", String.valueOf(pageSize))
                .params("userid", UserPrefs.getUserId())
                .params("isFree", freeFilter)
                .execute(new JsonCallback<LzyResponse<List<MyCourseListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyCourseListBean>>> response) {
                        setLoading(true);
                        // Load-more is switched back on for every response, because loadMoreEnd
                        // below may have stopped it.
                        courseAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Empty means a null body, null data or zero items. loadMoreEnd runs in
                        // both branches, so the footer shows that no more data follows.
                        if (response.body() == null || response.body().data == null || response.body().data.size() == 0) {
                            if (page > 1) {
                                page--;
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            courseAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            // Reads the field page rather than pageIndex. The first page, or an
                            // enlarged first page, replaces the list; other pages append.
                            if(page == 1 || needsReset) {
                                courseList.clear();
                            }
                            courseList.addAll(response.body().data);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            courseAdapter.setList(courseList);
                            courseAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MyCourseListBean>>> response) {
                        // A failed first page leaves the views as they are. A failed later page
                        // rolls page back and marks the load-more footer as failed.
                        if (page > 1) {
                            page--;
                            courseAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}
