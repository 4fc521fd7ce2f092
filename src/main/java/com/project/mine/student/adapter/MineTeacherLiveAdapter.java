/*
 * Shows a list of live courses and adds an edit mode, in which rows are selected by course id
 * through the selection set inherited from EditableAdapter and can then be removed from the list.
 * The constructor or setList supplies the list, and it is kept by reference, so removals here also
 * change the caller's list. onBindViewHolder fills each row and attaches a click handler; in edit
 * mode a click toggles that row's id and reports the new count to eventListener, otherwise it goes
 * to itemClickListener. deleteSelected removes the selected rows locally, records their ids in
 * removedIds, and tells the listener when nothing is left.
 */
package com.project.mine.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.base.R;
import com.project.base.adapter.EditableAdapter;
import com.project.base.bean.HomeLiveBean;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MineTeacherLiveAdapter extends EditableAdapter<MineTeacherLiveAdapter.LiveViewHolder> {

    /**
     * Collects the course id of every row removed by deleteSelected; it is never cleared in this
     * class, so it grows across deletions.
     */
    public List<String> removedIds = new ArrayList<>();


    //数据源
    public List<HomeLiveBean> liveList;

    /**
     * Reports onAllSelected only when the selected count equals the list size, for example 3 of 3,
     * and reports onAllUnselected for 2 of 3; an empty list with nothing selected counts as 0 == 0
     * and so reports onAllSelected.
     */
    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            if (getSelectedCount() == liveList.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }


    @Override
    public void deleteSelected() {
        // Checks each selected id against every row, so the work is the number of selected ids
        // times the list size; each matching row is recorded in removedIds before it is removed.
        for (String  id : getSelectedIds()) {
            for (int i = 0; i < liveList.size(); i++){
                if(id.equals(liveList.get(i).getCourseid())){
                    removedIds.add(liveList.get(i).getCourseid());
                    liveList.remove(i);
                }
            }
        }
        // The listener is told only when the list has been emptied, which lets the host leave edit
        // mode.
        if(liveList.size() == 0){
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }
        }
        // The selection is cleared before the redraw, so rebound rows show no leftover selection
        // for ids that are now gone.
        clearSelected();
        notifyDataSetChanged();
    }

    public Context context;

    //构造器
    public MineTeacherLiveAdapter(Context context, List<HomeLiveBean> liveList) {
        this.context = context;
        this.liveList = liveList;
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView never
     * reuses a holder from one position for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (liveList != null) {
            return liveList.size();
        }
        return 0;

    }

    //全选
    @Override
    public void selectAll() {
        for (int i = 0; i < liveList.size(); i++) {
            addSelected(liveList.get(i).getCourseid());
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }
        notifyDataSetChanged();
    }

    /**
     * The item id is just the position, so it is not stable when rows are removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The image loads only for a non-null URL; otherwise the view keeps whatever it showed
        // before.
        if (liveList.get(position).getCourseImg() != null) {
            GlideUtils.getInstance().loadImageIfContextValid(context, liveList.get(position).getCourseImg(), ((LiveViewHolder) holder).ivImg);
        }
        if (liveList.get(position).getCourseLabelName() != null) {
            // Commas in the label list become spaced bars, for example "A,B" becomes "A | B".
            String labelName = liveList.get(position).getCourseLabelName().replace(",", " | ");
            ((LiveViewHolder) holder).tvLevel.setText("" + labelName);
        }
        ((LiveViewHolder) holder).tvName.setText(liveList.get(position).getCourseName());
        // A null status hides the whole status area; a non-null status shows it and sets the text
        // from the code.
        if (liveList.get(position).getLiveBroadcastStatus() != null) {
            ((LiveViewHolder) holder).rlLive.setVisibility(View.VISIBLE);
            // The codes "0" to "4" each map to a fixed text; any other code leaves the previous
            // text on a reused view.
            switch (liveList.get(position).getLiveBroadcastStatus()) {
                case "1":
                    ((LiveViewHolder) holder).tvLive.setText("等待直播");
                    break;
                case "2":
                    ((LiveViewHolder) holder).tvLive.setText("正在直播");
                    break;
                case "3":
                    ((LiveViewHolder) holder).tvLive.setText("直播结束");
                    break;
                case "4":
                    ((LiveViewHolder) holder).tvLive.setText("直播回放");
                    break;
                case "0":
                    ((LiveViewHolder) holder).tvLive.setText("暂无直播");
                    break;
            }
        } else {
            ((LiveViewHolder) holder).rlLive.setVisibility(View.GONE);
        }
        ((LiveViewHolder) holder).tvPeople.setText("讲师：" + liveList.get(position).getNickname());
        ((LiveViewHolder) holder).tvTime.setText(DataUtils.formatDateMinute(Long.valueOf(liveList.get(position).getUpdateTime())));
        ((LiveViewHolder) holder).tvCountPeople.setText(liveList.get(position).getClickCount() + "人在学");

        // In edit mode the icon's activated state mirrors whether this row's course id is in the
        // selection.
        if (isEditMode()) {
            ((LiveViewHolder) holder).iconEdit.setVisibility(View.VISIBLE);
            ((LiveViewHolder) holder).iconEdit.setActivated(isSelected(liveList.get(position).getCourseid()));
        } else {
            ((LiveViewHolder) holder).iconEdit.setVisibility(View.GONE);
        }
        // The click handler is attached only when eventListener is set, and it uses the position
        // captured at bind time.
        if (eventListener != null) {
            ((LiveViewHolder) holder).itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    // The toggle happens before the count is read, so the listener gets the count
                    // after the change.
                    toggleSelect(liveList.get(position).getCourseid());
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else {
                    // 跳转到详情
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(((LiveViewHolder) holder).itemView, position);
                    }
                }
            });
        }

    }


    //数据更新方法
    public void setList(List<HomeLiveBean> list) {
        // Replaces the list reference and redraws every row.
        this.liveList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new LiveViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_live_more, viewGroup, false));
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;  //图片
        public TextView tvName;    //课程
        public TextView tvPeople;   //讲师
        public TextView tvTime; //修改时间
        public TextView tvLevel;
        public TextView tvLive;    //直播状态
        public ImageView iconEdit;
        public TextView tvCountPeople;//在学人数
        public LinearLayout llRecycler;
        public ImageView ivLike; //是否收藏
        public RelativeLayout rlLive;

        /**
         * Looks up each child view once per holder, so binding can reuse the references.
         */
        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvPeople = itemView.findViewById(R.id.tv_people);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCountPeople = itemView.findViewById(R.id.tv_count_people);
            tvLive = itemView.findViewById(R.id.tv_live);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            iconEdit = itemView.findViewById(R.id.icon_edit);
            llRecycler = itemView.findViewById(R.id.ll_recycler);
            ivLike = itemView.findViewById(R.id.iv_like);
            rlLive = itemView.findViewById(R.id.rl_live);
        }
    }

    @Override
    public void deselectAll() {
        // The selection is cleared first, so the listener is told a count of 0.
        clearSelected();

        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedCount());
        }

        notifyDataSetChanged();
    }

    public void setRecyclerItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }


    // 定义一个接口，用于回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener itemClickListener;


}
