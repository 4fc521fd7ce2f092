/*
 * Shows each name-id tag as one row with its name, and keeps a separate tagList reference that
 * setList replaces before redrawing.
 */
package com.project.circles.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.NameIdBean
import com.project.circles.R

class MapTagAdapter(layoutResId: Int, newsList: MutableList<NameIdBean>?) :
    BaseQuickAdapter<NameIdBean, BaseViewHolder>(layoutResId, newsList) {
    
    var tagList: MutableList<NameIdBean>? = null
        private set

    /**
     * Only swaps tagList and redraws; convert still renders from the adapter's own data.
     */
    fun setList(newsList: MutableList<NameIdBean>?) {
        tagList = newsList
        notifyDataSetChanged()
    }
    
    init {
        tagList = newsList
    }

    override fun convert(holder: BaseViewHolder, bean: NameIdBean) {
        holder.setText(R.id.tag_tv, bean.name)
    }
}
