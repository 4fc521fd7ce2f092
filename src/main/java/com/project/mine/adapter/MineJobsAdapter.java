/*
 * Shows one row per course group of homework and, in edit mode, a nested list of that group's
 * homework items under each row, keeping group and item selection in step. A tap on a child
 * toggles its item id, then sets or clears the group's selection depending on how many children
 * carry the isChild flag. A tap on the group row selects or clears all of its children at once.
 * selectAll and deselectAll apply the same rules to every group, and each change reports the item
 * count to the base eventListener. Deleting sends the item ids in one request, and only on success
 * removes the selected groups and items from the shared beans list and clears both selections.
 */
package com.project.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.project.base.adapter.EditableAdapter;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for groups of homework, each row a course with a nested list of its homework items. Two
 * selection sets are kept: the base selection from EditableAdapter holds group ids, and
 * selectedItemIds holds homework item ids; the count shown to the listener comes from
 * selectedItemIds only.
 */
public class MineJobsAdapter extends EditableAdapter<MineJobsAdapter.JobViewHolder> {
    /**
     * Kept distinct by addSelectedId, so its size is the number of selected homework items that
     * the listener receives.
     */
    public List<String> selectedItemIds = new ArrayList<>();
    public Context context;
    /**
     * The live list that the selection and delete code change in place; setList swaps the
     * reference.
     */
    public List<MineBean> beans;
    /**
     * Overwritten on every edit-mode bind, so it holds the child adapter of the row bound most
     * recently, not one adapter per row.
     */
    public MineJobTowsAdapter childAdapter;

    /**
     * Passed unchanged to every child adapter created in onBindViewHolder.
     */
    public final int layoutMode;
    public ChildClickListener childClickListener;
    public EmptyListener emptyListener;

    /**
     * Receives the row's views and homework list when a row is tapped outside edit mode; what to
     * show or hide is left to the receiver.
     */
    public interface ChildClickListener {
        void onChildClick(LinearLayout childContainer, RecyclerView childRecycler, ImageView expandIcon, int position,
                          List<MineBean.MyHomeworkListBean> subList, boolean deleteState, ImageView editIcon);
    }

    public MineJobsAdapter(Context context, List<MineBean> beans, int layoutMode) {
        this.context = context;
        this.beans = beans;
        this.layoutMode = layoutMode;
    }

    /**
     * Static accessors used from inside the anonymous delete callback; getEditCallback and
     * getEditCallbackForDelete both return the same eventListener.
     */
    public static List<MineBean> getBeans(MineJobsAdapter adapter) {
        return adapter.beans;
    }

    public static void clearGroupSelection(MineJobsAdapter adapter) {
        adapter.clearSelected();
    }

    public static List<String> getSelectedIdList(MineJobsAdapter adapter) {
        return adapter.selectedItemIds;
    }

    public static EditableAdapter.OnEventListener getEditCallback(MineJobsAdapter adapter) {
        return adapter.eventListener;
    }

    public static EditableAdapter.OnEventListener getEditCallbackForDelete(MineJobsAdapter adapter) {
        return adapter.eventListener;
    }

    public static EmptyListener getEmptyListener(MineJobsAdapter adapter) {
        return adapter.emptyListener;
    }

