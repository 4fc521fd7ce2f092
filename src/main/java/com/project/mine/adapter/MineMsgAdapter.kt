/*
 * Binds message rows with the content as the title and a timestamp. The timestamp gets shorter the
 * more recent the message is. An unread dot and the title color are both chosen from isRead.
 */
package com.project.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.mine.R
import com.project.mine.bean.MineMsgBeanItem

import java.text.SimpleDateFormat

//我的信息
class MineMsgAdapter(layoutResId: Int, itemList: MutableList<MineMsgBeanItem>) :
    BaseQuickAdapter<MineMsgBeanItem, BaseViewHolder>(layoutResId, itemList) {

    /**
     * A new SimpleDateFormat is built for each bound row.
     */
    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: MineMsgBeanItem) {
        holder.setText(R.id.item_tv_title, item.content)
        // Three tiers apply. A message from today shows only the time, such as "14:05". One from
        // earlier this year drops the year, such as "3月7日 14:05". Anything older goes through
        // DataUtils' full Chinese date-and-minute formatter.
        if (TimeUtils.isToday(item.createTime)) {
            holder.setText(R.id.tv_time, DataUtils.formatMillis(item.createTime, SimpleDateFormat("HH:mm")))
        } else if (DataUtils.isSameYear(item.createTime)) {
            holder.setText(
                R.id.tv_time,
                DataUtils.formatMillis(item.createTime, SimpleDateFormat("M月d日 HH:mm"))
            )
        } else {
            holder.setText(R.id.tv_time, DataUtils.formatChineseDateMinute(item.createTime))
        }
        val imgRed = holder.getView<ImageView>(R.id.iv_red)
        // Only isRead equal to 0 counts as unread; every other value gets the read styling.
        if (0 == item.isRead) {
            //未读
            imgRed.visibility = View.VISIBLE
            holder.setTextColor(
                R.id.item_tv_title,
                context.resources.getColor(R.color.color_42464D)
            )
        } else {
            //已读
            imgRed.visibility = View.INVISIBLE
            holder.setTextColor(
                R.id.item_tv_title,
                context.resources.getColor(R.color.color_848B99)
            )
        }
    }
}
