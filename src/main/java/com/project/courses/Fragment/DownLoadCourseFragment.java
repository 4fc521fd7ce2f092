/*
 * Shows the current user's downloaded videos as one row per course and lets the user select and
 * delete rows. On each resume, loadDownloadedMedia asks the download provider for the stored media
 * and filters it by user and by the download kind chosen through type. buildCacheGroups then
 * collapses the kept media into courseItems, which feed a newly built CourseCacheAdapter. The
 * adapter reports selection changes through the listeners set in bindAdapterEvents, which keep the
 * counter, the delete button and the select-all label in step. toggleEditLayout, driven by the
 * host's manage button, switches the adapter in and out of edit mode.
 */
package com.project.courses.Fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.project.base.adapter.EditableAdapter;
import com.project.base.base.BaseFragment;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.activitys.DownLiveTwoActivity;
import com.project.courses.activitys.NewMyDownloadCourseTowActivity;
import com.project.courses.adapter.CourseCacheAdapter;
import com.project.courses.bean.CourseDoItem0;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 我的缓存
 */

public class DownLoadCourseFragment extends BaseFragment {


    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;
    @BindView(R2.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R2.id.tv_empty_tip)
    public TextView tvEmptyTip;

    @BindView(R2.id.edit_layout)
    public View edit_layout;
    @BindView(R2.id.select_all_button)
    public TextView select_all_button;
    @BindView(R2.id.icon_edit)
    public ImageView icon_edit;
    @BindView(R2.id.delete_count)
    public TextView delete_count;
    @BindView(R2.id.delete_button)
    public LinearLayout delete_button;
    @BindView(R2.id.ll_select)
    public LinearLayout ll_select;

    /**
     * Both come from the host: the provider restores saved media and the manager is handed on to
     * the adapter.
     */
    public DownloadDataProvider downloadProvider;//下载
    public AliyunDownloadManager downloadManager;//下载
    public TextView manageButton;
    /**
     * Chooses which downloads are kept: 1 keeps items whose down type is not "1", and any other
     * value keeps only items whose down type is "1".
     */
    public int type;
    public List<CourseDoItem0> courseItems = new ArrayList<>();
    public List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
    /**
     * Maps each course id to a list holding one copy of that id for every media item that carried
     * it.
     */
    public Map<Integer, List<Integer>> courseGroups = new HashMap<>();//科目id分组
    public List<Integer> courseIds = new ArrayList<>();//科目id集合
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoById = new HashMap<>();
    public ArrayList<AlivcDownloadMediaInfo> cacheInfos = new ArrayList<>();
    public CourseCacheAdapter adapter;
    /**
     * True while every row counts as selected; ll_select reads it to choose between clearing the
     * selection and selecting all.
     */
    public boolean editing;

    public DownLoadCourseFragment(AliyunDownloadManager downloadManager, DownloadDataProvider downloadProvider, TextView manageButton, int type) {
        this.downloadProvider = downloadProvider;
        this.downloadManager = downloadManager;
        this.manageButton = manageButton;
        this.type = type;
    }


