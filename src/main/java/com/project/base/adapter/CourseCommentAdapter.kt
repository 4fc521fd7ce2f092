/*
 * Binds course comments with ClassCommentUtils.bindCommentItemWithType, passing the same fields as
 * CommentAdapter does, but makes no check of its own against the signed-in user.
 */
package com.project.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.CourseCommentBean
import com.project.base.utils.ClassCommentUtils

class CourseCommentAdapter(
    layoutResId: Int,
    data: MutableList<CourseCommentBean>
) : BaseQuickAdapter<CourseCommentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: CourseCommentBean) {
        ClassCommentUtils.bindCommentItemWithType(
            context,
            holder,
            bean.content,
            bean.userStatus,
            bean.cryptonym,
            bean.nickname,
            bean.headimg,
            bean.createTime,
            bean.userId.toString()
        )
    }
}
