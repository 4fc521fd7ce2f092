/*
 * Binds NewsListBean rows with a title, a relative creation time and a cover image, and supports
 * paging through LoadMoreModule.
 */
package com.project.jifu.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.bean.NewsListBean

import com.chad.library.adapter.base.module.LoadMoreModule

class NewsAdapter(layoutResId: Int, newsList: MutableList<NewsListBean>) :
        BaseQuickAdapter<NewsListBean, BaseViewHolder>(layoutResId, newsList), LoadMoreModule {

    /**
     * Holds only the text of the most recently bound row, because every convert call overwrites
     * it.
     */
    var timeText: String? = null

    override fun convert(helper: BaseViewHolder, bean: NewsListBean) {
        helper.setText(R.id.tv_name, bean.title)
        val stringDate: String = DataUtils.formatRelativeTime(bean.createTime)
        // A result containing dashes is turned into a Chinese month-day form: every dash becomes 月
        // and 日 is appended, so "3-8" becomes "3月8日".
        timeText = if (stringDate.contains("-")) {
            stringDate.replace("-", "月") + "日"
        } else {
            stringDate
        }
        helper.setText(R.id.tv_time, timeText)
        GlideUtils.getInstance().loadTransformedImage(context, bean.newsImg, helper.getView(R.id.iv_img) as ImageView,
                4, com.project.jifu.R.color.color_f7)

    }
}
