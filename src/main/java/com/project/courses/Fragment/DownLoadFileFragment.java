/*
 * Lists the downloaded courseware files saved in the local LitePal database, one row per stored
 * FileBean, and lets the user select and delete rows. initView creates the CourseCacheAdapter over
 * courseItems, and addListener then attaches the click and selection listeners to that adapter.
 * Each resume runs loadFiles, which rebuilds courseItems from the database and hands it to the
 * adapter. toggleEditLayout, called alongside the host's manage button, switches the edit bar and
 * the adapter's edit mode.
 */
package com.project.courses.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.base.bean.FileBean;
import com.project.base.constants.ALYConstants;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.activitys.FileCatchActivity;
import com.project.courses.adapter.CourseCacheAdapter;
import com.project.courses.bean.CourseDoItem0;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * @description: 课件下载
 */

public class DownLoadFileFragment extends BaseFragment {


    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;

    @BindView(R2.id.edit_layout)
    public View edit_layout;
    @BindView(R2.id.icon_edit)
    public ImageView icon_edit;
    @BindView(R2.id.select_all_button)
    public TextView select_all_button;
    @BindView(R2.id.delete_count)
    public TextView delete_count;
    @BindView(R2.id.delete_button)
    public LinearLayout delete_button;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;
    @BindView(R2.id.ll_select)
    public LinearLayout ll_select;

    /**
     * The same list instance is given to the adapter in initView and again through setList.
     */
    public List<CourseDoItem0> courseItems = new ArrayList<>();
    public List<FileBean> fileBeans = new ArrayList<>();
    public TextView manageButton;
    public CourseCacheAdapter adapter;
    /**
     * True while every row counts as selected; it is set and cleared by ll_select, the adapter's
     * callbacks and toggleEditLayout.
     */
    public boolean editing;

    public DownLoadFileFragment(TextView manageButton) {
        this.manageButton = manageButton;
    }

    /**
     * Needs initView to have run first, because the adapter is created there.
     */
    @Override
    public void addListener() {
        adapter.setItemClickListener((position, view, type) -> {
            // Only rows of kind 2 open FileCatchActivity, which receives the title, the course id
            // and the row id as a string.
            if (type == 2) {
                startActivity(new Intent(getActivity(), FileCatchActivity.class).putExtra("name", courseItems.get(position).getTitle()).putExtra("courseId", courseItems.get(position).getCourseId()).putExtra("id", courseItems.get(position).getId() + ""));
            }
        });

        ll_select.setOnClickListener(v -> {
            if (editing) {
                initViewModel();
            } else {
                enterEditMode();
            }

        });
        delete_button.setOnClickListener(v -> deleteSelected());
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                delete_count.setText(String.valueOf(count));
            }

            @Override
            public void onAllSelected() {
                editing = true;
                select_all_button.setText("取消全选");
                icon_edit.setActivated(true);
            }

            @Override
            public void onDeleteAll() {
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            }

            @Override
            public void onAllUnselected() {
                editing = false;
                select_all_button.setText("全选");
                icon_edit.setActivated(false);
            }
        });
    }

    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_download);
        tvEmptyTip.setText("暂无下载内容");
        // Collects the names in the download directory; a missing directory or a null listing
        // leaves the list empty.
        File file = new File(ALYConstants.DOWNLOAD_DIR);
        List<String> list = new ArrayList<String>();
        if (file.exists()) {
            String[] tempList = file.list();
            if (tempList != null) {
                list.addAll(Arrays.asList(tempList));
            }
        }
        // The adapter is built with kind 2, the same value the click listener checks.
        adapter = new CourseCacheAdapter(getActivity(), courseItems, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_download;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }


    @Override
    public void initData() {

    }


    /**
     * Clears all selections and resets the select-all label and icon.
     */
    public void initViewModel() {
        editing = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        adapter.deselectAll();
    }

    /**
     * Deletes the adapter's selected rows, resets the counter to 0 and hides the list once no
     * course rows are left.
     */
    public void deleteSelected() {

        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));
        //当科目个数为0时，科目界面显示为空状态
        if (adapter.getCourseItems().size() == 0) {
            ll_recycler.setVisibility(View.GONE);
        }
    }


    public View getEditLayout() {
        return edit_layout;
    }


    /**
     * Decides by the edit bar's visibility. It either hides the bar and leaves edit mode, or shows
     * it, resets the label, counter and editing, and enters edit mode.
     */
    public void toggleEditLayout() {
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            manageButton.setText("管理");
            adapter.setEditMode(false);
        } else {
            edit_layout.setVisibility(View.VISIBLE);
            manageButton.setText("保存");
            select_all_button.setText("全选");
            delete_count.setText("0");
            editing = false;
            adapter.setEditMode(true);

        }
    }


    /**
     * Selects every row and switches the label to its deselect-all form.
     */
    public void enterEditMode() {
        editing = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        adapter.selectAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    /**
     * Rebuilds the rows from all stored FileBean records, in the order findAll returns them. Each
     * record becomes one CourseDoItem0 carrying its course id, label, speaker, title, image, row
     * id and password.
     */
    private void loadFiles() {
        if (fileBeans.size() != 0) {
            fileBeans.clear();
        }
        if (courseItems.size() != 0) {
            courseItems.clear();
        }
        // fileBeans is replaced by the query result, so the list cleared above is no longer
        // referenced.
        fileBeans = LitePal.findAll(FileBean.class);
        for (int i = 0; i < fileBeans.size(); i++) {
            CourseDoItem0 item = new CourseDoItem0();
            item.setCourseId(fileBeans.get(i).getCourseId());
            item.setLableName(fileBeans.get(i).getLableName());
            item.setSpeakName(fileBeans.get(i).speakName);
            item.setTitle(fileBeans.get(i).courseName);
            item.setImgurl(fileBeans.get(i).courseImg);
            item.setId(fileBeans.get(i).getId());
            item.setPassword(fileBeans.get(i).password);
            courseItems.add(item);
        }
        // When empty, only the list is hidden; the adapter keeps its old rows.
        if (courseItems.size() == 0) {
            ll_recycler.setVisibility(View.GONE);
        } else {
            ll_recycler.setVisibility(View.VISIBLE);
            adapter.setList(courseItems);

        }
    }
}
