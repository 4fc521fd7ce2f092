/*
 * Lists events with a cover image, title, creation date, address and a status image chosen from
 * the current time, and lets rows be selected for deletion in edit mode. Selection lives in the
 * base EditableAdapter as event ids in string form. Taps, selectAll and deselectAll change it and
 * report getSelectedCount to eventListener. deleteSelected removes the matching events from the
 * shared list locally, without any request, then clears the selection and signals onDeleteAll when
 * nothing is left.
 */
package com.project.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.base.adapter.EditableAdapter;
import com.project.base.bean.EventBean;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;

import java.util.List;

/**
 * description ：活动适配器
 */
public class MineListEventAdapter extends EditableAdapter<MineListEventAdapter.EventViewHolder> {

    public OnItemClickListener itemClickListener;
    public Context context;
    /**
     * The live list; deleteSelected removes from this same object, so the list handed to the
     * constructor or setList shrinks too.
     */
    public List<EventBean> events;
    public interface OnItemClickListener {
        /**
         * Receives the position and row view of a tap made outside edit mode.
         */
        void onItemClick(int position, View view);
    }
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public MineListEventAdapter(Context context, List<EventBean> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // Example: 5 events with 5 selected calls onAllSelected; 4 of 5 calls onAllUnselected.
            if (getSelectedCount() == events.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deleteSelected() {
        // Each selected id removes at most the first event with that id; the break ends the scan
        // once it is found.
        List<String> selectedIds = getSelectedIds();
        for (String id : selectedIds) {
            for (int i1 = 0; i1 < events.size(); i1++) {
                if (id.equals(String.valueOf(events.get(i1).getId()))) {
                    events.remove(i1);
                    break;
                }
            }
        }

        // Selection is cleared after removal, so the removed ids do not linger in the base
        // selection.
        clearSelected();

        if (events.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }
        }

        // Redraws every row, since positions after each removed event have shifted.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return events != null ? events.size() : 0;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_event_deleted_more, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Start and end are compared directly with System.currentTimeMillis, so they are read as
        // epoch milliseconds. Example: start 1000, end 2000, now 2000 matches neither the first
        // check nor the second, so the not-started image is shown.
        long starttime = events.get(position).getStarttime();
        long endtime = events.get(position).getEndtime();
        long currentTimeInMillis = System.currentTimeMillis();
        if (currentTimeInMillis > starttime && currentTimeInMillis < endtime) {
            // 当前时间在开始时间和结束时间之间，进行活动
            ((EventViewHolder) holder).rightArrow.setImageResource(R.mipmap.bg_jinxing);
        } else if (currentTimeInMillis > endtime) {
            // 当前时间已经超过了结束时间，活动结束
            ((EventViewHolder) holder).rightArrow.setImageResource(R.mipmap.bg_finish);
        } else {
            // 当前时间还未到开始时间，未进行
            ((EventViewHolder) holder).rightArrow.setImageResource(R.mipmap.bg_yuyue);
        }
        EventViewHolder holder1 = (EventViewHolder) holder;
        holder1.name.setText(events.get(position).getTitle());
        // The date shown is the creation time, not the event's start time.
        holder1.time.setText(DataUtils.formatChineseDate(events.get(position).getCreateTime()));
        holder1.ads.setText(" · " + events.get(position).getAddress());
        GlideUtils.getInstance().loadTransformedImage(context, events.get(position).getImg(), holder1.image, 4, R.color.transparent);

        // The activated state of the edit icon marks whether this event id is in the selection.
        if (isEditMode()) {
            holder1.editIcon.setVisibility(View.VISIBLE);
            // 设置选中状态
            holder1.editIcon.setActivated(isSelected(String.valueOf(events.get(position).getId())));
        } else {
            holder1.editIcon.setVisibility(View.GONE);
        }

        // 3. 设置点击监听
        if (eventListener != null) {
            // Only attached while eventListener is non-null; the position used is the one captured
            // at bind time.
            holder1.itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    toggleSelect(String.valueOf(events.get(position).getId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else if (itemClickListener != null) {
                    EventViewHolder holder2 = (EventViewHolder) holder;
                    itemClickListener.onItemClick(position, holder2.itemView);
                }
            });
        }
    }

    @Override
    public void selectAll() {
        for (int i = 0; i < events.size(); i++) {
            // Adds every event id, then reports the count and redraws so each edit icon shows its
            // new state.
            addSelected(String.valueOf(events.get(i).getId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll() {
        // Empties the base selection, then reports the new count of zero.
        clearSelected();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change when events are removed above a row.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public void setList(List<EventBean> events) {
        // The selection is not cleared here, so ids chosen in the old list stay selected.
        this.events = events;
        notifyDataSetChanged();
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView editIcon;
        public TextView time;
        public TextView ads;
        public ImageView image;
        public ImageView rightArrow;
        /**
         * Looks up the views of item_event_deleted_more; rightArrow is the view that receives the
         * status image in onBindViewHolder.
         */
        public EventViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            editIcon = itemView.findViewById(R.id.icon_edit);
            time = itemView.findViewById(R.id.tv_time);
            ads = itemView.findViewById(R.id.tv_ads);
            image = itemView.findViewById(R.id.iv_img);
            rightArrow = itemView.findViewById(R.id.iv_right);
        }
    }
}
