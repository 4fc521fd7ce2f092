/*
 * Renders panic-buying course rows for a list with load-more paging. Each row gets a title, a
 * cover rounded on its top corners, the sale price and, only when one exists, a struck-through
 * comparison price.
 */
package com.project.jifu.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.AppUtil
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.project.jifu.bean.CoursePanicBuyingBean
import com.chad.library.adapter.base.module.LoadMoreModule

class CourseRushAdapter : BaseQuickAdapter<CoursePanicBuyingBean, BaseViewHolder>, LoadMoreModule {

    constructor(layoutResId: Int, data: MutableList<CoursePanicBuyingBean>) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: CoursePanicBuyingBean) {
        helper.setText(R.id.item_tv_course, item.courseName)
        GlideUtils.getInstance().loadTransformedUrlImage(context, item.courseImg, helper.getView(R.id.iv_course), 4, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP)
        val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
        val paint = tvOldPrice.paint
        // Assigning flags replaces every existing paint flag with strike-through plus anti-alias.
        // It runs on each bind, so recycled rows keep the style.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        helper.setText(R.id.tv_price,"￥"+ AppUtil.formatDecimal(item.panicPrice, 2))
        // Only a positive preferentialPrice is shown. At zero or below, setVisible(false) hides
        // the old-price view but keeps its layout space.
        if (item.preferentialPrice > 0){
            helper.setVisible(R.id.tv_old_price,true)
            helper.setText(R.id.tv_old_price,"￥"+ AppUtil.formatDecimal(item.preferentialPrice, 2))
        }else{
            helper.setVisible(R.id.tv_old_price,false)
        }
    }
}
