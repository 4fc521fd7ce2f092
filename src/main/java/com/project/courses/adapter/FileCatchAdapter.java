/*
 * Lists files under one directory that are downloaded or still downloading, drawing each
 * FileCatchBean's name and integer status on a circular progress bar. Selection and edit mode come
 * from EditableAdapter and are keyed by String.valueOf(getId()). Deleting a selected item deletes
 * the file at directory plus name and drops the item from fileList. If
 * MyFileDownLoadUtil.downloadTasks holds a task under the same id, that task is paused through
 * FileDownloader, its target file is deleted and the task is removed from the map. Outside edit
 * mode, taps go to clickListener.
 */
package com.project.courses.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.project.base.adapter.EditableAdapter;
import com.project.base.utils.OpenFileUtil;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;
import com.project.courses.bean.FileCatchBean;
import com.project.courses.utils.MyFileDownLoadUtil;

import java.io.File;
import java.util.List;

//文件缓存列表适配器
public class FileCatchAdapter extends EditableAdapter<FileCatchAdapter.FileCatchViewHolder> {
    public Context context;
    public List<FileCatchBean> fileList;
    /**
     * Joined with File.separator and an item's name to build the path that deleteSelected removes.
     */
    public String directory;
    public FileCatchClickListener clickListener;

    /**
     * Keeps the caller's list itself, so deletions change it.
     */
    public FileCatchAdapter(Context context, List<FileCatchBean> items, String directory) {
        this.context = context;
        this.fileList = items;
        this.directory = directory;
    }

    //    列表点击监听器
    public interface FileCatchClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(FileCatchClickListener listener) {
        this.clickListener = listener;
    }

    /*
     * 刷新适配器状态
     */
    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // Compares the selection count with the file count, e.g. 5 of 5 selected gives
            // onAllSelected.
            if (getSelectedCount() == fileList.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    //    列表删除
    @Override
    public void deleteSelected() {
        //删除选中项
        for (String id : getSelectedIds()) {
            for (int i = 0; i < fileList.size(); i++) {
                // FileDownloadUtils and OpenFileUtil are both asked to delete the same path,
                // directory/name, before the item leaves the list.
                if (id.equals(String.valueOf(fileList.get(i).getId()))) {
                    FileDownloadUtils.deleteTargetFile(directory + File.separator + fileList.get(i).getName());
                    OpenFileUtil.deleteFile(directory + File.separator + fileList.get(i).getName());
                    fileList.remove(i);
                }
            }
            // Looks up the task under the selected id string; this step runs whether or not a list
            // item matched.
            com.liulishuo.filedownloader.BaseDownloadTask task = MyFileDownLoadUtil.downloadTasks.get(id);
            if (task != null) {
                // Pauses the task by its own task id, deletes its target file path, then removes
                // it from the shared task map.
                FileDownloader.getImpl().pause(task.getId());
                FileDownloadUtils.deleteTargetFile(task.getTargetFilePath());
                MyFileDownLoadUtil.downloadTasks.remove(id);
            }
        }
        clearSelected();
        // onDeleteAll fires only when the list ends up empty and a listener is set.
        if (fileList.size() == 0) {
            if (eventListener != null) {
//                全部删除
                eventListener.onDeleteAll();
            }
        }
        // Passing the same list back to setList only triggers the full redraw.
        setList(fileList);
    }

    @Override
    public int getItemCount() {
//        返回列表条数
        return null != fileList ? fileList.size() : 0;
    }

    //    全选
    @Override
    public void selectAll() {
        // Selects every listed file id, then reports the count.
        for (int i = 0; i < fileList.size(); i++) {
            addSelected(String.valueOf(fileList.get(i).getId()));
        }
        if (eventListener != null) {
//            所有数量
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FileCatchViewHolder viewHolder = (FileCatchViewHolder) holder;
        // The row title is the file name, the same name used to build the path for deletion.
        viewHolder.headerView.setText(fileList.get(position).getName());
        if (isEditMode()) {
            viewHolder.editIconView.setVisibility(View.VISIBLE);
            viewHolder.editIconView.setActivated(isSelected(String.valueOf(fileList.get(position).getId())));
        } else {
            viewHolder.editIconView.setVisibility(View.GONE);
        }
        // As the switch maps them: -3 complete, -2 paused, -1 error, 1 queued, and 3 downloading
        // with getPercent(). Any other value leaves the circle and label as the holder's previous
        // bind left them.
        switch (fileList.get(position).getStatus()) {
            case -3:
                viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Finish);
                viewHolder.statusView.setText("下载完成");
                break;
            case -2:
                viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Pause);
                viewHolder.statusView.setText("暂停");
                break;
            case -1:
                viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Error);
                viewHolder.statusView.setText("下载异常，请重试！");
                break;
            case 1:
                viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Waiting);
                viewHolder.statusView.setText("队列中");
                break;
            case 3:
                viewHolder.progressView.setStatus(CircleProgressBar.ProgressStatus.Loading);
                viewHolder.progressView.setProgress(fileList.get(position).getPercent());
                // For example, a percent of 80 shows "下载80%".
                viewHolder.statusView.setText(String.format("下载%s%%", fileList.get(position).getPercent()));
                break;
        }

        if (eventListener != null) {
            // Row taps are wired only if an event listener exists when the row is bound. In edit
            // mode they flip the selection; otherwise they go to clickListener.
            viewHolder.itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    toggleSelect(String.valueOf(fileList.get(position).getId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    if (null != clickListener) {
                        clickListener.onItemClick(position, viewHolder.itemView);
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setList(List<FileCatchBean> items) {
        this.fileList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FileCatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates the same layout.
        return new FileCatchViewHolder(LayoutInflater.from(context).inflate(R.layout.file_item_download_title,
                parent,
                false));
    }

    @Override
    public void deselectAll() {
        // Clears the selection, reports the resulting count and redraws so every tick is reset.
        clearSelected();
//      取消全选
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    //    封装列表
    public class FileCatchViewHolder extends RecyclerView.ViewHolder {
        public CircleProgressBar progressView;
        public ImageView editIconView;
        public TextView headerView;
        public TextView statusView;

        /**
         * Looks up progress circle, edit tick, name and status views once per inflated row.
         */
        public FileCatchViewHolder(View itemView) {
            super(itemView);
            progressView = itemView.findViewById(R.id.cp_progress);
            editIconView = itemView.findViewById(R.id.icon_edit);
            headerView = itemView.findViewById(R.id.tv_header);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }

    //    条目索引
    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the file.
        return position;
    }

    //    指定位置返回ItemViewType
    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means holders are reused only at the same position.
        return position;
    }
}
