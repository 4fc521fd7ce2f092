/*
 * Shows recommended news rows, one NewsListBean per row, setting the title, a formatted creation
 * time and the cover image.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.bean.NewsListBean

/**
 * Describe : 推荐资讯
 */
class NewsMoreAdapter(layoutResId: Int, data: MutableList<NewsListBean>) :
    BaseQuickAdapter<NewsListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: NewsListBean) {
        holder.setText(R.id.tv_name, item.title)
        // createTime is never shown raw; DataUtils.formatRelativeTime produces the text in
        // tv_time.
        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.createTime))
        GlideUtils.getInstance().loadTransformedImage(context,item.newsImg,holder.getView(R.id.iv_img),4,com.project.jifu.R.color.transparent)

    }
}
