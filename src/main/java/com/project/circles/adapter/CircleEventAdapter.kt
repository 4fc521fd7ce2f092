/*
 * Binds each online-event item to a row: the title and the start time as text, and the first of
 * its pictures loaded into the image view through GlideUtils with a placeholder colour.
 */
package com.project.circles.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.GlideUtils
import com.project.circles.R
import com.project.circles.bean.CircleEventBean

/**
 * 功能描述：圈子-线上活动适配器
 */
class CircleEventAdapter(layoutResId: Int, data: MutableList<CircleEventBean>) :
    BaseQuickAdapter<CircleEventBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CircleEventBean) {

        val ivImg = holder.itemView.findViewById<ImageView>(R.id.iv_img)

        holder.setText(R.id.tv_name, item.title) //名字
            .setText(R.id.tv_time, "活动时间: " + item.beginTime)

        // The !! throws when qzHdDescPic is null. The value holds comma-separated picture
        // addresses, so "a.jpg,b.jpg" loads a.jpg. An empty string still splits to one empty
        // entry, so index 0 exists.
        val split = item.qzHdDescPic!!.split(",")

        val arrayList = split.toMutableList()

        GlideUtils.getInstance()
            .loadTransformedImage(context, arrayList[0], ivImg, 4, R.color.color_f5)
    }
}
