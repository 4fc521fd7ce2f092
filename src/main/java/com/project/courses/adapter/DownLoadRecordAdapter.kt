/*
 * Binds each course group record to a row showing the course name, the update time formatted by
 * DataUtils.formatDateMinute, labels, the author nickname, a learner count and a cover image
 * loaded through GlideUtils.
 */
package com.project.courses.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.courses.R
import com.project.courses.bean.CourseFileGroupBean

class DownLoadRecordAdapter(layoutResId: Int, data: MutableList<CourseFileGroupBean>) :
    BaseQuickAdapter<CourseFileGroupBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, bean: CourseFileGroupBean) {
        holder.setText(R.id.tv_name, bean.courseName).setText(R.id.tv_time,
            DataUtils.formatDateMinute(bean.updateTime)
        )
        // Commas become separators, so "a,b" shows as "a | b"; a null labelName passes null to
        // setText.
        holder.setText(R.id.tv_level, bean.labelName?.replace(",", " | "))
        // Calling toString on a null nickname gives the text "null".
        holder.setText(R.id.tv_people, bean.nickname.toString())
        holder.setText(R.id.tv_count_people, bean.clickCount.toString() + "人在学")
        GlideUtils.getInstance().loadTransformedImage(context,
            bean.courseImg, holder.getView<ImageView>(R.id.iv_img), 4, R.color.color_f5
        )
    }
}
