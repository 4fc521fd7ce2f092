/*
 * Binds each homework submission row in a course's job list. Every row shows the submission time
 * formatted to the minute, then branches on the submitter's status: status 1 loads the avatar,
 * nickname and score, and any other status hides the score and shows a fixed deregistered label
 * with a local placeholder image.
 */
package com.project.courses.student.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.courses.R
import com.project.courses.student.bean.CourseGroupBean

class CourseJobtAdapter(layoutResId: Int, data: MutableList<CourseGroupBean.CourseJobListItem>) :
    BaseQuickAdapter<CourseGroupBean.CourseJobListItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CourseGroupBean.CourseJobListItem) {
        val itemTvFen: TextView = helper.itemView.findViewById(R.id.item_tv_fen)
        helper.setText(R.id.tv_time, "提交时间：" + DataUtils.formatDateMinute(item.updateTime))
        // Only status 1 counts as an active submitter, so 0 or any other value falls into the
        // deregistered branch.
        if (item.userStatus == 1) {
            // The cast requires the adapter's context to be an Activity, otherwise it throws
            // ClassCastException.
            GlideUtils.getInstance().loadImageForActivity(
                context as Activity,
                item.headimg,
                helper.getView<ImageView>(R.id.iv_img),
                R.color.color_f5
            )
            helper.setText(R.id.tv_people_name, item.nickname)
            // The view is made visible again because a recycled row may have been hidden by the
            // other branch.
            itemTvFen.visibility = View.VISIBLE
            // A null score means not yet graded, so the label reads pending; a score of 85 shows
            // as 85分.
            if (item.homeworkScore == null) {
                helper.setText(R.id.item_tv_fen, "待评分")
            } else {
                helper.setText(R.id.item_tv_fen, "${item.homeworkScore}分")
            }
        } else {
            // Deregistered user: hide the score and show the placeholder avatar
            itemTvFen.visibility = View.GONE
            helper.setText(R.id.tv_people_name, "已注销")
            GlideUtils.getInstance().loadResourceForActivity(
                context as Activity,
                R.drawable.icon_unuser,
                helper.getView<ImageView>(R.id.iv_img),
                R.color.color_f5
            )
        }
    }

}
