/*
 * Binds course list entries to recommended-course rows: name, formatted update time, lecturer, a
 * learner count and a label line, plus a cover image loaded through GlideUtils with 4 and the
 * color_f5 resource passed along.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.base.bean.CourseListBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils

class CourseRecomendAdapter : BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<CourseListBean>) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: CourseListBean) {
        helper.setText(R.id.tv_name, item.courseName)
                .setText(R.id.tv_time, DataUtils.formatChineseDate(item.updateTime))
                .setText(R.id.tv_people, "讲师:${item.nickname}")
                .setText(R.id.tv_count_people, item.clickCount.toString() + "人在学")
        // labelName holds comma-separated parts shown with " | " between them, so "a,b" becomes "a
        // | b". A null labelName passes null straight to setText.
        helper.setText(R.id.tv_level,item.labelName?.replace(",", " | "))
        GlideUtils.getInstance().loadTransformedImage(context, item.courseImg, helper.getView(R.id.iv_img), 4,com.project.jifu.R.color.color_f5)
    }


}
