/*
 * Binds a list of StudyingBean course records to rows inflated from item_vido_more, showing cover,
 * name, labels, lecturer, relative update time and learner count. Selection state lives in
 * EditableAdapter and is keyed by the string form of each item's joinId. selectAll, deselectAll
 * and deleteSelected change that set (and, for delete, the list itself), then report through
 * eventListener so the owner can update its toolbar. A row tap either toggles selection in edit
 * mode or routes to the course details screen.
 */
package com.project.jifu.student.adapter;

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
import com.project.jifu.R;
import com.project.jifu.bean.StudyingBean;

import java.util.List;
import java.util.Objects;

public class StudentVideoAdapter extends EditableAdapter<StudentVideoAdapter.VideoViewHolder> {

    /**
     * Context used both to inflate rows and to load cover images.
     */
    public Context viewContext;
    /**
     * Held by reference, not copied, so removals in deleteSelected change the same list object the
     * caller passed in or later gave to setList.
     */
    public List<StudyingBean> studyingItems;

    public StudentVideoAdapter(Context context, List<StudyingBean> items) {
        this.viewContext = context;
        this.studyingItems = items;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(viewContext)
                .inflate(R.layout.item_vido_more, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cover is loaded only when the bean has an image URL.
        if (studyingItems.get(position).getCourseImg() != null)
            GlideUtils.getInstance().loadImageIfContextValid(viewContext,
                    studyingItems.get(position).getCourseImg(), ((VideoViewHolder) holder).ivImg);
        ((VideoViewHolder) holder).tvName.setText(studyingItems.get(position).getCourseName());
        // Labels arrive comma-separated; for example "A,B" is shown as "A | B".
        if (studyingItems.get(position).getLabelName() != null) {
            String level = Objects.requireNonNull(studyingItems.get(position).getLabelName())
                    .replace(",", " | ");
            ((VideoViewHolder) holder).tvLevel.setText(level);
        }
        // The lecturer line gets a fixed caption prefix and is set only when a nickname exists,
        // but the view is made visible in every case.
        if (studyingItems.get(position).getNickname() != null)
            ((VideoViewHolder) holder).tvPeople.setText("讲师：" + studyingItems.get(position).getNickname());
        ((VideoViewHolder) holder).tvPeople.setVisibility(View.VISIBLE);
        ((VideoViewHolder) holder).tvTime.setText(DataUtils.formatRelativeTime(Long.valueOf(studyingItems.get(position).getUpdateTime())));
        ((VideoViewHolder) holder).tvCountPeople.setText(studyingItems.get(position).getClickCount() + "人在学");
        // The edit icon shows only in edit mode, and its activated state mirrors whether this
        // row's joinId is in the selection.
        if (isEditMode()) {
            ((VideoViewHolder) holder).iconEdit.setVisibility(View.VISIBLE);
            ((VideoViewHolder) holder).iconEdit
                    .setActivated(isSelected(String.valueOf(studyingItems.get(position).getJoinId())));
        } else {
            ((VideoViewHolder) holder).iconEdit.setVisibility(View.GONE);
        }
        // With no listener set, rows get no click handler at all. In edit mode a tap toggles this
        // row's joinId and reports the new count; otherwise it opens the course details route with
        // the item's id as courseId and bottom slide animations.
        if (eventListener != null) {
            ((VideoViewHolder) holder).itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    toggleSelect(String.valueOf(studyingItems.get(position).getJoinId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    ARouter.getInstance().build("/courses/activitys/CourseDetailsActivity")
                            .withInt("courseId", studyingItems.get(position).getId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out).navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (studyingItems != null) {
            return studyingItems.size();
        }
        return 0;
    }

    /**
     * Item ids are plain positions.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Adds every item's joinId, reports the resulting count, then redraws all rows so the edit
     * icons update.
     */
    @Override
    public void selectAll() {
        for (int i = 0; i < studyingItems.size(); i++) {
            addSelected(String.valueOf(studyingItems.get(i).getJoinId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the selection, so the reported count is 0.
     */
    @Override
    public void deselectAll() {
        clearSelected();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Removes items whose joinId matches a selected id, then clears the selection. When the list
     * ends up empty and a listener exists, onDeleteAll fires before setList redraws.
     */
    @Override
    public void deleteSelected() {
        //删除
        for (String s : getSelectedIds()
        ) {
            for (int i = 0; i < studyingItems.size(); i++) {
                if (s.equals(String.valueOf(studyingItems.get(i).getJoinId())))
                    studyingItems.remove(i);
            }
        }

        clearSelected();
        if (studyingItems.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
                setList(studyingItems);

            }
        }
        notifyDataSetChanged();
    }

    /**
     * Compares selection size with list size: 3 selected of 3 items gives onAllSelected, 2 of 3
     * gives onAllUnselected; an empty list with nothing selected counts as all selected.
     */
    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            if (getSelectedCount() == studyingItems.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setList(List<StudyingBean> refreshList) {
        this.studyingItems = refreshList;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per inflated item.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLevel, tvPeople, tvTime, tvCountPeople, tvName;
        public ImageView ivImg, iconEdit;

        public VideoViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(com.project.jifu.R.id.tv_level);
            tvPeople = itemView.findViewById(com.project.jifu.R.id.tv_people);
            tvTime = itemView.findViewById(com.project.jifu.R.id.tv_time);
            tvCountPeople = itemView.findViewById(com.project.jifu.R.id.tv_count_people);
            ivImg = itemView.findViewById(com.project.jifu.R.id.iv_img);
            tvName = itemView.findViewById(com.project.jifu.R.id.tv_name);
            iconEdit = itemView.findViewById(R.id.icon_edit);
        }
    }

}
