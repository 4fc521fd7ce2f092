/*
 * Lists live courses with image, name, label, status text, lecturer, formatted creation time and
 * learner count, and adds multi-select editing keyed on each course id as a string. In normal mode
 * a tap opens the live-details route with the course id. In edit mode a tap toggles the selection
 * and reports the new count. deleteSelected, selectAll and deselectAll change liveList and the
 * selected ids together, then report back through eventListener, which must be set before binding
 * for taps to work.
 */
package com.project.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.base.R;
import com.project.base.bean.HomeLiveBean;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;

import java.util.List;

/**
 * 直播列表
 */
public class TeacherLiveAdapter extends EditableAdapter<TeacherLiveAdapter.LiveViewHolder> {

    public Context context;
    public List<HomeLiveBean> liveList;

    @Override
    public long getItemId(int position) {
        return position;
    }

    public TeacherLiveAdapter(Context context, List<HomeLiveBean> liveList) {
        this.context = context;
        this.liveList = liveList;
    }


    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(context).inflate
                (R.layout.item_live_more, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The image load is skipped when there is no course image, which leaves the image view
        // unchanged.
        if (liveList.get(position).getCourseImg() != null) {
            GlideUtils.getInstance().loadImageIfContextValid(context, liveList.get(position).getCourseImg(), ((LiveViewHolder) holder).imgView);
        }
        ((LiveViewHolder) holder).nameView.setText(liveList.get(position).getCourseName());
        ((LiveViewHolder) holder).levelView.setText(liveList.get(position).getCourseLabelName());
        // Status codes are the strings "0" to "4". Any other value leaves the status text
        // unchanged.
        switch (liveList.get(position).getLiveBroadcastStatus()) {
            //0-暂无直播  1-等待直播（没结束）2-正在直播 3-直播结束 4-直播回放
            case "0":
                ((LiveViewHolder) holder).liveView.setText("暂无直播");
                break;
            case "1":
                ((LiveViewHolder) holder).liveView.setText("等待直播");
                break;
            case "2":
                ((LiveViewHolder) holder).liveView.setText("正在直播");
                break;
            case "3":
                ((LiveViewHolder) holder).liveView.setText("直播结束");
                break;
            case "4":
                ((LiveViewHolder) holder).liveView.setText("直播回放");
                break;
        }
        ((LiveViewHolder) holder).peopleView.setText("讲师：" + liveList.get(position).getLecturerName());
        ((LiveViewHolder) holder).peopleView.setVisibility(View.VISIBLE);
        ((LiveViewHolder) holder).timeView.setText(DataUtils.formatSmartTime(liveList.get(position).getCreateTime()));
        ((LiveViewHolder) holder).countView.setText(liveList.get(position).getClickCount() + "人在学");
        // Outside edit mode the check icon is removed from the layout. Inside edit mode, its
        // activated state shows whether this course id is in selectedIds.
        if (isEditMode()) {
            ((LiveViewHolder) holder).editView.setVisibility(View.VISIBLE);
            ((LiveViewHolder) holder).editView.setActivated(isSelected(String.valueOf(liveList.get(position).getId())));
        } else {
            ((LiveViewHolder) holder).editView.setVisibility(View.GONE);
        }

        // Click handling is attached only if a listener was set before this row was bound. The
        // handler uses the position captured at bind time.
        if (eventListener != null) {
            ((LiveViewHolder) holder).itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    toggleSelect(String.valueOf(liveList.get(position).getId()));
                    // toggleSelect has already fired the all-selected or unselected callback, so
                    // the count callback comes after it.
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    ARouter.getInstance().build("/courses/activitys/LiveDetailsActivity")
                            .withInt("courseId", liveList.get(position).getId())
                            .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                            .navigation();
                }
            });

        }
        ((LiveViewHolder) holder).likeView.setVisibility(View.GONE);

    }

    public void setList(List<HomeLiveBean> liveBeans) {
        this.liveList = liveBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (liveList != null) {
            return liveList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type, so
        // RecyclerView reuses a holder only for the same position.
        return position;
    }


    /**
     * Holds the views of one item_live_more row, looked up once when the holder is created.
     */
    public class LiveViewHolder extends RecyclerView.ViewHolder {


        public TextView levelView;
        public TextView peopleView;
        public TextView timeView;

        public TextView countView;
        public TextView liveView;
        public ImageView imgView;
        public TextView nameView;
        public ImageView editView;
        public LinearLayout recyclerLayout;
        public ImageView likeView;

        public LiveViewHolder(View view) {

            super(view);
            levelView = view.findViewById(R.id.tv_level);
            peopleView = view.findViewById(R.id.tv_people);
            timeView = view.findViewById(R.id.tv_time);
            countView = view.findViewById(R.id.tv_count_people);
            liveView = view.findViewById(R.id.tv_live);
            imgView = view.findViewById(R.id.iv_img);
            nameView = view.findViewById(R.id.tv_name);
            editView = view.findViewById(R.id.icon_edit);
            recyclerLayout = view.findViewById(R.id.ll_recycler);
            likeView = view.findViewById(R.id.iv_like);
        }
    }


    @Override
    public void deleteSelected() {
        // Each selected id removes the first course with a matching id, and the inner break ends
        // that scan right after the removal. An id with no match is ignored.
        for (String id : getSelectedIds()) {
            for (int i = 0; i < liveList.size(); i++) {
                if (id.equals(String.valueOf(liveList.get(i).getId()))) {
                    liveList.remove(i);
                    break;
                }
            }
        }
        // The selection is cleared after removal, so no id still refers to a deleted row.
        clearSelected();
        // onDeleteAll fires only when the list becomes empty and a listener is set. setList then
        // rebinds the same list, which is now empty.
        if (liveList.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
                setList(liveList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void selectAll() {
        // addSelected skips ids already present, so calling this twice leaves one entry per
        // course.
        for (int i = 0; i < liveList.size(); i++) {
            addSelected(String.valueOf(liveList.get(i).getId()));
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
            // All selected means the count equals the list size. For example, 3 of 3 gives
            // onAllSelected and 2 of 3 gives onAllUnselected. An empty list with nothing selected
            // counts as all selected.
            if (getSelectedCount() == liveList.size()) {
                eventListener.onAllSelected();
            }else {
                eventListener.onAllUnselected();
            }
        }
    }

}
