/*
 * Base class for RecyclerView adapters that add an edit mode with multi-select by string id. It
 * holds the edit flag and the selected ids, and subclasses supply delete, select-all, deselect-all
 * and the selection-change hook. toggleSelect updates the ids, runs that hook and then redraws
 * every row. OnEventListener carries the results to the screen.
 */
package com.project.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EditableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    
    // 编辑模式
    public boolean editMode;
    
    /**
     * 多选集合
     */
    public List<String> selectedIds = new ArrayList<>();
    
    /**
     * 设置编辑模式
     *
     * @param editEvent
     */
    public void setEditMode(boolean editEvent) {
        this.editMode = editEvent;
        notifyDataSetChanged();
    }
    
    /**
     * 判断是否选中
     *
     * @param id
     * @return
     */
    public boolean isSelected(String id) {
        return selectedIds.contains(id);
    }
    
    /**
     * 清空已选中的item
     */
    public void clearSelected() {
        selectedIds.clear();
    }
    
    /**
     * 改变选中状态
     *
     * @param id
     */
    public void toggleSelect(String id) {
        if (selectedIds.contains(id)) {
            removeSelected(id);
        } else {
            addSelected(id);
        }
        // The subclass hook runs after the id list changes, so its all-selected check sees the new
        // count. The full redraw then refreshes each row's check state.
        notifySelectionChanged();
        notifyDataSetChanged();
    }
    
    /**
     * 获取选中的id
     *
     * @return
     */
    public List<String> getSelectedIds() {
        // Returns the live list, not a copy, so a caller that changes it also changes the
        // selection.
        return selectedIds;
    }
    
    /**
     * 添加多选
     *
     * @param id
     */
    public void addSelected(String id) {
        // Keeps ids unique, so getSelectedCount counts distinct ids. Adding an id that is already
        // present does nothing.
        if (!isSelected(id)) {
            selectedIds.add(id);
        }
    }
    
    /**
     * 删除多选
     *
     * @param id
     */
    public void removeSelected(String id) {
        selectedIds.remove(id);
    }
    
    /**
     * 得到选中的数量
     *
     * @return
     */
    public int getSelectedCount() {
        return selectedIds.size();
    }
    
    /**
     * 验证 是否是编辑模式
     *
     * @return
     */
    public boolean isEditMode() {
        return editMode;
    }
    
    // 回调
    public OnEventListener eventListener;
    
    // 设置
    public void setOnEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }
    
    //删除选中
    public abstract void deleteSelected();
    
    // 全选
    public abstract void selectAll();
    
    // 全不选
    public abstract void deselectAll();
    
    // 选中状态变化
    public abstract void notifySelectionChanged();
    
    
    public interface OnEventListener {
        void onDeleteAll();
        
        void onSelectionCountChanged(int count);
        
        void onAllSelected();
        
        void onAllUnselected();
        
    }
    
}
