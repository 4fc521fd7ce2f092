/*
 * Lists hot search entries, one NewsDetailBean per row.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.jifu.bean.NewsDetailBean

/**
 * Describe : 搜索热门
 */
class SearchHotAdapter(layoutResId: Int, data: MutableList<NewsDetailBean>) :
    BaseQuickAdapter<NewsDetailBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: NewsDetailBean) {
        // Each row reads as rank then name, so index 3 with name X shows "3 . X"; the rank comes
        // from the bean, not the row position.
        holder.setText(R.id.tv_name, "${item.index} . ${item.name}")

    }
}
