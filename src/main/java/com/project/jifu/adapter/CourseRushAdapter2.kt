/*
 * Renders the same panic-buying data as CourseRushAdapter for a layout that adds a label line.
 * When there is no label, the title gets two lines and the label is removed. With a label, the
 * title gets one line and the label shows its parts separated by " | ". The sale price is always
 * set, and the struck-through old price appears only when it is positive.
 */
package com.project.jifu.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.base.utils.AppUtil
import com.project.base.utils.GlideUtils
import com.project.jifu.bean.CoursePanicBuyingBean
import com.chad.library.adapter.base.module.LoadMoreModule

class CourseRushAdapter2 : BaseQuickAdapter<CoursePanicBuyingBean, BaseViewHolder>, LoadMoreModule {

    constructor(layoutResId: Int, data: MutableList<CoursePanicBuyingBean>) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: CoursePanicBuyingBean) {
        helper.setText(R.id.tv_name, item.courseName)
        GlideUtils.getInstance().loadRoundImage(context, item.courseImg, helper.getView(R.id.iv_img),4)
        val tvOldPrice = helper.getView<TextView>(com.project.jifu.R.id.tv_old_price)
        val paint = tvOldPrice.paint
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // TextUtils.isEmpty is true for null as well as zero-length text, so courseLabel is
        // non-null whenever the else branch and its !! run.
        if (TextUtils.isEmpty(item.courseLabel)){
            helper.getView<TextView>(R.id.tv_name).setLines(2)
            // setGone(id, true) takes the label out of the layout entirely. The old-price view
            // below only becomes invisible through setVisible.
            helper.setGone(com.project.jifu.R.id.tv_label,true)
        }else{
            helper.getView<TextView>(R.id.tv_name).setLines(1)
            helper.setGone(com.project.jifu.R.id.tv_label,false)
            // Commas become " | " separators, so "a,b" shows as "a | b".
            val courseLabel: String = item.courseLabel!!.replace(",", " | ")
            helper.setText(com.project.jifu.R.id.tv_label, courseLabel)
        }

        helper.setText(com.project.jifu.R.id.tv_price,"￥"+ AppUtil.formatDecimal(item.panicPrice, 2))
        if (item.preferentialPrice > 0){
            helper.setVisible(com.project.jifu.R.id.tv_old_price,true)
            helper.setText(com.project.jifu.R.id.tv_old_price,"￥"+ AppUtil.formatDecimal(item.preferentialPrice, 2))
        }else{
            helper.setVisible(com.project.jifu.R.id.tv_old_price,false)
        }
    }
}
