/*
 * Lists downloaded courses from a CourseDetailsBean list, with an edit mode where rows are
 * selected by the course id as a string. The constructor loads offline video records through
 * DownloadDataProvider into mediaInfos and mediaInfoMap, reads all media infos, and restores
 * OkDownload tasks from the download database. deleteSelected uses each selected course id to stop
 * and delete Aliyun downloads whose course item id matches, to remove OkDownload tasks whose
 * progress.extra2 equals it, and to delete that course's LPCourseDetailsBean and its row. Aliyun
 * records can be deleted only after the restore callback has filled the map.
 */
package com.project.courses.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.database.LoadDbDatasListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.project.base.adapter.EditableAdapter;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.LPCourseDetailsBean;
import com.project.base.utils.GlideUtils;
import com.project.courses.R;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadCourseAdapter extends EditableAdapter<MyDownloadCourseAdapter.CourseItemViewHolder> {

    public Context context;
    public List<CourseDetailsBean> courses;

    /**
     * Keyed by the Aliyun video id as a string, but deleteSelected matches entries by their course
     * item id instead of by key.
     */
    public HashMap<String, AliyunDownloadMediaInfo>mediaInfoMap=new HashMap<>();//离线下载的数据

    /**
     * Holds the restored records that passed the filter in onLoadSuccess; the map is built from
     * it.
     */
    public List<AliyunDownloadMediaInfo>mediaInfos=new ArrayList<>();
    public List<AliyunDownloadMediaInfo>allMediaInfos=new ArrayList<>();
    public DownloadDataProvider dataProvider;
    /**
     * Replaced in the constructor by the tasks restored from the download database.
     */
    public List<DownloadTask>downloadTasks=new ArrayList<>();
    public AliyunDownloadManager downloadManager;
    public MyDownloadCourseAdapter(Context context, List<CourseDetailsBean> courses) {
        this.context = context;
        this.courses = courses;
        dataProvider = DownloadDataProvider.getSingleton(context);
        downloadManager = AliyunDownloadManager.getInstance(context);
        dataProvider.restoreMediaInfo(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> dataList) {
                for (int i = 0; i < dataList.size(); i++) {
                    AlivcDownloadMediaInfo downloadMediaInfo = new AlivcDownloadMediaInfo();
                    downloadMediaInfo.setAliyunDownloadMediaInfo(dataList.get(i));
                    // A record is kept when its status is Complete or when its user id equals the
                    // current UserPrefs user id.
                    if (dataList.get(i).getStatus() == AliyunDownloadMediaInfo.Status.Complete || dataList.get(i).getUserId().equals(UserPrefs.getUserId())) {
                        mediaInfos.add(dataList.get(i));
                    }
                }
                if(mediaInfos.size()!=0){
                    for (AliyunDownloadMediaInfo mediaInfo:mediaInfos){
                        // Concatenating with "" turns the video id into a string key, so a null id
                        // becomes the key "null".
                        mediaInfoMap.put(mediaInfo.getAliVideoId()+"",mediaInfo);
                    }
                }
            }
        });

        allMediaInfos=dataProvider.getAllDownloadMediaInfo();
        // Restores a task for each record DownloadManager holds, so deleteSelected can remove a
        // course's downloads even if they were never started in this session.
        downloadTasks=com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());//离线下载的数据
    }

    @Override
    public void deleteSelected() {
        List<String> ids = getSelectedIds();
        for (String id : ids) {

            // Every entry is scanned because the map's key is the video id, so each video of the
            // selected course is stopped and its file deleted.
            for (Map.Entry<String, AliyunDownloadMediaInfo> mediaInfoEntry: mediaInfoMap.entrySet()
                 ) {
                if (id.equals(String.valueOf(mediaInfoEntry.getValue().getCourseItemId()))) {
                    downloadManager.stopDownload(mediaInfoEntry.getValue());
                    downloadManager.deleteFile(mediaInfoEntry.getValue());
                }
            }
            for (int i = 0; i < downloadTasks.size(); i++) {
                // Tasks are linked to a course through extra2, compared as a string with the
                // selected id.
                if (TextUtils.equals(id, downloadTasks.get(i).progress.extra2.toString())) {
                 downloadTasks.get(i).remove(true);
                }
            }
            // Stepping i back after a removal keeps the next course from being skipped, so two
            // adjacent courses with the same id are both removed.
            for (int i = 0; i < courses.size(); i++) {
                if (id.equals(String.valueOf(courses.get(i).getId()))) {
                    LPCourseDetailsBean.getInstance(id).delete();
                    courses.remove(i);
                    i--;
                }
            }

        }
        clearSelected();
        // onDeleteAll fires only when the course list ends up empty.
        if (courses.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null course list shows no rows.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public void selectAll() {
        for (int i = 0; i < courses.size(); i++) {
            addSelected(String.valueOf(courses.get(i).getId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    public List<CourseDetailsBean> getCourses() {
        return courses;
    }

    @NonNull
    @Override
    public CourseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.course_item_my_download_course, parent, false);
        return new CourseItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((CourseItemViewHolder) holder).nameText.setText(courses.get(position).getCourseName());
        // Loads the cover with rounded corners of radius 4.
        GlideUtils.getInstance().loadRoundImage(context,courses.get(position).getCourseImg(), ((CourseItemViewHolder) holder).coverImage,4);

        if (isEditMode()) {
            ((CourseItemViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
            ((CourseItemViewHolder) holder).editIcon.setActivated(isSelected(String.valueOf(courses.get(position).getId())));
        } else {
            ((CourseItemViewHolder) holder).editIcon.setVisibility(View.GONE);
        }

        if (eventListener != null) {
            ((CourseItemViewHolder) holder).itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    // Toggles this course's id and reports the new selection count right away.
                    toggleSelect(String.valueOf(courses.get(position).getId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                }else {
                    if(clickListener != null) {
                        clickListener.onItemClick(position, ((CourseItemViewHolder) holder).itemView);
                    }
                }

            });
        }
    }

    public class CourseItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public TextView  nameText;
        public TextView  peopleText;
        public TextView  levelText;
        public ImageView editIcon;

        public CourseItemViewHolder(View view) {
            super(view);
            coverImage = (ImageView) view.findViewById(R.id.iv_img);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            editIcon = (ImageView) view.findViewById(R.id.icon_edit);
            peopleText = (TextView) view.findViewById(R.id.tv_people);
            levelText= (TextView) view.findViewById(R.id.tv_level);
        }
    }

    //  内容部分的ItemClick监听器
    public interface OnCourseClickListener {
        void onItemClick(int position, View view);
    }

    public OnCourseClickListener clickListener;


    /**
     * Replaces the list reference and leaves the current selection as it is.
     */
    public void setList(List<CourseDetailsBean> list) {
        courses = list;
        notifyDataSetChanged();
    }

    public void setClickListener(OnCourseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // With 4 courses, 4 selected ids report onAllSelected and any other count reports
            // onAllUnselected.
            if (getSelectedCount() == courses.size()) {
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

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when earlier courses are deleted.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not reused across positions;
        // onCreateViewHolder inflates the same layout for all.
        return position;
    }
}
