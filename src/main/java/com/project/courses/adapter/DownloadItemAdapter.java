/*
 * Shows the lessons of one course in a RecyclerView, pairing each CourseDoItem1 with the Aliyun
 * download record stored in mediaInfoMap under the string form of its video id, and drawing that
 * record's status on a circular progress bar. Selection, edit mode and eventListener come from
 * EditableAdapter, and every selection key is String.valueOf(getAliVideoId()), the same string
 * used for map lookups. Deleting removes lessons from the caller's courseItems list and asks the
 * download manager to delete the matching files. Outside edit mode, a row tap opens the player
 * only for lessons whose getPercert() is above 99.
 */
package com.project.courses.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.project.base.adapter.EditableAdapter;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;
import com.project.courses.activitys.MyPlayerActivity;
import com.project.courses.bean.CourseDoItem1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑模式适配器
 * 删除、全选、取消全选列表
 */
public class DownloadItemAdapter extends EditableAdapter<DownloadItemAdapter.DownloadItemViewHolder> {
    public Context context;
    public List<CourseDoItem1> courseItems;
    public AliyunDownloadManager downloadManager;
    /**
     * Download records used here only to find files to delete; deleteSelected deletes their files
     * but leaves the records in this list.
     */
    public List<AliyunDownloadMediaInfo> mediaInfos;
    /**
     * Status source for each row, keyed by the video id as a string; updateData replaces it as a
     * whole.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap;
    public DownloadItemClickListener clickListener;
    /**
     * Compared as a string with each record's getCourseItemId() when the last lesson has been
     * deleted.
     */
    public int courseId;//课程ID
    //下载信息中的视频ID
    public List<String> downloadVideoIds = new ArrayList<>();

    /**
     * Keeps the given references, not copies, so deleteSelected changes the caller's courseItems
     * list directly.
     */
    public DownloadItemAdapter(Context context, AliyunDownloadManager downloadManager, List<AliyunDownloadMediaInfo>
            mediaInfos, List<CourseDoItem1> courseItems, HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap, int
                                       courseId) {
        this.context = context;
        this.courseItems = courseItems;
        this.downloadManager = downloadManager;
        this.mediaInfos = mediaInfos;
        this.mediaInfoMap = mediaInfoMap;
        this.courseId = courseId;
    }

    //    列表点击监听器
    public interface DownloadItemClickListener {
        /**
         * Receives the position captured at bind time and the row's root view when the progress
         * circle or the status text is tapped.
         */
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(DownloadItemClickListener listener) {
        this.clickListener = listener;
    }

    //    列表删除事件
    @Override
    public void deleteSelected() {
        //删除选中项
        for (String id : getSelectedIds()) {
            // Removes lessons whose video id string equals the selected id, working on the list
            // shared with the caller.
            for (int i = 0; i < courseItems.size(); i++) {
                if (id.equals(String.valueOf(courseItems.get(i).getAliVideoId()))) {
                    courseItems.remove(i);
                }
            }
            // Matching records have their files deleted through the download manager, but the
            // records stay in mediaInfos and mediaInfoMap.
            for (int i = 0; i < mediaInfos.size(); i++) {
                if (id.equals(String.valueOf(mediaInfos.get(i).getAliVideoId()))) {
                    downloadManager.deleteFile(mediaInfos.get(i));
                }
            }
        }
        // Selection is emptied after the removals so no id of a removed lesson stays selected.
        clearSelected();
        // Only when no lessons remain and an event listener is set does it report onDeleteAll and
        // delete every record of this course, matched by comparing courseId and getCourseItemId()
        // as strings, e.g. 42 and 42 both become "42".
        if (courseItems.size() == 0) {
            if (eventListener != null) {
//                全部删除
                eventListener.onDeleteAll();
                for (int i = 0; i < mediaInfos.size(); i++) {
                    if (String.valueOf(courseId).equals(String.valueOf(mediaInfos.get(i).getCourseItemId()))) {
                        downloadManager.deleteFile(mediaInfos.get(i));
                    }
                }
            }
        }
        // A full refresh is used because removals can shift any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != courseItems ? courseItems.size() : 0;
    }

