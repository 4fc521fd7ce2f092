/*
 * Lists the courses saved in the local LitePal database and lets the user select and delete them.
 * On each resume, loadLocalCourses reads every stored row, parses its JSON into a
 * CourseDetailsBean and hands the list to MyDownloadCourseAdapter. The adapter's event callbacks
 * then keep the selected-count label, the delete button and the select-all label in step. The host
 * passes in its manage button, and toggleEditLayout relabels it while showing or hiding the edit
 * bar and switching the adapter's edit mode.
 */
package com.project.courses.Fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.LPCourseDetailsBean;
import com.project.courses.R;
import com.project.courses.activitys.NewMyDownloadCourseTowActivity;
import com.project.courses.adapter.MyDownloadCourseAdapter;

import app.ui.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyDownLoadCourseFragment extends BaseFragment {

    /**
     * The bound view fields are not private because the binding class assigns them directly.
     */
    @BindView(4404)
    public RecyclerView recyclerView;
    @BindView(4103)
    public LinearLayout ll_recycler;
    @BindView(3923)
    public ImageView ivEmpty;
    @BindView(4735)
    public TextView tvEmptyTip;
    public MyDownloadCourseAdapter adapter;
    public List<LPCourseDetailsBean> localCourses = new ArrayList<>();
    /**
     * The same list instance is given to the adapter in initView and again through setList, so it
     * is cleared and refilled in place rather than replaced; the click listener indexes into it by
     * position.
     */
    public List<CourseDetailsBean> courseList = new ArrayList<>();
    /**
     * Set true when every row has been selected, and false when the selection is cleared or the
     * edit bar opens; the select bar reads it to choose between deselecting all and selecting all.
     */
    public boolean editMode;
    /**
     * Owned by the host; this fragment only changes its label.
     */
    public TextView manageButton;
    @BindView(3748)
    public View edit_layout;
    @BindView(4109)
    public LinearLayout ll_select;
    @BindView(4518)
    public TextView select_all_button;
    @BindView(3843)
    public ImageView icon_edit;
    @BindView(3715)
    public TextView delete_count;
    @BindView(3714)
    public LinearLayout delete_button;
    public LoadingDialog loadingDialog;

    public MyDownLoadCourseFragment(TextView manageButton) {
        this.manageButton = manageButton;
    }

    @Override
    public void addListener() {

        // Acts as a toggle: with everything selected it clears the selection, otherwise it selects
        // every row.
        ll_select.setOnClickListener(v -> {
            if (editMode) {
                initViewModel();
            } else {
                enterEditMode();
            }
        });
        delete_button.setOnClickListener(v -> deleteSelected());
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_download;
    }

    @Override
    public void initData() {
        // The delete button starts disabled until the adapter reports a selection.
        updateDeleteButton(0);

    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    private void emptyHook() {

    }

    public void initViewModel() {
        editMode = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        adapter.deselectAll();
    }

    // 全选
    public void enterEditMode() {
        editMode = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        adapter.selectAll();
    }

    // 删除
    public void deleteSelected() {
        // The dialog is not tied to the adapter's delete: it stays up for a fixed three seconds
        // unless the user cancels it earlier.
        loadingDialog = LoadingDialog.showLoading(getActivity());
        loadingDialog.setCancelable(true);
        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));
        // 3000 ms in total with 1000 ms ticks; the ticks do nothing, and only onFinish has an
        // effect.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // Only when the last course is gone is the list area hidden and the completion
                // toast shown; otherwise the remaining rows stay visible.
                if (adapter.getCourses().size() == 0) {
                    ll_recycler.setVisibility(View.GONE);
                    ToastUtils.showShort("删除完成");
                }
                updateDeleteButton(0);
            }
        }.start();
    }

    public View getEditLayout() {
        return edit_layout;
    }

    //管理功能提供的切换方法
    public void toggleEditLayout() {
        // A visible bar means edit mode is on, so this branch leaves it. The else branch enters
        // edit mode and resets the select-all label, the count text and editMode, so the bar
        // starts in its unselected state.
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            manageButton.setText("管理");
            // 退出编辑模式
            if (adapter != null) adapter.setEditMode(false);
        } else {
            edit_layout.setVisibility(View.VISIBLE);
            manageButton.setText("保存");
            // 进入编辑模式
            select_all_button.setText("全选");
            delete_count.setText("0");
            editMode = false;
            if (adapter != null) adapter.setEditMode(true);
        }
    }

    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_download);
        tvEmptyTip.setText("暂无下载内容");
        adapter = new MyDownloadCourseAdapter(getActivity(), courseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must come before setAdapter, because RecyclerView refuses to change this once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Any count above zero enables the button with the blue background, and zero disables it and
     * greys it out. For example, 2 selected enables it, and the reset to 0 after a delete disables
     * it.
     */
    private void updateDeleteButton(int selectedCount) {
        if (selectedCount > 0) {
            delete_button.setEnabled(true);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_blue_r30);
        } else {
            delete_button.setEnabled(false);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_dde4f1_r30);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume keeps the list matched to the database whenever the fragment
        // returns to the foreground.
        loadLocalCourses();
    }

    private void loadLocalCourses() {
        localCourses.clear();
        // Reads every saved row. An empty table hides the list area, and the adapter listeners are
        // then not attached.
        localCourses.addAll(LitePal.findAll(LPCourseDetailsBean.class));
        if (localCourses.size() != 0) {
            refreshCourseList();
            setAdapterListeners();
        } else {
            ll_recycler.setVisibility(View.GONE);
        }
    }

    private void refreshCourseList() {

        ll_recycler.setVisibility(View.VISIBLE);
        courseList.clear();

        for (LPCourseDetailsBean course : localCourses) {
            // Each row stores the whole course as a JSON string; rows are converted in the order
            // LitePal returns them, so list positions follow that order.
            CourseDetailsBean courseDetail = GsonUtils.fromJson(course.getJson(), GsonUtils.getType(CourseDetailsBean.class, new Type[]{}));

            courseList.add(courseDetail);
        }

        adapter.setList(courseList);

    }

    private void setAdapterListeners() {
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int selectedCount) {
                // Keeps the count label and the delete button in step with every change to the
                // selection.
                delete_count.setText(String.valueOf(selectedCount));
                updateDeleteButton(selectedCount);
            }

            @Override
            public void onAllSelected() {
                // 全选时的处理
                editMode = true;
                // Mirrors enterEditMode, so selecting the last row by hand flips the select bar to
                // deselect-all.
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }

            @Override
            public void onAllUnselected() {
                // 全取消时的处理
                editMode = false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            }

            @Override
            public void onDeleteAll() {
                // After everything is deleted, only the adapter leaves edit mode; the edit bar and
                // the manage label are left unchanged here.
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            }
        });
        // Position indexes courseList, which backs the adapter's rows. The whole bean is passed as
        // an extra, so CourseDetailsBean must be Serializable or Parcelable for that putExtra call
        // to compile.
        adapter.setClickListener((position, view) -> {
            // 跳转到下载课程页面
            startActivity(new Intent(getActivity(), NewMyDownloadCourseTowActivity.class).putExtra("name", courseList.get(position).getCourseName()).putExtra("courseId", courseList.get(position).getId()).putExtra("bean", courseList.get(position)));
        });
    }
}
