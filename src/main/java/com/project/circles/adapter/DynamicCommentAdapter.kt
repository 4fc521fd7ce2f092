/*
 * Binds each comment bean into a row of a list that supports loading more pages, by handing the
 * comment text, nickname, avatar, creation time and user id to a shared comment-binding helper
 * that fills the row's views.
 */
package com.project.circles.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.ClassCommentUtils
import com.project.circles.bean.DtHtCommentBean

import com.chad.library.adapter.base.module.LoadMoreModule

class DynamicCommentAdapter(layoutResId: Int, itemList: MutableList<DtHtCommentBean>) :
    BaseQuickAdapter<DtHtCommentBean, BaseViewHolder>(layoutResId, itemList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, bean: DtHtCommentBean) {
        // The numeric user id is passed on as a string.
        ClassCommentUtils.bindCommentItemSimple(
            context,
            holder,
            bean.dtHtPlDesc,
            bean.nickname,
            bean.headimg,
            bean.createTime,
            bean.userId.toString()
        )
    }
}
