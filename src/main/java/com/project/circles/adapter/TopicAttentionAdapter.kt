/*
 * Lists followed topics, each row showing a hashtag title, a view count and a post count; setList
 * only stores a new list reference and redraws.
 */
package com.project.circles.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.TeacherInfoList
import com.project.circles.R

class TopicAttentionAdapter(layoutResId: Int, itemList: MutableList<TeacherInfoList>?) :
    BaseQuickAdapter<TeacherInfoList, BaseViewHolder>(layoutResId, itemList) {
    
    var topicList: MutableList<TeacherInfoList>? = null
        private set

    fun setList(itemList: MutableList<TeacherInfoList>?) {
        topicList = itemList
        notifyDataSetChanged()
    }
    
    init {
        topicList = itemList
    }

    override fun convert(holder: BaseViewHolder, list: TeacherInfoList) {
        // Counts get fixed suffixes; for example, totalView 12 becomes "12次浏览" and totalInvitation
        // 3 becomes "3篇帖子".
        holder.setText(R.id.tv_tag, "#" + list.title)
        holder.setText(R.id.tv_browse, list.totalView.toString() + "次浏览")
        holder.setText(R.id.tv_invitation, list.totalInvitation.toString() + "篇帖子")
    }
}