    /**
     * Replaces the reference and redraws every row; neither selection set is cleared, so ids
     * chosen in the old list stay selected.
     */
    public void setList(List<MineBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandable_lv0, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates JobViewHolder instances, so this cast holds.
        JobViewHolder holder1 = (JobViewHolder) holder;
        holder1.title.setText(beans.get(position).getCourseName());

        if (isEditMode()) {
            holder1.editIcon.setVisibility(View.VISIBLE);
            // 设置选中状态
            holder1.editIcon.setActivated(isSelected(String.valueOf(beans.get(position).getId())));
            // A fresh child adapter is built on each edit-mode bind, so the nested list shows this
            // group's current homework list with edit state on.
            holder1.childContainer.setVisibility(View.VISIBLE);
            // 配置子 RecyclerView
            // 设置子项数据源(包含实际子项数据)
            childAdapter = new MineJobTowsAdapter(R.layout.mine_item_expandable_job, beans.get(position).getMyHomeworkList(), layoutMode, isEditMode());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder1.childRecycler.setLayoutManager(layoutManager);
            holder1.childRecycler.setAdapter(childAdapter);

            if (childAdapter != null) {
                // The item id is toggled first, then the children with isChild set are counted.
                // Example: 3 homework items, all 3 flagged, gives index 3, so the group id is
                // toggled and allGroup is set. If one is later unflagged, index 2 differs from 3,
                // and when allGroup was true the flag is cleared and the group id is toggled
                // again.
                childAdapter.setChildListener((position1, homeworks) -> {
                    toggleSelection(String.valueOf(homeworks.get(position1).getId()));
                    int index = 0;
                    for (int t = 0; t < homeworks.size(); t++) {
                        if (homeworks.get(t).isChild()) index++;
                    }
                    if (index == homeworks.size()) {
                        // 父布局
                        toggleSelect(String.valueOf(beans.get(position).getId()));
                        beans.get(position).setAllGroup(true);
                    } else {
                        if (beans.get(position).getAllGroup()) {
                            beans.get(position).setAllGroup(false);
                            toggleSelect(String.valueOf(beans.get(position).getId()));
                        }
                    }
                });
            }

        } else {
            // Outside edit mode the nested list and the checkbox are hidden; the child adapter is
            // left in place.
            holder1.editIcon.setVisibility(View.GONE);
            holder1.childContainer.setVisibility(View.GONE);
        }


        // 3. 设置点击监听
        if (eventListener != null) {
            // No click listener is attached while eventListener is null, so in that case
            // childClickListener is never reached either.
            holder1.itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    // The group id is toggled first and its new state picks the branch: selected
                    // sets isChild on every item and adds every item id, unselected clears the
                    // flags and removes those ids.
                    toggleSelect(String.valueOf(beans.get(position).getId()));
                    if (isSelected(String.valueOf(beans.get(position).getId()))) {
                        beans.get(position).setAllGroup(true);
                        for (int i = 0; i < beans.get(position).getMyHomeworkList().size(); i++) {
                            beans.get(position).getMyHomeworkList().get(i).setChild(true);
                            // This adds each child id, so a child already selected before the
                            // group tap stays selected.
                            addSelectedId(String.valueOf(beans.get(position).getMyHomeworkList().get(i).getId()));
                        }
                    } else {
                        beans.get(position).setAllGroup(false);
                        for (int i = 0; i < beans.get(position).getMyHomeworkList().size(); i++) {
                            beans.get(position).getMyHomeworkList().get(i).setChild(false);
                            removeSelectedId(String.valueOf(beans.get(position).getMyHomeworkList().get(i).getId()));
                        }
                    }
                    // 刷新本行的子项适配器
                    MineJobTowsAdapter rowAdapter = (MineJobTowsAdapter) holder1.childRecycler.getAdapter();
                    // The row's own recycler adapter is preferred; only when it has none is the
                    // childAdapter field from the latest edit-mode bind used.
                    if (rowAdapter == null) {
                        rowAdapter = childAdapter;
                    }
                    // Hands the list with its updated isChild flags back to the child adapter
                    // before the count is reported.
                    rowAdapter.setHomeworks(beans.get(position).getMyHomeworkList(), isEditMode());
                    // The reported count is items, not groups: selecting a group with 4 homework
                    // items adds 4.
                    eventListener.onSelectionCountChanged(getSelectedItemCount());
                } else if (childClickListener != null) {
                    childClickListener.onChildClick(
                            holder1.childContainer,
                            holder1.childRecycler,
                            holder1.expandIcon,
                            position,
                            beans.get(position).getMyHomeworkList(),
                            isEditMode(),
                            holder1.editIcon
                    );
                }
            });
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it changes for every row below a removed one.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return beans != null ? beans.size() : 0;
    }

    @Override
    public void selectAll() {
        // Example: groups with 3 and 0 homework items leave 2 group ids selected and report 3
        // items.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setAllGroup(true);
            for (int t = 0; t < beans.get(i).getMyHomeworkList().size(); t++) {
                beans.get(i).getMyHomeworkList().get(t).setChild(true);
                addSelectedId(String.valueOf(beans.get(i).getMyHomeworkList().get(t).getId()));
            }
            addSelected(String.valueOf(beans.get(i).getId()));
        }
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedItemCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void deselectAll() {
        // Flags on every group and item are cleared before the two id sets are emptied.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setAllGroup(false);
            for (int t = 0; t < beans.get(i).getMyHomeworkList().size(); t++) {
                beans.get(i).getMyHomeworkList().get(t).setChild(false);
            }
        }
        // Both sets must be cleared: clearSelected clears the group ids, and selectedItemIds holds
        // the item ids.
        clearSelected();
        selectedItemIds.clear();
        if (eventListener != null) {
            eventListener.onSelectionCountChanged(getSelectedItemCount());
        }
        notifyDataSetChanged();
    }


    public List<String> getSelectedItemIds() {
        return selectedItemIds;
    }

    public int getSelectedItemCount() {
        // Counts item ids only; group selection does not add to it.
        return selectedItemIds.size();
    }

    private void addSelectedId(String id) {
        // The contains check keeps each id once, so repeated selects of the same item do not raise
        // the count.
        if (!selectedItemIds.contains(id)) {
            selectedItemIds.add(id);
        }
    }

    public void removeSelectedId(String id) {
        // List.remove(Object) drops the first equal string and does nothing when the id is absent.
        selectedItemIds.remove(id);
    }

    // 切换选中状态
    public void toggleSelection(String id) {
        // Used by the child-tap listener; the new item count is reported after every toggle.
        if (selectedItemIds.contains(id)) {
            removeSelectedId(id);
        } else {
            addSelectedId(id);
        }
        eventListener.onSelectionCountChanged(getSelectedItemCount());
    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView editIcon;

        public RelativeLayout expandLayout;
        public LinearLayout childContainer;
        public RecyclerView childRecycler;
        public ImageView expandIcon;

        /**
         * Looks up the row's views in the item_expandable_lv0 layout inflated by
         * onCreateViewHolder.
         */
        public JobViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tv_study);
            editIcon = itemView.findViewById(R.id.icon_edit);
            expandLayout = itemView.findViewById(R.id.rl_expend);
            childContainer = itemView.findViewById(R.id.ll_recycler);
            childRecycler = itemView.findViewById(R.id.rv_content);
            expandIcon = itemView.findViewById(R.id.iv_expend);
        }
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // Compares getSelectedCount with the number of groups. Example: 3 groups with 3
            // selected calls onAllSelected, and 2 of 3 calls onAllUnselected.
            if (getSelectedCount() == beans.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deleteSelected() {
        // Deletion goes through the server request below instead of removing rows at once.
        deleteSelectedItems();
    }

    private void deleteSelectedItems() {
        // This is the selectedItemIds list itself, not a copy, so clearing that list also empties
        // selectedIds.
        List<String> selectedIds = getSelectedItemIds();
        StringBuilder result = new StringBuilder();

        // Each id is trimmed and followed by a comma: [" 12", "15"] becomes "12,15," and then
        // "12,15" once the last comma is cut.
        for (int i = 0; i < selectedIds.size(); i++) {
            result.append(selectedIds.get(i).trim());
            result.append(",");
        }

        // An empty selection shows a toast and returns, so no request is sent.
        if (result.length() <= 0) {
            ToastUtils.showShort("请先选择要删除的内容！");
            return;
        }
        // 删除最后一个逗号
        String resultString = result.substring(0, result.length() - 1);

        // All ids go in one "ids" field of the POST body.
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", resultString);
        // The lists are only changed inside onSuccess, so until the server reports success the
        // rows and selections stay as they are.
        HttpManager.getInstance().PostRequets(UrlPaths.deleteMyHomework, this, map, new JsonCallback<LzyResponse<Object>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                ToastUtils.showShort("删除成功!");
                // 删除数据源第一层
                List<String> idList = getSelectedIds();
                // The first pass removes whole groups whose ids are in the base selection.
                if (idList.size() > 0) {
                    for (String idString : idList) {
                        for (int i = 0; i < getBeans(MineJobsAdapter.this).size(); i++) {
                            if (idString.equals(String.valueOf(getBeans(MineJobsAdapter.this).get(i).getId()))) {
                                getBeans(MineJobsAdapter.this).remove(i);
                            }
                        }
                    }
                }

                // 删除数据源第二层
                for (String idString :selectedIds) {
                    // The second pass drops, for each selected item id, the first homework with
                    // that id from each remaining group; the break ends the scan of that group
                    // after one match.
                    for (MineBean mineBean : getBeans(MineJobsAdapter.this)) {
                        for (int i = 0; i < mineBean.getMyHomeworkList().size(); i++) {
                            if (TextUtils.equals(idString, String.valueOf(mineBean.getMyHomeworkList().get(i).getId()))) {
                                mineBean.getMyHomeworkList().remove(i);
                                break;
                            }
                        }
                    }
                }

                // Both selections are cleared only after the two passes, because the second pass
                // reads selectedIds, which is this same list.
                clearGroupSelection(MineJobsAdapter.this);
                getSelectedIdList(MineJobsAdapter.this).clear();
                // When no groups remain and eventListener is set, onDeleteAll and then onEmpty are
                // called.
                if (getBeans(MineJobsAdapter.this).size() == 0) {
                    if (getEditCallback(MineJobsAdapter.this) != null) {
                        getEditCallbackForDelete(MineJobsAdapter.this).onDeleteAll();
                        getEmptyListener(MineJobsAdapter.this).onEmpty();
                    }
                }
                // Redraws all rows, since groups and items may have shifted positions.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Called after a successful delete leaves no groups.
     */
    public interface EmptyListener {
        void onEmpty();
    }

    public void setEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void setChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }
}
