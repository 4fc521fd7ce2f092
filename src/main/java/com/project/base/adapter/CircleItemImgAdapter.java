/*
 * Shows a list of image URLs as rounded thumbnails. A tap opens the full-size viewer with the
 * whole list and the tapped position, so the viewer can page through every image.
 */
package com.project.base.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.R;
import com.project.base.activity.BigImageActivity;
import com.project.base.utils.GlideUtils;

import java.util.List;

public class CircleItemImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 数据
    public List<String> imgList;

    public CircleItemImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.imgList = data;
    }

    @Override
    public int getItemCount() {
        // The item count follows imgList rather than the base adapter's data, and a null list
        // yields zero rows.
        return imgList == null ? 0 : imgList.size();
    }

    public void setList(List<String> data) {
        imgList = data;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.itemView.findViewById(R.id.photos);
        GlideUtils.getInstance().loadRoundImage(getContext(), item, imageView, 4);
        imageView.setOnClickListener(v -> {
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context.
            BigImageActivity.startActivityBigImg((Activity) getContext(), imgList, helper.getAdapterPosition());
        });
    }
}
