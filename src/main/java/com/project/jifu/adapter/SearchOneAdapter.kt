/*
 * Renders mixed search results in one list, where each SearchBean's item type picks both its
 * layout and how it is bound. The init block maps four types to layouts, and convert switches on
 * the holder's view type to fill the matching views for goods, live courses, lecturers or news.
 * Live rows also swap between a live badge and a scheduled time, depending on the broadcast
 * status.
 */
package com.project.jifu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.SearchBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R

/**
 * Describe : 搜索一级类型
 */
class SearchOneAdapter(mData: MutableList<SearchBean>) :
    BaseMultiItemQuickAdapter<SearchBean, BaseViewHolder>(mData) {
    /**
     * Types are registered before any row is created, because the base adapter inflates the layout
     * mapped to each item's type; the four keys match the branches in convert.
     */
    init {
        addItemType(1,R.layout.item_quality_goods)//优质商品
        addItemType(2,R.layout.item_live_more_list)//更多直播
        addItemType(3,R.layout.item_teacher)//名师推荐
        addItemType(4,R.layout.item_news_more)//推荐资讯
    }

    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        when(holder.itemViewType){
            1->{
                GlideUtils.getInstance().loadTransformedImage(context,item.img,holder.getView(R.id.iv_img),4,R.color.color_f5)
                holder.setText(R.id.tv_name,item.name)
                holder.setText(R.id.tv_time,DataUtils.formatRelativeTime(item.createtime))
                holder.setText(R.id.tv_people,item.lecturerName)
            }
            2->{
                GlideUtils.getInstance().loadTransformedImage(context,item.img,holder.itemView.findViewById(R.id.iv_course),4,R.color.color_f5)
                holder.setText(R.id.item_tv_course,item.name)
                holder.setText(R.id.tv_teacher,"讲师："+item.lecturerName)
                var liveing=holder.itemView.findViewById(R.id.iv_liveing) as ImageView
                val live=holder.itemView.findViewById(R.id.tv_live) as TextView
                val time=holder.itemView.findViewById(R.id.tv_time) as TextView
                // The status is compared as text, so the check works the same whether the field
                // holds a number or a string; only "2" counts as live.
                if("2"==item.liveBroadcastStatus.toString()){
                    //直播中
                    liveing.visibility=View.VISIBLE
                    live.visibility=View.VISIBLE
                    time.visibility=View.GONE
                    // While live, the badge gets icon_liveing through loadGifResource, and the
                    // time is hidden.
                    GlideUtils.getInstance().loadGifResource(context,R.drawable.icon_liveing,liveing)
                }else{
                    // Both branches set all three visibilities, because a recycled row may arrive
                    // still in the other state.
                    liveing.visibility=View.GONE
                    live.visibility=View.GONE
                    time.visibility=View.VISIBLE
                    holder.setText(R.id.tv_time,"直播时间："+DataUtils.formatMonthDayTime( item.createtime))
                }
            }
            3->{
                GlideUtils.getInstance().loadTransformedImage(context,item.img,holder.getView(R.id.iv_img),4,R.color.color_f5)
                holder.setText(R.id.tv_name,item.name)
                    .setText(R.id.tv_count_1,item.labelname)
                    .setText(R.id.tv_people,item.remark)
            }
            4->{
                // News rows load the image with loadImageIfContextValid instead of the transformed
                // loader the other three types use.
                GlideUtils.getInstance().loadImageIfContextValid(context,item.img,holder.getView(R.id.iv_img))
                holder.setText(R.id.tv_name,item.name)
                holder.setText(R.id.tv_time,DataUtils.formatRelativeTime(item.createtime))
            }
            else->{}
        }

    }
}
