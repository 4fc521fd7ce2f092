/*
 * Lists the course videos of a download group in a RecyclerView, showing each row's download state
 * and supporting edit-mode multi-select and deletion through EditableAdapter. courseList drives
 * the rows. mediaInfoMap, looked up by the string form of getAliVideoId, supplies each row's
 * status and progress. mediaInfos and downloadManager are used only when deleting, to remove
 * files. Selection is keyed by the same string id, which links selection, map lookup and deletion.
 * updateData swaps the list and the map, then redraws every row.
 */
package com.project.courses.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.Set;

public class DownLiveTwoAdapter extends EditableAdapter<DownLiveTwoAdapter.DownloadViewHolder> {
    /**
     * Row index whose group layout is made visible for downType "3" rows.
     */
    public int playingPosition;
    public Context context;
    public List<AliyunDownloadMediaInfo> mediaInfos;
    public List<CourseDoItem1> courseList;
    /**
     * Keyed by the video id as a string; a row with no entry is drawn as waiting.
     */
    public HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap;
    public OnItemClickListener listener;
    public AliyunDownloadManager downloadManager;
    /**
     * Receives the keys of mediaInfoMap each time a row without a map entry is bound.
     */
    public List<String> pendingIds = new ArrayList<>();

    /**
     * Stores the caller's list and map references as given, so later changes made by the caller
     * show at the next bind, and deletions here change the caller's list.
     */
    public DownLiveTwoAdapter(Context context, AliyunDownloadManager downloadManager,
                              List<AliyunDownloadMediaInfo> mediaInfos,
                              List<CourseDoItem1> courseList,
                              HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap,
                              int playingPosition) {
        this.context = context;
        this.courseList = courseList;
        this.downloadManager = downloadManager;
        this.mediaInfos = mediaInfos;
        this.mediaInfoMap = mediaInfoMap;
        this.playingPosition = playingPosition;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    @NonNull
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.live_item_downtwo_title, parent, false);
        return new DownloadViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 final int position) {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        // Header text is the item position, a dot and spaces, then the video name.
        holder.headerView.setText(
                courseList.get(position).getItemPos() + ".   " + courseList.get(position).getVideoname());
        if (isEditMode()) {
            holder.editIcon.setVisibility(View.VISIBLE);
            // In edit mode the icon's activated state mirrors whether this row's id is selected.
            holder.editIcon.setActivated(isSelected(String.valueOf(courseList.get(position).getAliVideoId())));
        } else {
            holder.editIcon.setVisibility(View.GONE);
        }
        // Only downType "3" rows show the group type label; groupType "1" picks the video label,
        // and any other value picks the replay label.
        if (courseList.get(position).getDownType().equals("3")) {
            if (playingPosition == position) {
                holder.groupLayout.setVisibility(View.VISIBLE);
            }
            holder.groupTypeView.setVisibility(View.VISIBLE);
            if (courseList.get(position).getGroupType().equals("1")) {
                holder.groupTypeView.setText("视频");
            } else {
                holder.groupTypeView.setText("回放");
            }
        } else {
            holder.groupTypeView.setVisibility(View.GONE);
        }
        // The key is built by appending "" to the id, so map keys must be exactly the string form
        // of getAliVideoId.
        AliyunDownloadMediaInfo mediaInfo = mediaInfoMap.get(courseList.get(position).getAliVideoId() + "");
        if (mediaInfo != null) {
            AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
            // A Start status at progress 100 is rewritten to Complete on the shared media info
            // object, so later binds of that object also see Complete.
            if (status == AliyunDownloadMediaInfo.Status.Start && mediaInfo.getProgress() == 100) {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                status = AliyunDownloadMediaInfo.Status.Complete;
            }
            switch (status) {
                case Stop:
                    holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Pause);
                    holder.statusView.setText("暂停");
                    break;
                case Wait:
                    holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                    holder.statusView.setText("队列中");
                    break;
                case Error:
                    holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Error);
                    holder.statusView.setText("下载异常，请重试！");
                    break;
                case Start:
                    holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Loading);
                    holder.progressBar.setProgress(mediaInfo.getProgress());
                    // "%s%%" prints the progress then a literal percent sign, so progress 42 ends
                    // in "42%".
                    holder.statusView.setText(String.format("下载%s%%", mediaInfo.getProgress()));
                    break;
                case Complete:
                    holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Finish);
                    holder.statusView.setText("下载完成");
                    break;
            }
        } else {
            for (Map.Entry<String, AliyunDownloadMediaInfo> entry : mediaInfoMap.entrySet()) {
                String vidId = entry.getKey();
                pendingIds.add(vidId);
            }
            for (int i = 0; i < pendingIds.size(); i++) {
                if (pendingIds.get(i).equals(courseList.get(position).getAliVideoId() + "")) {
                    holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                }
            }

            // Rows with no media info end in the Waiting state, whatever the loop above matched.
            holder.progressBar.setStatus(CircleProgressBar.ProgressStatus.Waiting);
        }

        //播放界面点击事件
        holder.progressBar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, holder.itemView);
            }
        });


        // Row clicks are wired only if eventListener is set when the row is bound.
        if (eventListener != null) {
            holder.itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    toggleSelect(String.valueOf(courseList.get(position).getAliVideoId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    // Outside edit mode, playback opens only when getPercert exceeds 99; otherwise
                    // a toast says the video is not fully downloaded.
                    if (courseList.get(position).getPercert() > 99) {
                        //如果进度大于99%则跳转
                        Intent intent = new Intent(context, MyPlayerActivity.class);
                        // The course item itself is passed as the extra, which putExtra accepts
                        // only for Serializable or Parcelable values.
                        intent.putExtra("mediainfo", courseList.get(position));
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showShort("视频未下载完成,暂不能观看");
                    }

                }
            });
        }
    }

    @Override
    public void selectAll() {
        for (int i = 0; i < courseList.size(); i++) {
            addSelected(String.valueOf(courseList.get(i).getAliVideoId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll() {
        clearSelected();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            if (getSelectedCount() == courseList.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deleteSelected() {
        List<String> selectedIds = getSelectedIds();
        for (String id : selectedIds) {
            //播放列表移除数据，自己列表移除数据
            for (int i = 0; i < courseList.size(); i++) {
                if (id.equals(String.valueOf(courseList.get(i).getAliVideoId()))) {
                    courseList.remove(i);
                }
            }
            for (int i = 0; i < mediaInfos.size(); i++) {
                if (id.equals(String.valueOf(mediaInfos.get(i).getAliVideoId()))) {
                    downloadManager.deleteFile(mediaInfos.get(i));
                }
            }
        }
        clearSelected();
        if (courseList.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return courseList != null ? courseList.size() : 0;
    }

    /**
     * Caches the row's child views once, so binding does not look them up again.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;
        public TextView statusView;
        public ImageView editIcon;
        public CircleProgressBar progressBar;
        public LinearLayout groupLayout;
        public TextView groupTypeView;

        public DownloadViewHolder(View view) {
            super(view);
            headerView = (TextView) view.findViewById(R.id.tv_header);
            statusView = (TextView) view.findViewById(R.id.tv_status);
            editIcon = (ImageView) view.findViewById(R.id.icon_child_edit);
            progressBar = (CircleProgressBar) view.findViewById(R.id.cp_progress);
            groupLayout = (LinearLayout) view.findViewById(R.id.ll_group);
            groupTypeView = (TextView) view.findViewById(R.id.tv_group_type);
        }
    }

    public void updateData(List<CourseDoItem1> courseList, HashMap<String, AliyunDownloadMediaInfo> mediaInfoMap) {
        // References are replaced, not copied; the selection and pendingIds are kept across the
        // swap.
        this.courseList = courseList;
        this.mediaInfoMap = mediaInfoMap;
        notifyDataSetChanged();
    }

    /**
     * Callback for taps on a row's progress indicator, given the bound position and the row view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
