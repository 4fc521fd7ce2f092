/*
 * Draws subject history rows as a timeline, each showing a course name and an update time, with
 * the timeline connector shown on every row except the last.
 */
package com.project.jifu.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.jifu.bean.TeacherHistoryBean

/**
 * Describe :名师学科
 */
class TeacherChildAdapter(layoutResId: Int, data: MutableList<TeacherHistoryBean.Data>) :
    BaseQuickAdapter<TeacherHistoryBean.Data, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TeacherHistoryBean.Data) {
        holder.setText(R.id.accept_station_tv, item.courseName)
        val timeLine =holder.getView<View>(R.id.time_line_view)
        // The position is checked against data.size - 1. With three items, positions 0 and 1 show
        // the connector and position 2 hides it; with a single item, position 0 hides it.
        val itemPosition = holder.adapterPosition
       holder.setText(R.id.accept_time_tv,item.updateTime)
        // the timeline connector is hidden on the last item
        if (itemPosition == data.size - 1) {
            timeLine.visibility =View.GONE

        } else {
            // The row is explicitly made visible again, because a recycled row may have been the
            // last row before.
            timeLine.visibility = View.VISIBLE
        }

    }
}
