/*
 * Binds course rows with the image, course name, labels, a Chinese-format date, the learner count
 * and the lecturer. R is imported from the base module, so every view id resolves there.
 */
package com.project.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.R
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.mine.bean.MineComPanyBean

class PlatStudentItemAdapter(layoutResId: Int, data: MutableList<MineComPanyBean>) :
    BaseQuickAdapter<MineComPanyBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: MineComPanyBean) {
        //加载图片
        val iv = holder.itemView.findViewById<ImageView>(R.id.iv_img)
        GlideUtils.getInstance().loadImageIfContextValid(context, item.courseImg, iv)

        //标题
        holder.setText(R.id.tv_name, item.courseName)
        //标签
        holder.setText(R.id.tv_level, item.labelName?.replace(",", " | "))
        //时间
        holder.setText(R.id.tv_time, DataUtils.formatChineseDate(item.createTime))
        //总人数
        holder.setText(R.id.tv_count_people, item.clickCount.toString() + "人在学")
        //讲师名
        holder.setText(R.id.tv_people, "讲师：" + item.lecturerName)
    }
}
