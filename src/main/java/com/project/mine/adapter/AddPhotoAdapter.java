/*
 * Shows up to four photo thumbnails in a RecyclerView, plus an "add" tile after them while there
 * is room for more. getItemCount adds one slot after the photos while fewer than four are present.
 * getItemViewType marks every position at or beyond the photo count as type 2, the add tile, and
 * both onCreateViewHolder and onBindViewHolder branch on that type. The owner supplies the list
 * through setPhotos and sets the listeners. The add and delete listeners are called without a null
 * check, so they must be set before the user can tap.
 */
package com.project.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.base.app.MyApp;
import com.project.base.utils.GlideUtils;
import com.project.base.view.CommonViewHolder;
import com.project.mine.R;

import java.util.List;

public class AddPhotoAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public OnAddClickListener addClickListener;
    public OnDeleteListener deleteListener;
    public OnPhotoClickListener photoClickListener;
    public List<String> photos;

    public void setPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        photoClickListener = onPhotoClickListener;
    }

    @Override
    public int getItemCount() {
        List<String> list = this.photos;
        if (list != null) {
            // Two photos give three items: the two photos and the add tile. Four or more photos
            // give exactly four items, so the add tile disappears and photos past the fourth are
            // not shown.
            return list.size() < 4 ? this.photos.size() + 1 : 4;
        }
        // With no list set, only the add tile is shown.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        List<String> list = this.photos;
        // A null list, or a position past the last photo, yields the add tile (type 2); any other
        // position is a photo (type 1).
        if (list == null || i >= list.size()) {
            return 2;
        }
        return 1;
    }

    public void setDeleteListener(OnDeleteListener onDeleteListener) {
        this.deleteListener = onDeleteListener;
        notifyDataSetChanged();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return CommonViewHolder.create(viewGroup, R.layout.item_photo);
        }
        if (i != 2) {
            // getItemViewType only ever returns 1 or 2, so this branch is not reached by the
            // adapter's own types.
            return null;
        }
        return CommonViewHolder.create(viewGroup, R.layout.item_photo_img);
    }

    public void setAddClickListener(OnAddClickListener onAddClickListener) {
        this.addClickListener = onAddClickListener;
    }

    public void setPhotos(List<String> list) {
        this.photos = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder commonViewHolder, final int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                commonViewHolder.setItemClickListener(view -> {
                    AddPhotoAdapter.this.addClickListener.onAddClick();
                });
            }
        } else {
            GlideUtils.getInstance().loadRoundImage(MyApp.getInstance(), this.photos.get(i), (ImageView) commonViewHolder.getView(R.id.photos), 4);
            // Position i is fixed when the row is bound, so it matches the list only until the
            // list changes and setPhotos rebinds every row.
            commonViewHolder.setChildClickListener(R.id.delete, view -> AddPhotoAdapter.this.deleteListener.onDelete(i));
            commonViewHolder.setItemClickListener(view -> {
                // The photo listener is optional, unlike the add and delete listeners.
                if (AddPhotoAdapter.this.photoClickListener != null) {
                    AddPhotoAdapter.this.photoClickListener.onPhotoClick(i);
                }
            });
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnDeleteListener {
        void onDelete(int i);
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int i);
    }
}
