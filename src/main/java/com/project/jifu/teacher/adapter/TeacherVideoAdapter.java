/*
 * Adapter listing a teacher's video courses, with the selectable edit mode of EditableAdapter.
 * Each row shows the cover, name, labels, relative update time, learner count and the current
 * user's nickname as lecturer. In edit mode an icon marks whether that row's course id is
 * selected, and tapping a row opens the course details route with its course id. Selection is
 * keyed by the course id as a string. selectAll and deselectAll report the new count to
 * eventListener, and notifySelectionChanged reports the all-selected or not-all-selected state.
 * deleteSelected removes matching rows from historyList and records their ids in removedIds.
 */
package com.project.jifu.teacher.adapter;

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
import app.countdown.UserPrefs;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.jifu.R;
import com.project.jifu.bean.TeacherHistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TeacherVideoAdapter extends EditableAdapter<TeacherVideoAdapter.VideoViewHolder>{
    public Context context;
    public List<TeacherHistoryBean> historyList;
    /**
     * Ids of rows removed by deleteSelected, as strings; this class only ever adds to it.
     */
    public List<String> removedIds = new ArrayList<>();
    public TeacherVideoAdapter(Context context, List<TeacherHistoryBean> vodList){
        this.context=context;
        this.historyList=vodList;
    }


    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vido_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (historyList.get(position).getCourseImg()!=null){
            GlideUtils.getInstance().loadImageIfContextValid(context,historyList.get(position).getCourseImg(),((VideoViewHolder) holder).coverImage);
        }
        ((VideoViewHolder) holder).titleText.setText(historyList.get(position).getCourseName());
        if (historyList.get(position).getCourseLabel()!=null){
            // Spaces in the label become visible separators, so "A B" is shown as "A | B".
            String levelStr=historyList.get(position).getCourseLabel().replace(" "," | ");
            ((VideoViewHolder) holder).levelText.setText(levelStr);
        }
        ((VideoViewHolder) holder).timeText.setText(DataUtils.formatRelativeTime(Long.valueOf(historyList.get(position).getUpdateTime())));
        ((VideoViewHolder) holder).countText.setText(historyList.get(position).getLearncnt()+"人在学");
        ((VideoViewHolder) holder).peopleText.setText("讲师："+UserPrefs.getUserNickName());
        // The icon's activated state mirrors selection of this row's course id; course 42 is
        // looked up as the string "42".
        if (isEditMode()){
            ((VideoViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
            ((VideoViewHolder) holder).editIcon.setActivated(isSelected(String.valueOf(historyList.get(position).getCouresId())));
        }else {
            ((VideoViewHolder) holder).editIcon.setVisibility(View.GONE);
        }
        ((VideoViewHolder) holder).itemView.setOnClickListener(view -> ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                .withInt("courseId",historyList.get(position).getCouresId())
                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation());
    }

    @Override
    public int getItemCount() {
        return historyList!=null?historyList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, not course ids.
        return position;
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            int count = getSelectedCount();
            // Compares the selection count with the row count; an empty list with nothing selected
            // counts as all selected, since 0 equals 0.
            if (count == historyList.size()){
                eventListener.onAllSelected();
            }else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void selectAll() {
        for (int i=0;i<historyList.size();i++){
            // Adds every row's course id, then reports the new count and redraws so each edit icon
            // updates.
            addSelected(String.valueOf(historyList.get(i).getCouresId()));
        }
        if (eventListener != null) {
            int count = getSelectedCount();
            eventListener.onSelectionCountChanged(count);
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll() {
        clearSelected();
        if (eventListener != null) {
            int count = getSelectedCount();
            eventListener.onSelectionCountChanged(count);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference and redraws; later changes to it by the caller show up on
     * the next redraw.
     */
    public void setList(List<TeacherHistoryBean> historyList){
        this.historyList=historyList;
        notifyDataSetChanged();
    }
    @Override
    public void deleteSelected() {
        // Each selected id is matched as a string against every row's course id.
        List<String> selectedIds = getSelectedIds();
        for (String id : selectedIds) {
            for (int i=0;i<historyList.size();i++) {
                if (id.equals(String.valueOf(historyList.get(i).getCouresId()))) {
                    removedIds.add(String.valueOf(historyList.get(i).getCouresId()));
                    historyList.remove(i);
                }
            }
        }
        clearSelected();
        // When no rows remain, the listener is told through onDeleteAll.
        if (historyList.size()==0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
                setList(historyList);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's views by id once, when the holder is created.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder{
        public TextView levelText,peopleText,timeText,countText,titleText;
        public ImageView coverImage;
        public ImageView editIcon;

        public VideoViewHolder(View itemView) {
            super(itemView);
            levelText=itemView.findViewById(R.id.tv_level);
            peopleText=itemView.findViewById(R.id.tv_people);
            timeText=itemView.findViewById(R.id.tv_time);
            countText=itemView.findViewById(R.id.tv_count_people);
            coverImage=itemView.findViewById(R.id.iv_img);
            titleText=itemView.findViewById(R.id.tv_name);
            editIcon=itemView.findViewById(R.id.icon_edit);
        }
    }
}