    //    全选
    @Override
    public void selectAll() {
        // Adds the id of every current lesson, then reports the count the base class now holds.
        for (int i = 0; i < courseItems.size(); i++) {
            addSelected(String.valueOf(courseItems.get(i).getAliVideoId()));
        }
        if (eventListener != null) {
//            所有数量
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DownloadItemViewHolder viewHolder = (DownloadItemViewHolder) holder;
        // Pads the position label with spaces on both sides, e.g. a getItemPos() of 3 renders as "
        // 3. ".
        viewHolder.numberView.setText(String.format(" %s. ", courseItems.get(position).getItemPos()));
//        课程名
        viewHolder.headerView.setText(courseItems.get(position).getVideoname());
        // The selection tick shows only in edit mode, and its activated state mirrors whether this
        // lesson's id is selected.
        if (isEditMode()) {
            viewHolder.iconView.setVisibility(View.VISIBLE);
            viewHolder.iconView.setActivated(isSelected(String.valueOf(courseItems.get(position).getAliVideoId())));
        } else {
            viewHolder.iconView.setVisibility(View.GONE);
        }
        // Looks up the record with "" + id, which gives the same string as the String.valueOf(id)
        // used for selection keys.
        AliyunDownloadMediaInfo mediaInfo = mediaInfoMap.get("" + courseItems.get(position).getAliVideoId());
        if (mediaInfo != null) {
//            进度
            AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
            // A record still marked Start at 100 percent is rewritten to Complete on the shared
            // object itself, so later binds of the same record read Complete directly.
            if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
//                进度已满时将状态置为完成
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                status = AliyunDownloadMediaInfo.Status.Complete;
            }
            // Wait, Start, Stop, Complete and Error each map to one progress style and one label;
            // Start also pushes the number, e.g. progress 37 shows "下载37%".
            switch (status) {
                case Wait:
                    viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                    viewHolder.statusView.setText("队列中");
                    break;
                case Start:
                    viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Loading);
                    viewHolder.progressView.setProgress(mediaInfo.getProgress());
                    viewHolder.statusView.setText(String.format("下载%s", mediaInfo.getProgress()) + "%");
                    break;
                case Stop:
                    viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Pause);
                    viewHolder.statusView.setText("暂停");
                    break;
                case Complete:
                    viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Finish);
                    viewHolder.statusView.setText("下载完成");
                    break;
                case Error:
                    viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Error);
                    viewHolder.statusView.setText("下载异常，请重试！");
                    break;
                default:
                    break;
            }
        } else {


            // When a lesson has no record, every key of the map is appended to downloadVideoIds on
            // each such bind.
            for (Map.Entry<String, AliyunDownloadMediaInfo> entry : mediaInfoMap.entrySet()) {
                String key = entry.getKey();
                downloadVideoIds.add(key);
            }
            for (int i = 0; i < downloadVideoIds.size(); i++) {
                if (downloadVideoIds.get(i).equals("" + courseItems.get(position).getAliVideoId())) {
                    viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                    viewHolder.statusView.setText("队列中");
                }
            }
            // These two calls run after the loop whether or not a key matched, so a lesson without
            // a record is always shown as queued.
            viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Waiting);
            viewHolder.statusView.setText("队列中");
        }

        // Position is captured when the row is bound; the progress circle and the status text both
        // pass it, with the row view, to clickListener.
        viewHolder.progressView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, holder.itemView);
            }
        });
        viewHolder.statusView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, holder.itemView);
            }

        });
        // Row taps are wired only if an event listener exists when the row is bound.
        if (eventListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // In edit mode a tap flips this lesson's selection and reports the new count.
                // Otherwise the tap leads to playback.
                if (isEditMode()) {
//                点击选中列表
                    toggleSelect(String.valueOf(courseItems.get(position).getAliVideoId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    // Playback needs getPercert() above 99. At 100 it starts MyPlayerActivity with
                    // the lesson as the "mediainfo" extra; at 99 it only shows a toast.
                    if (courseItems.get(position).getPercert() > 99) {
                        //进入播放页面
                        Intent mIntent = new Intent(context, MyPlayerActivity.class);
                        mIntent.putExtra("mediainfo", courseItems.get(position));
                        context.startActivity(mIntent);
                    } else {
                        ToastUtils.showShort("视频未下载完成,暂不能观看");
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public DownloadItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates the same layout.
        return new DownloadItemViewHolder(LayoutInflater.from(context).inflate(R.layout.course_item_download_title,
                parent,
                false));
    }

    /**
     * 编辑列表
     * 刷新适配器状态
     */
    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // Equality with the lesson count picks the callback, e.g. 4 of 4 selected gives
            // onAllSelected and 3 of 4 gives onAllUnselected; an empty list with nothing selected
            // also counts as all selected.
            if (getSelectedCount() == courseItems.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }


    //    取消全选
    @Override
    public void deselectAll() {
        // Clears the selection, reports the resulting count and redraws so every tick is reset.
        clearSelected();
        if (eventListener != null) {
//            选中数量
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in new lesson and record references and redraws; mediaInfos and courseId keep their
     * old values.
     */
    public void updateData(List<CourseDoItem1> courseItems, HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap) {
        this.courseItems = courseItems;
        this.mediaInfoMap = mediaInfoMap;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's number, title, status text, edit tick and progress circle, each looked up
     * once per inflated row.
     */
    public class DownloadItemViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView headerView;
        public TextView statusView;
        public ImageView iconView;
        public CircleProgressBar progressView;

        public DownloadItemViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_num);
            headerView = itemView.findViewById(R.id.tv_header);
            statusView = itemView.findViewById(R.id.tv_status);
            iconView = itemView.findViewById(R.id.icon_child_edit);
            progressView = itemView.findViewById(R.id.cp_progress);
        }
    }

    //    条目索引
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot and not the lesson in it.
        return position;
    }


    //    指定位置返回ItemViewType
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is recycled only for the same position
        // and never carries another row's state.
        return position;
    }
}
