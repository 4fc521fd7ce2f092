/*
 * Shows course items (MineVideoBean) in a RecyclerView and adds an edit mode in which rows are
 * selected by id and then removed. Selection state comes from EditableAdapter and is keyed by
 * String.valueOf(getId()). selectAll, deselectAll and row taps change that state and report counts
 * through eventListener. deleteSelected removes matching items from videoList and appends their
 * ids to deletedIds, which callers read back through getDeletedIds. Outside edit mode, tapping a
 * row opens a detail screen through ARouter, and the route depends on whether the stored user id
 * equals the course's speaker id.
 */
package com.project.mine.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.base.adapter.EditableAdapter;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineVideoBean;

import app.countdown.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class TeacherMapAdapter extends EditableAdapter<TeacherMapAdapter.VideoViewHolder> {
    /**
     * The constructor and setList store the given list itself rather than a copy, so removals in
     * deleteSelected also change the caller's list.
     */
    public List<MineVideoBean> videoList;
    public Context context;
    // ids of the items removed by deleteSelected
    public List<String> deletedIds = new ArrayList<>();
    public UserPrefs sessionHelper;
    public TeacherMapAdapter(Context context, List<MineVideoBean> videoList) {
        this.context = context;

        this.videoList = videoList;
        sessionHelper = new UserPrefs(context);
    }

    /**
     * After this call, deleteSelected appends removed ids to the list passed here.
     */
    public void setSelectedIds(List<String> selectedIds){
        this.deletedIds = selectedIds;
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // With 3 items, 3 selected ids call onAllSelected and 2 call onAllUnselected. An empty
            // list with no selection counts as all selected.
            if (getSelectedCount() == videoList.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deleteSelected() {
        // Each selected id is compared with the string form of every item id, so the selected id
        // "42" matches an item whose getId() is 42.
        for (String id:getSelectedIds()){
            for (int i = 0; i < videoList.size(); i++) {
                if (id.equals(String.valueOf(videoList.get(i).getId()))){
                    deletedIds.add(String.valueOf(videoList.get(i).getId()));
                    videoList.remove(i);
                }
            }
        }
        // Selection is cleared after removal so that ids of items that are gone do not stay
        // selected.
        clearSelected();
        // The onDeleteAll callback and the setList refresh run only when the list is empty and a
        // listener is set.
        if (videoList.size()==0){
            if (eventListener != null) {
                eventListener.onDeleteAll();
                setList(videoList);
            }
        }
        // Several positions may have shifted, so the whole list is redrawn.
        notifyDataSetChanged();
        setSelectedIds(deletedIds);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (videoList != null) {
            return videoList.size();
        }
        return 0;
    }

    @Override
    public void selectAll() {
        // Every item's id is added to the base selection, and the new count is then reported.
        for (int i = 0; i <videoList.size(); i++) {
            addSelected(String.valueOf(videoList.get(i).getId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }


        notifyDataSetChanged();
    }
    public List<String> getDeletedIds(){
        return deletedIds;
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
        // The item id is just the row index, so it moves with the row when items are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        // onCreateViewHolder ignores viewType and inflates the same layout.
        return position;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vido_more, parent, false));
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLevel;
        public TextView tvPeople;
        public TextView tvTime;
        public TextView tvCountPeople;
        public TextView tvName;
        public ImageView ivImg;
        public ImageView ivEdit;

        public VideoViewHolder(View itemView) {
            super(itemView);
            tvLevel = (itemView.findViewById(R.id.tv_level));
            tvPeople = (itemView.findViewById(R.id.tv_people));
            tvTime = (itemView.findViewById(R.id.tv_time));
            tvCountPeople = (itemView.findViewById(R.id.tv_count_people));
            ivImg = (itemView.findViewById(R.id.iv_img));
            tvName = (itemView.findViewById(R.id.tv_name));
            ivEdit = (itemView.findViewById(R.id.icon_edit));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If the course image is null, ivImg is left as it was.
        if (videoList.get(position).getCourseImg() != null) {
            GlideUtils.getInstance().loadRoundImage(context, videoList.get(position).getCourseImg(), ((VideoViewHolder) holder).ivImg, 4);
        }

        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.tvName.setText(videoList.get(position).getCourseName());
        viewHolder.tvLevel.setText(videoList.get(position).getLabelName());
        viewHolder.tvPeople.setText("讲师：" + videoList.get(position).getNickname());
        // The raw update time is shown as relative text through DataUtils.formatRelativeTime.
        viewHolder.tvTime.setText(DataUtils.formatRelativeTime(videoList.get(position).getUpdateTime()));
        viewHolder.tvCountPeople.setText(videoList.get(position).getClickCount() + "人在学");

        // In edit mode the edit icon is shown, and its activated state shows whether this item's
        // id is selected.
        if (isEditMode()) {
            viewHolder.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.ivEdit.setActivated(isSelected(String.valueOf(videoList.get(position).getId())));
        } else {
            viewHolder.ivEdit.setVisibility(View.GONE);
        }
        // The click handler uses the position captured at bind time to find the item.
        viewHolder.itemView.setOnClickListener(v -> {
            if (isEditMode()) {
                toggleSelect(String.valueOf(videoList.get(position).getId()));
                eventListener.onSelectionCountChanged(getSelectedCount());
            } else {
                // The user id is compared with the speaker id turned into a string. When they
                // match, the teacher details route opens; otherwise the student route opens. Both
                // routes pass the course id as courseId.
                if (UserPrefs.getUserId().equals(videoList.get(position).getSpeakerUserId()+"")){
                    ARouter.getInstance()
                            .build("/courses/teacher/activity/TeacherMapDetailsActivity")
                            .withInt("courseId", videoList.get(position).getId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }else {
                    ARouter.getInstance()
                            .build("/courses/student/activity/CourseMapDetailsActivity")
                            .withInt("courseId", videoList.get(position).getId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }

            }
        });
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setList(List<MineVideoBean> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }


}
