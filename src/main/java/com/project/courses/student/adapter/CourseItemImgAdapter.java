/*
 * Binds a list of image strings into rows, and each row passes its string, its ImageView and its
 * enclosing RelativeLayout to GlideUtils. The adapter keeps its own images reference next to the
 * base adapter's data, and setList points both at the same list so the row count and the bound
 * items stay in step.
 */
package com.project.courses.student.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.GlideUtils;
import com.project.courses.R;

import java.util.List;

public class CourseItemImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The row count is read from this reference, not from the base adapter's data, so the two must
     * be replaced together.
     */
    public List<String> images;

    public CourseItemImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.images = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; otherwise the count is the list size alone.
        return images == null ? 0 : images.size();
    }

    /**
     * Replaces the images reference and the base adapter's data with the same list and redraws
     * every row.
     */
    public void setList(List<String> list) {
        this.images = list;
        setNewInstance(list);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        // The row's views are looked up by id on every bind instead of being held in the holder.
        ImageView img =baseViewHolder.itemView.findViewById(R.id.img);
        RelativeLayout rlView =baseViewHolder.itemView.findViewById(R.id.rl_view);
        GlideUtils.getInstance().loadBitmapWithLayout(getContext(), item,img,rlView);
    }
}
