/*
 * Shows a list of download tasks, each labelled from the Video bean stored in its progress.extra1,
 * with an edit mode where rows are picked by that video's id as a string. Row taps and selectAll
 * put ids into the inherited selection; deleteSelected then uses them to drop matching tasks from
 * the list and to pause and delete the file of the task kept under the same id in
 * MyFileDownLoadUtil.downloadTasks. Listener callbacks report the selection count, the
 * all-selected state and a list that became empty.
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

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.adapter.EditableAdapter;
import com.project.base.bean.DownloadListCourseSectionBean;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;
import com.project.courses.utils.MyFileDownLoadUtil;


import java.util.List;

public class FileDownloadAdapter extends EditableAdapter<FileDownloadAdapter.TitleViewHolder> {


    public Context context;
    /**
     * Every element's progress.extra1 must hold a DownloadListCourseSectionBean.Video, because
     * every method casts it without a check.
     */
    public List<DownloadTask> downloadTasks;

    public FileDownloadAdapter(Context context, List<DownloadTask> downloadTasks) {
        this.context = context;
        this.downloadTasks = downloadTasks;
    }

    @Override
    public void deleteSelected() {
        List<String> ids = getSelectedIds();
        for (String id : ids) {


            // Compares every task against one selected id and removes the task whose video id
            // matches.
            for (int i = 0; i < downloadTasks.size(); i++) {

                DownloadListCourseSectionBean.Video video = (DownloadListCourseSectionBean.Video) downloadTasks.get(i).progress.extra1;
                if (id.equals(String.valueOf(video.getId()))) {
                    downloadTasks.remove(i);
                }
            }
            // The same id also keys MyFileDownLoadUtil.downloadTasks. When a task is found,
            // its id and path are passed on and its entry is removed, so a later lookup by this id
            // finds nothing.
            BaseDownloadTask task = MyFileDownLoadUtil.downloadTasks.get(id);
            if (task != null) {
                FileDownloader.getImpl().pause(task.getId());
                FileDownloadUtils.deleteTargetFile(task.getPath());
                MyFileDownLoadUtil.downloadTasks.remove(id);
            }

        }
        // The selection is cleared only after all ids have been handled, since the loop above
        // reads them.
        clearSelected();
        // onDeleteAll fires only when no task is left, for example when all three of three tasks
        // were selected.
        if (downloadTasks.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }
        }
        // Handing the same list back to setList refreshes the rows after the removals.
        setList(downloadTasks);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return downloadTasks == null ? 0 : downloadTasks.size();
    }

    @Override
    public void selectAll() {
        for (int i = 0; i < downloadTasks.size(); i++) {

            DownloadListCourseSectionBean.Video video = (DownloadListCourseSectionBean.Video) downloadTasks.get(i).progress.extra1;
            addSelected(String.valueOf(video.getId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        // Redraws every row so each edit icon picks up its new activated state.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.file_item_download_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final DownloadListCourseSectionBean.Video video = (DownloadListCourseSectionBean.Video) downloadTasks.get(position).progress.extra1;
        ((TitleViewHolder) holder).headerText.setText(video.getVideoName());

        // In edit mode the icon is shown and activated when this video's id is selected; otherwise
        // it is hidden.
        if (isEditMode()) {
            ((TitleViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
            ((TitleViewHolder) holder).editIcon.setActivated(isSelected(String.valueOf(video
                        .getId())));
        } else {
            ((TitleViewHolder) holder).editIcon.setVisibility(View.GONE);
        }

        // The click handler is attached only if an event listener exists when the row is bound.
        if (eventListener != null) {
            ((TitleViewHolder) holder).itemView.setOnClickListener(v -> {
                    if (isEditMode()) {
                        toggleSelect(String.valueOf(video
                                .getId()));
                        eventListener.onSelectionCountChanged(getSelectedCount());
                    } else {
                        if (clickListener != null) {
                            // Passes the position captured when the row was bound.
                            clickListener.onItemClick(position, ((TitleViewHolder) holder).itemView);
                        }
                    }
                });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView        headerText;
        public TextView        statusText;
        public ImageView       editIcon;
        public CircleProgressBar progressBar;

        public TitleViewHolder(View view) {
            super(view);
            progressBar = (CircleProgressBar) view.findViewById(R.id.cp_progress);
            editIcon = (ImageView) view.findViewById(R.id.icon_edit);
            headerText = (TextView) view.findViewById(R.id.tv_header);
            statusText = (TextView) view.findViewById(R.id.tv_status);
        }
    }


    //  内容部分的ItemClick监听器
    public interface OnItemClickListener {

        void onItemClick(int position, View view);
    }

    public OnItemClickListener clickListener;


    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when rows above are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder across positions; onCreateViewHolder ignores the type and inflates the same
        // layout.
        return position;
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // With 3 tasks, 3 selected ids report onAllSelected and 2 report onAllUnselected.
            if (getSelectedCount() == downloadTasks.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deselectAll() {
        clearSelected();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and leaves the current selection as it is.
     */
    public void setList(List<DownloadTask> list) {
        downloadTasks = list;
        notifyDataSetChanged();
    }
}
