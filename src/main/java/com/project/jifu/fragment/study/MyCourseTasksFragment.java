/*
 * Shows the course tasks for the company and user ids read from UserPrefs, lets the user filter
 * them by status through a radio group, and opens course details when a task is tapped. initView
 * builds both adapters over the shared tabTitles and tasks lists. It must run before addListener,
 * which attaches listeners to those adapters. Every fetch goes through loadTasks, whose success
 * callback refills tasks in place and hands it to the task adapter, so the rows and the click
 * handler's positions stay in step.
 */
package com.project.jifu.fragment.study;

import android.text.TextUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.project.base.base.BaseFragment;
import com.project.base.bean.MyCourseTaskListBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.courses.activitys.CourseDetailsActivity;
import com.project.jifu.R;
import com.project.jifu.adapter.MyCourseTaskAdapter;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyCourseTasksFragment extends BaseFragment {
    @BindView(R.id.recycler_text)
    public RecyclerView recyclerText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Labels for the horizontal tab row; initView appends five entries, so running initView twice
     * would show each label twice.
     */
    public List<String> tabTitles = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> tabAdapter;
    public MyCourseTaskAdapter taskAdapter;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.rb_all_task)
    public RadioButton rbAllTask;
    @BindView(R.id.rb_not_study)
    public RadioButton rbNotStudy;
    @BindView(R.id.rb_studying)
    public RadioButton rbStudying;
    @BindView(R.id.rb_undone)
    public RadioButton rbUndone;
    @BindView(R.id.rb_done)
    public RadioButton rbDone;
    @BindView(R.id.rg_course_task)
    public RadioGroup rgCourseTask;

    /**
     * Backing list passed to taskAdapter and read by the task click handler; loadTasks clears and
     * refills this same object instead of replacing it, so every holder of the reference sees the
     * new rows.
     */
    public List<MyCourseTaskListBean> tasks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void initView(View rootView) {
        setLoading(true);
        tabTitles.add("全部任务");
        tabTitles.add("未学习");
        tabTitles.add("学习中");
        tabTitles.add("未完成");
        tabTitles.add("已完成");
        // Built on the still-empty tasks list, so rows appear only after a loadTasks call
        // succeeds.
        taskAdapter = new MyCourseTaskAdapter(tasks, 2);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(taskAdapter);

        tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_item_text, tabTitles) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                TextView tvText = helper.getView(R.id.tv_text);
                tvText.setText(item);
                // Flips the label's activated flag on every bind: a view bound while inactive
                // becomes activated in color_0F75EF, and one bound while active becomes inactive
                // in color_333, so rebinding the same view swaps its look.
                if (!tvText.isActivated()) {
                    tvText.setActivated(true);
                    tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0F75EF));
                } else {
                    tvText.setActivated(false);
                    tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
                }
            }
        };

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getContext());
        mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerText.setLayoutManager(mLayoutManager1);
        recyclerText.setAdapter(tabAdapter);

        // The empty view starts visible and is hidden only when a fetch returns at least one task.
        emptyView.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.mipmap.empty_course_task);
        tvEmptyTip.setText("暂无课程任务");
        rgCourseTask.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // An empty status sends no status parameter, which requests tasks of every status.
        loadTasks("");
    }

    @Override
    public void addListener() {
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes tasks directly, which lines up with the rows because the adapter is
            // filled from this same list; the task id becomes a String by concatenation.
            CourseDetailsActivity.startActivityColumn(getActivity(), tasks.get(position).getCourseId(),"CourseTask", tasks.get(position).getId()+"");
        });

        rgCourseTask.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to the status value sent to the server: the all-tasks
                // button sends none, and the other buttons send 1, 2, 4 and 3 in the order they
                // are listed; an id not listed makes no request.
                switch (i) {
                    case R.id.rb_all_task:
                        loadTasks("");
                        break;
                    case R.id.rb_not_study:
                        loadTasks("1");
                        break;
                    case R.id.rb_studying:
                        loadTasks("2");
                        break;
                    case R.id.rb_undone:
                        loadTasks("4");
                        break;
                    case R.id.rb_done:
                        loadTasks("3");
                        break;
                }
            }
        });
    }


    /**
     * Fetches tasks with companyid and userid, adding status only when it is non-empty, e.g.
     * loadTasks("2") sends companyid, userid and status=2 while loadTasks("") sends just the first
     * two; the request is tagged with this fragment so it can be found by that tag.
     */
    private void loadTasks(String status) {
        HttpParams params = new HttpParams();
        params.put("companyid", UserPrefs.getCompanyId(), new boolean[0]);
        params.put("userid", UserPrefs.getUserId(), new boolean[0]);
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status, new boolean[0]);
        }
        ((GetRequest) OkGo.get(UrlPaths.getUserPlatformCompulsuryCourse).tag(this)).
                params(params).
                execute(new JsonCallback<LzyResponse<List<MyCourseTaskListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyCourseTaskListBean>>> response) {
                        setLoading(true);
                        // A missing body or missing data leaves the current list and the empty
                        // view as they were.
                        if (response.body() != null) {
                            if (response.body().data != null) {
                                // Clearing before addAll keeps the same list object, so a new
                                // status replaces the previous rows rather than appending to them.
                                tasks.clear();
                                tasks.addAll(response.body().data);
                                // An empty result shows the empty view again, e.g. after switching
                                // from a filter that had rows to one that has none.
                                if (tasks.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                // The raw Collection cast lets the typed list pass to setList.
                                taskAdapter.setList((Collection) tasks);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MyCourseTaskListBean>>> response) {

                    }
                });
    }
}
