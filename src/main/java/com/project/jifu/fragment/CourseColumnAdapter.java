/*
 * Binds each second-level course column row: the row shows the column name, and the column's
 * third-level children appear as tags in a flow layout. Taps on the name and on a tag go to
 * separate listener objects. Each listener receives this adapter so it can reach the owning
 * fragment's shared selection fields and the adapter's context.
 */
package com.project.jifu.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.NewCourseBeanItem;
import com.project.jifu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseColumnAdapter extends BaseQuickAdapter<NewCourseBeanItem, BaseViewHolder> {

    /**
     * The owning fragment. Listeners write its selection fields and call its startCourseList, so
     * it must be the fragment that shows this list.
     */
    public final NewCourseFragment fragment;

    public CourseColumnAdapter(NewCourseFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment=fragment;
    }

    // gives the click listeners access to the adapter's context
    Context getAdapterContext() {
        return getContext();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCourseBeanItem item) {
        helper.setText(R.id.tv_item_name,item.getColumnName());
        helper.getView(R.id.tv_item_name).setOnClickListener(new ItemNameClickListener(this,helper,item));
        TagFlowLayout flowLayout=helper.getView(R.id.flv_flowlayout);
        flowLayout.setAdapter(new CourseTagAdapter(this,item.getChildList(),flowLayout));
        flowLayout.setOnTagClickListener(new CourseTagClickListener(this,helper,item,flowLayout));
    }
}
