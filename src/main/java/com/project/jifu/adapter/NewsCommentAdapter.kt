/*
 * Fills each news comment row through the shared ClassCommentUtils binder, and implements
 * LoadMoreModule so the quick adapter can page in further comments.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.ClassCommentUtils
import com.project.jifu.bean.NewsCommentListBean

import com.chad.library.adapter.base.module.LoadMoreModule

class NewsCommentAdapter(layoutResId: Int, data: MutableList<NewsCommentListBean>) :
    BaseQuickAdapter<NewsCommentListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NewsCommentListBean) {
        // Bean fields are passed through as they are, except userId, which is turned into a string
        // first.
        ClassCommentUtils.bindCommentItem(
            context,
            holder,
            item.content,
            1,
            0,
            item.nickname,
            item.headimg,
            item.createTime,
            item.userId.toString()
        )
    }

}
