/*
 * Shows picked image paths as a grid that ends in an add cell, with at most nine cells. The caller
 * owns the list: setPhotos stores its reference and redraws, getItemCount and getItemViewType
 * derive the cells from its size, and onBindViewHolder loads each path through GlideUtils or wires
 * up the add cell. Taps go out only through the two listener interfaces. Adding or removing a path
 * is the caller's job, and it must be followed by another setPhotos or notify call.
 */
package com.project.circles.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.base.utils.GlideUtils;
import com.project.circles.R;

import java.util.List;

/**
 * Picked-image grid of the circle publish screens: the photos, then one trailing "add" cell while
 * fewer than 9 photos are listed; each photo has a delete button. The callers keep the list.
 */
public class CircleAddPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cap on the number of visible cells; once the list reaches it, the add cell is dropped.
     */
    private static final int MAX = 9;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    public interface AddListener {
        void onAdd();
    }

    public interface DeleteListener {
        void onDelete(int pos);
    }

    /**
     * The caller's list itself, not a copy; changes to it show only after the adapter is notified.
     */
    private List<String> photos;
    private AddListener addListener;
    private DeleteListener deleteListener;

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setAddListener(AddListener listener) {
        addListener = listener;
    }

    public void setDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give n = 3 and 4 cells, the last being the add cell; 9 or 12 paths give
        // 9 cells, all of them photos; a null list gives one add cell.
        int n = photos == null ? 0 : Math.min(photos.size(), MAX);
        return n < MAX ? n + 1 : MAX;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last path is the add cell; with a null list every position is.
        return photos == null || position >= photos.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_PHOTO ? R.layout.circle_item_add_photo : R.layout.circle_item_add_cell;
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and child
        // views are looked up again on each bind.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(v -> {
                if (addListener != null) addListener.onAdd();
            });
            return;
        }
        ImageView photo = holder.itemView.findViewById(R.id.photos);
        GlideUtils.getInstance().loadRoundImage(holder.itemView.getContext(), photos.get(position), photo, 4);
        holder.itemView.findViewById(R.id.delete).setOnClickListener(v -> {
            // Reads the position when the tap happens, not when the cell was bound, so after
            // earlier photos are removed the index still matches this photo in the caller's list.
            if (deleteListener != null) deleteListener.onDelete(holder.getAdapterPosition());
        });
    }
}
