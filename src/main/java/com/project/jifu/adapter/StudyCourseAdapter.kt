/*
 * Registers two layouts for a mixed study list, type 1 for courses and type 2 for live entries,
 * and switches on each row's view type in convert.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * data may be null; it is handed straight to the base adapter.
 */
class StudyCourseAdapter( data: MutableList<MultiItemEntity>?):BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        //数据类型,布局
        addItemType(1,R.layout.item_study_course)
        addItemType(2,R.layout.item_study_live)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
       when(holder.itemViewType){
           1->{

           }
           else->{}
       }
    }
}
