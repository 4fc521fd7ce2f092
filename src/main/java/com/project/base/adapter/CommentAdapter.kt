/*
 * Binds course comments through the shared ClassCommentUtils helper, then shows the "more" menu
 * icon only on comments written by someone other than the signed-in user.
 */
package com.project.base.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.R
import com.project.base.bean.CourseCommentBean
import com.project.base.utils.ClassCommentUtils
import app.countdown.UserPrefs

class CommentAdapter(
    layoutResId: Int,
    data: MutableList<CourseCommentBean>
) : BaseQuickAdapter<CourseCommentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: CourseCommentBean) {
        ClassCommentUtils.bindCommentItem(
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
        // The author test compares userId as a string against UserPrefs.getUserId(); visibility is
        // set in both branches because recycled holders would otherwise keep the last item's
        // state.
        val ivMore = holder.itemView.findViewById<ImageView>(R.id.iv_more)
        // Hide the "more" menu on the current user's own comments
        if (bean?.userId.toString() == UserPrefs.getUserId()) {
            ivMore.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
        }
    }
}
