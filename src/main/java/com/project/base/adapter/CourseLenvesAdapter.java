/*
 * Binds each string in the list to the tv_name text view of the given row layout, one row per
 * string, with no click handling.
 */
package com.project.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.R;

import java.util.List;

public class CourseLenvesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CourseLenvesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
    }
}
