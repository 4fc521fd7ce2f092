/*
 * Binds topics in the discovery list as rows of tag, view count and post count. For example, title
 * "abc" with viewCnt 5 shows "#abc" and "5次浏览".
 */
package com.project.circles.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.circles.R
import com.project.circles.bean.TopicBean

/**
 * 功能描述：知圈-话题适配器
 */
class CircleTopicFindAdapter(layoutResId: Int, itemList: MutableList<TopicBean>) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(layoutResId, itemList) {

    var topics: MutableList<TopicBean> = itemList

    /**
     * This only swaps the topics field and redraws, and the rows still come from the list held by
     * the base adapter.
     */
    fun setList(data: MutableList<TopicBean>) {
        this.topics = data
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {

        holder.setText(R.id.tv_tag, "#"+item.title) //标签
        holder.setText(R.id.tv_browse, item.viewCnt.toString()+"次浏览") //热度
        holder.setText(R.id.tv_invitation, item.commentCnt.toString()+"篇帖子") //帖子
    }
}
