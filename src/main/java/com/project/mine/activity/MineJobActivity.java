/*
 * Lists the user's homework grouped by course and reloads it on every resume; each course row
 * expands in place into a nested list. The role decides the endpoint: jobType 0 loads the student
 * list, any other value the lecturer list, and the same value goes to both adapters. Edit mode is
 * mirrored between the base EditableActivity and the adapter: the activity's hooks forward to the
 * adapter, and the adapter's events call back into the activity's selection UI.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.project.base.activity.EditableActivity;
import com.project.base.adapter.EditableAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.adapter.MineJobTowsAdapter;
import com.project.mine.adapter.MineJobsAdapter;
import com.project.mine.bean.MineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.countdown.UserPrefs;

/**
 * My homework: the courses I have homework in, each expanding to its homework; a homework opens its
 * screen (MineJobTowsAdapter). Extras: jobType 0 = as a student (my submissions), otherwise as a
 * lecturer (the homework I set); isStudy 1 when opened from the study tab. "管理" enters the edit mode
 * where homework is selected and deleted (MineJobsAdapter sends deleteMyHomework).
 */
public class MineJobActivity extends EditableActivity {

    public RecyclerView recyclerView;
    public View emptyView;
    public MineJobsAdapter adapter;
    public List<MineBean> beans = new ArrayList<>();
    /**
     * Read once in initView from the jobType extra; it defaults to 0 when the extra is absent.
     */
    public int jobType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_job;
    }

    @Override
    public void initView() {
        jobType = getIntent().getIntExtra("jobType", 0);
        setTitleText("我的作业");
        setOperationText("管理", manageClickListener);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.empty_view);
        ((ImageView) findViewById(R.id.iv_empty)).setImageResource(R.mipmap.empty_course);
        ((TextView) findViewById(R.id.tv_empty_tip)).setText("暂无作业");
    }

    @Override
    public void initData() {
        // The adapter wraps the shared beans list, which loadHomework refills in place.
        adapter = new MineJobsAdapter(this, beans, jobType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // rows react to taps only once the adapter has its event listener
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                updateSelectedCount(count);
            }

            @Override
            public void onAllSelected() {
                selectAll();
            }

            @Override
            public void onDeleteAll() {
                exitEditMode();
            }

            @Override
            public void onAllUnselected() {
                clearSelectionState();
            }
        });
        // The adapter's empty callback switches to the empty view without waiting for a reload.
        adapter.setEmptyListener(() -> showList(false));
        // outside the edit mode a course row shows or hides its homework
        adapter.setChildClickListener((childContainer, childRecycler, expandIcon, position, subList, deleteState, editIcon) -> {
            // Collapsing only hides the container. Expanding builds a fresh child adapter each
            // time, so the nested rows reflect the subList and deleteState that are current at
            // that tap.
            if (childContainer.getVisibility() == View.VISIBLE) {
                childContainer.setVisibility(View.GONE);
                expandIcon.setRotation(0);
            } else {
                childRecycler.setLayoutManager(new LinearLayoutManager(this));
                childRecycler.setAdapter(new MineJobTowsAdapter(R.layout.mine_item_expandable_job, subList, jobType, deleteState));
                childContainer.setVisibility(View.VISIBLE);
                expandIcon.setRotation(90);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded in onResume rather than in initData, so returning from a homework screen
        // refreshes the groups.
        loadHomework();
    }

    /** The user's homework grouped by course. */
    private void loadHomework() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        String url = jobType == 0 ? UrlPaths.myHomeworkStudent : UrlPaths.myHomeworkSpeaker;
        HttpManager.getInstance().GetRequets(url, this, params, new JsonCallback<LzyResponse<List<MineBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<MineBean>>> response) {
                // Cleared and refilled in place so the adapter keeps the same list; a null data
                // field gives an empty list and shows the empty view.
                beans.clear();
                if (response.body().data != null) {
                    beans.addAll(response.body().data);
                }
                adapter.setList(beans);
                showList(!beans.isEmpty());
            }
        });
    }

    /**
     * Exactly one of the list and the empty view is visible at any time.
     */
    private void showList(boolean hasItems) {
        recyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSelectAllClick() {
        // This override and the next three run the base class's UI change first, then mirror it
        // into the adapter.
        super.onSelectAllClick();
        adapter.selectAll();
    }

    @Override
    public void deselectAll() {
        super.deselectAll();
        adapter.deselectAll();
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        adapter.setEditMode(true);
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        // Guarded against a null adapter, since this may be called before initData has created
        // one.
        if (adapter != null) {
            adapter.setEditMode(false);
        }
    }

    @Override
    public void deleteSelected() {
        // Does not call super. The adapter performs the deletion, and its onDeleteAll event is
        // what leaves edit mode.
        adapter.deleteSelected();
    }
}
