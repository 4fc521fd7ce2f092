/*
 * Binds each course item of the map list to a row. The row shows the cover image, name, level
 * label, lecturer, update time and learner count. A live badge appears only when the item has a
 * live status name.
 */
package com.project.circles.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.circles.R
import com.project.circles.bean.CircleMapBean

/**
 * 功能描述：知圈-知图适配器
 */
class CircleMapAdapter(layoutResId: Int, data: MutableList<CircleMapBean>) :
    BaseQuickAdapter<CircleMapBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CircleMapBean) {

        val ivImg = holder.itemView.findViewById<ImageView>(R.id.iv_img)

        val tvPeople = holder.itemView.findViewById<TextView>(R.id.tv_people)

        GlideUtils.getInstance().loadImageIfContextValid(context,item.courseImg,ivImg)

        holder.setText(R.id.tv_name, item.courseName) //名字
        holder.setText(R.id.tv_level, item.labelName) //难度

        //直播
        val rlLive = holder.itemView.findViewById<RelativeLayout>(R.id.rl_live)
        // The badge row is set on both branches because a reused row would otherwise keep the
        // visibility from an earlier item.
        if(item.liveBroadcastStatusName!=null) {
            rlLive.visibility = View.VISIBLE
            holder.setText(R.id.tv_live, item.liveBroadcastStatusName)
        }else{
            rlLive.visibility = View.GONE
        }

        // The lecturer line is made visible on every bind, so an earlier state of the view is
        // never carried over.
        tvPeople.visibility = View.VISIBLE
        holder.setText(R.id.tv_people, "讲师：" + item.nickname)


        holder.setText(
            R.id.tv_time,
            DataUtils.formatDateMinute(item.updateTime)
        )
        // For example, clickCount 12 shows "12人在学".
        holder.setText(R.id.tv_count_people, item.clickCount.toString() + "人在学")
    }


}
