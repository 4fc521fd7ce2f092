package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.Child
import com.project.jifu.R

/**
 * The sub-columns of one course column (CourseAdapter's grid): each cell shows the sub-column's name.
 * columnType is the parent column's type.
 */
class ChildAdapter(layoutResId: Int, data: MutableList<Child>, val columnType: Int) :
    BaseQuickAdapter<Child, BaseViewHolder>(layoutResId, data) {

    /**
     * Only the name is shown. columnType is not read here; it is kept for callers.
     */
    override fun convert(holder: BaseViewHolder, item: Child) {
        holder.setText(R.id.tv_child_name, item.columnName)
    }
}
