/*
 * Lists saved collection items with a cover image and name, and lets rows be selected for deletion
 * in edit mode. Selected ids live in the base EditableAdapter as strings. Taps, selectAll and
 * deselectAll change them and report getSelectedCount to eventListener. deleteSelected removes
 * matching items from the shared list locally, without any request, then redraws.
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
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MyCollectionBean;

import java.util.List;

/**
 * description ：我的收藏适配器
 */
public class MyCollectionsAdapter extends EditableAdapter<MyCollectionsAdapter.CollectionViewHolder> {
    public Context context;
    /**
     * The live list; deleteSelected removes from this same object.
     */
    public List<MyCollectionBean> collections;
    public MyCollectionsAdapter.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setItemClickListener(MyCollectionsAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public MyCollectionsAdapter(Context context, List<MyCollectionBean> collections) {
        this.context = context;
        this.collections = collections;
    }

    @Override
    public void notifySelectionChanged() {
        if (eventListener != null) {
            // Example: 4 items with 4 selected calls onAllSelected; any smaller count calls
            // onAllUnselected.
            if (getSelectedCount() == collections.size()) {
                eventListener.onAllSelected();
            } else {
                eventListener.onAllUnselected();
            }
        }
    }

    @Override
    public void deleteSelected() {
        List<String> selectedIds = getSelectedIds();
        // Each selected id removes at most the first item with that id.
        for (String id : selectedIds) {
            for (int i1 = 0; i1 < collections.size(); i1++) {
                if (id.equals(String.valueOf(collections.get(i1).getId()))) {
                    collections.remove(i1);
                    break;
                }
            }
        }

        // onDeleteAll is called before clearSelected, so the selection still holds the removed ids
        // when the listener runs.
        if (collections.size() == 0) {
            if (eventListener != null) {
                eventListener.onDeleteAll();
            }
        }

        clearSelected();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return collections != null ? collections.size() : 0;
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false);
        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cover is loaded only when the image value is non-null; otherwise the view keeps
        // whatever it already shows.
        if (collections.get(position).getImg() != null) {
            GlideUtils.getInstance().loadTransformedImage(context, collections.get(position).getImg(), ((MyCollectionsAdapter.CollectionViewHolder) holder).cover, 4, R.color.transparent);
        }
        MyCollectionsAdapter.CollectionViewHolder holder1 = (MyCollectionsAdapter.CollectionViewHolder) holder;
        holder1.name.setText(collections.get(position).getName());

        if (isEditMode()) {
            holder1.editIcon.setVisibility(View.VISIBLE);
            // 设置选中状态
            holder1.editIcon.setActivated(isSelected(String.valueOf(collections.get(position).getId())));
        } else {
            holder1.editIcon.setVisibility(View.GONE);
        }

        // 3. 设置点击监听
        if (eventListener != null) {
            // Only attached while eventListener is non-null; in edit mode a tap toggles the id,
            // otherwise it goes to itemClickListener when one is set.
            holder1.itemView.setOnClickListener(v -> {
                if (isEditMode()) {
                    toggleSelect(String.valueOf(collections.get(position).getId()));
                    eventListener.onSelectionCountChanged(getSelectedCount());
                } else if (itemClickListener != null) {
                    MyCollectionsAdapter.CollectionViewHolder holder2 = (MyCollectionsAdapter.CollectionViewHolder) holder;
                    itemClickListener.onItemClick(position, holder2.itemView);
                }
            });
        }
    }

    @Override
    public void selectAll() {
        // Adds every item id, reports the count, and redraws so every edit icon shows the change.
        for (int i = 0; i < collections.size(); i++) {
            addSelected(String.valueOf(collections.get(i).getId()));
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
    public long getItemId(int i) {
        // The position serves as the id, so ids change when items above are removed.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused at the same position.
        return position;
    }

    public void setList(List<MyCollectionBean> collections) {
        // The selection is not cleared here, so ids chosen in the old list stay selected.
        this.collections = collections;
        notifyDataSetChanged();
    }


    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView name;
        public ImageView editIcon;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_img);
            name = itemView.findViewById(R.id.tv_name);
            editIcon = itemView.findViewById(R.id.icon_edit);
        }
    }
}
