/*
 * Binds each file comment row. The text, author fields, time and user id go to the shared comment
 * binder, and then the row's more button is toggled by comparing the author with the signed-in
 * user.
 */
package com.project.courses.student.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.ClassCommentUtils
import com.project.courses.R
import com.project.courses.student.bean.FileComment

import app.countdown.UserPrefs

class FileCommentAdapter(layoutResId: Int, data: MutableList<FileComment.ListBean>) :
    BaseQuickAdapter<FileComment.ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: FileComment.ListBean) {
        // The author status passed here is userStatus, while the live comment adapter passes
        // status from the same bean.
        ClassCommentUtils.bindCommentItem(
            context, helper,
            item.discuss, item.userStatus, item.cryptonym, item.nickname, item.headimg,
            item.createTime, item.userId.toString()
        )
        val ivMore: ImageView = helper.itemView.findViewById(R.id.iv_more)

        // The "more" menu is hidden on the current user's own comments
        if (item.userId.toString() == UserPrefs.getUserId()){
            ivMore.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
        }

    }

}
