/*
 * Binds each live-session comment row through the same shared comment binder, using the bean's
 * status and userid fields. It then shows or hides the more button depending on whether the author
 * is the signed-in user.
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

class LiveCommentAdapter(layoutResId: Int, data: MutableList<FileComment.ListBean>) :
    BaseQuickAdapter<FileComment.ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: FileComment.ListBean) {
        // Passes status and userid, not the userStatus and userId that the file comment adapter
        // uses on the same bean type.
        ClassCommentUtils.bindCommentItem(
            context, helper,
            item.discuss, item.status, item.cryptonym, item.nickname, item.headimg,
            item.createTime, item.userid.toString()
        )
        val ivMore: ImageView = helper.itemView.findViewById(R.id.iv_more)

        // The "more" menu is hidden on the current user's own comments
        if (item.userid.toString() == UserPrefs.getUserId()) {
            ivMore.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
        }
    }

}