    /**
     * Filling the views happens inside the restoreMediaInfo callback, so the list appears only
     * once the provider delivers its results.
     */
    private void loadDownloadedMedia() {
        this.downloadProvider.restoreMediaInfo(aliyunDownloadMediaInfos -> {
            // Drops the results of the previous load so that repeated resumes don't duplicate
            // entries.
            if (cacheInfos.size() != 0 || mediaInfos.size() != 0) {
                cacheInfos.clear();
                mediaInfos.clear();
            }
            for (int i = 0; i < aliyunDownloadMediaInfos.size(); i++) {
                AlivcDownloadMediaInfo info = new AlivcDownloadMediaInfo();
                info.setAliyunDownloadMediaInfo(aliyunDownloadMediaInfos.get(i));
                // Every restored item goes into cacheInfos, whoever it belongs to, and inserting
                // at index 0 stores the items in reverse order.
                cacheInfos.add(0, info);
                // An item passes only if it belongs to the current user, whatever its status.
                if (aliyunDownloadMediaInfos.get(i).getUserId().equals(UserPrefs.getUserId())) {
                    // For example, an item with down type "2" is kept when type is 1 and dropped
                    // for any other type.
                    if (type == 1) {
                        if (!aliyunDownloadMediaInfos.get(i).getDownType().equals("1")) {
                            mediaInfos.add(aliyunDownloadMediaInfos.get(i));
                        }

                    } else {
                        if (aliyunDownloadMediaInfos.get(i).getDownType().equals("1")) {
                            mediaInfos.add(aliyunDownloadMediaInfos.get(i));
                        }
                    }
                }
            }
            // When no media is kept, the list is hidden and any adapter from an earlier load stays
            // attached.
            if (mediaInfos.size() != 0) {
                buildCacheGroups();
                for (AliyunDownloadMediaInfo info : this.mediaInfos) {
                    // The key is the video id converted to a string.
                    this.mediaInfoById.put("" + info.getAliVideoId(), info);
                }
                // A new adapter is built on every non-empty load, so its listeners must be bound
                // again; bindAdapterEvents does that right after.
                adapter = new CourseCacheAdapter(getActivity(), downloadManager, mediaInfos, courseItems, 1);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.setHasStableIds(true);
                recyclerView.setAdapter(adapter);
                bindAdapterEvents();
            } else {
                ll_recycler.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void addListener() {
        // Works as a select-all toggle: when everything is selected it clears the selection,
        // otherwise it selects every row.
        ll_select.setOnClickListener(v -> {
            if (editing) {
                initViewModel();
            } else {
                enterEditMode();
            }

        });
        delete_button.setOnClickListener(v -> deleteSelected());

    }

    @Override
    public void initView(View view) {
        ivEmpty.setImageResource(R.mipmap.empty_download);
        tvEmptyTip.setText("暂无下载内容");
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
        // Nothing is selected at start, so the delete button begins disabled.
        updateDeleteButtonState(0);
    }

    /**
     * A count above zero enables the button and gives it one background; zero or less disables it
     * and gives it the other.
     */
    private void updateDeleteButtonState(int count) {
        if (count > 0) {
            delete_button.setEnabled(true);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_blue_r30);
        } else {
            delete_button.setEnabled(false);
            delete_button.setBackgroundResource(com.project.base.R.drawable.bg_full_dde4f1_r30);
        }
    }


    /**
     * Clears every selection and returns the select-all label and icon to their unselected state.
     */
    public void initViewModel() {
        editing = false;
        select_all_button.setText("全选");
        icon_edit.setActivated(false);
        if (adapter != null) {
            adapter.deselectAll();
        }
    }


    private void bindAdapterEvents() {
        adapter.setOnEventListener(new EditableAdapter.OnEventListener() {
            @Override
            public void onSelectionCountChanged(int count) {
                delete_count.setText(String.valueOf(count));
                updateDeleteButtonState(count);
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
        // This lambda's type parameter hides the field and is the row kind reported by the
        // adapter. Only rows of kind 1 open a screen, chosen by the course's down type: "1" opens
        // NewMyDownloadCourseTowActivity and anything else opens DownLiveTwoActivity, each given
        // the title, course id and course item.
        adapter.setItemClickListener((position, view, type) -> {
            if (type == 1) {
                if (courseItems.get(position).getDownType().equals("1")) {
                    startActivity(new Intent(getActivity(), NewMyDownloadCourseTowActivity.class).putExtra("name", courseItems.get(position).getTitle()).putExtra("courseId", courseItems.get(position).getCourseId()).putExtra("model", courseItems.get(position)));
                } else {
                    startActivity(new Intent(getActivity(), DownLiveTwoActivity.class).putExtra("name", courseItems.get(position).getTitle()).putExtra("courseId", courseItems.get(position).getCourseId()).putExtra("model", courseItems.get(position)));

                }
            }
        });

    }

    /**
     * Deletes through the adapter, resets the counter to 0 and hides the list once no course rows
     * remain.
     */
    public void deleteSelected() {
        setLoading(false);
        if (adapter != null) {
            adapter.deleteSelected();
        }
        delete_count.setText(String.valueOf(0));
        //当科目个数为0时，科目界面显示为空状态
        if (adapter.getCourseItems().size() == 0) {
            ll_recycler.setVisibility(View.GONE);
        }
        setLoading(true);
    }


    public View getEditLayout() {
        return edit_layout;
    }


    /**
     * Decides by the edit bar's visibility. Hiding the bar restores the manage label and ends edit
     * mode; showing it resets the label, the counter and editing, then starts edit mode on the
     * adapter.
     */
    public void toggleEditLayout() {
        if (edit_layout.getVisibility() == View.VISIBLE) {
            edit_layout.setVisibility(View.GONE);
            manageButton.setText("管理");
            if (adapter != null) {
                adapter.setEditMode(false);
            }
        } else {
            edit_layout.setVisibility(View.VISIBLE);
            manageButton.setText("保存");
            select_all_button.setText("全选");
            delete_count.setText("0");
            editing = false;

            if (adapter != null) {
                adapter.setEditMode(true);
            }
        }
    }


    /**
     * Marks everything as selected, switches the label to its deselect-all form and asks the
     * adapter to select every row.
     */
    public void enterEditMode() {
        editing = true;
        select_all_button.setText("取消全选");
        icon_edit.setActivated(true);
        if (adapter != null) {
            adapter.selectAll();
        }
    }

    /**
     * Turns the kept media into one CourseDoItem0 per course. Example: media with course ids 5, 7,
     * 5 give three items, courseGroups 5 to [5, 5] and 7 to [7], and courseIds 5 and 7 in the
     * map's iteration order. courseItems then holds the first item for course 5 and the item for
     * course 7.
     */
    private void buildCacheGroups() {
        ll_recycler.setVisibility(View.VISIBLE);
        List<CourseDoItem0> data = new ArrayList<>();
        data.clear();
        for (AliyunDownloadMediaInfo info : this.mediaInfos) {
            CourseDoItem0 item = new CourseDoItem0();
            item.setCourseId(info.getCourseItemId());
            item.setTitle(info.getCourseName());
            item.setImgurl(info.getCoverUrl());
            item.setDownType(info.getDownType());
            // Each row starts collapsed.
            item.setExpend(false);
            data.add(item);
        }
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            result.add(data.get(i).getCourseId());
        }
        //分组，成员有相同id的放到同一个分组里
        for (Integer id : result) {
            if (this.courseGroups.containsKey(id)) {
                this.courseGroups.get(id).add(id);
            } else {
                List<Integer> list = new ArrayList<>();
                list.add(id);
                this.courseGroups.put(id, list);
            }
        }
        // courseIds is rebuilt from the map's keys, so its order follows HashMap iteration rather
        // than the order of the media.
        if (this.courseIds.size() != 0) {
            this.courseIds.clear();
        }
        for (Map.Entry<Integer, List<Integer>> entry : this.courseGroups.entrySet()) {
            Integer key = entry.getKey();
            List<Integer> vals = entry.getValue();
            Log.e("MyDownloadAcMap", "genCacheInfo: " + key + "---" + vals);
            this.courseIds.add(key);
        }
        if (this.courseItems.size() != 0) {
            this.courseItems.clear();
        }
        //去重遍历，相同去掉（科目item对应视频列表）
        for (int i = 0; i < this.courseIds.size(); i++) {
            // flag lets only the first matching item for each id through, so later media of the
            // same course add no row.
            boolean flag = true;
            for (int j = 0; j < data.size(); j++) {
                if (this.courseIds.get(i) == data.get(j).getCourseId()) {
                    if (flag) {
                        this.courseItems.add(data.get(j));
                        flag = false;
                    }
                }
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up downloads that finished or were removed while the
        // screen was away.
        loadDownloadedMedia();
    }


}
