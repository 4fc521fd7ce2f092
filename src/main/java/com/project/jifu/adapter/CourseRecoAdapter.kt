/*
 * Renders course cards with no cap on the number of rows, using the same price rules as the
 * four-item news adapter. It adds one extra step: after the price and VIP badge are settled, a
 * panic-buying course swaps the badge for the rush flag.
 */
package com.project.jifu.adapter

import android.graphics.Paint
import android.text.TextPaint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.CourseListBean
import com.project.base.utils.AppUtil
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.chad.library.adapter.base.module.LoadMoreModule

class CourseRecoAdapter(
    layoutResId: Int,
    data: MutableList<CourseListBean>
) : BaseQuickAdapter<CourseListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: CourseListBean) {
        holder.setText(R.id.item_tv_course, bean.courseName)
        GlideUtils.getInstance().loadTransformedImage(
            context, bean.courseImg, holder.getView<ImageView>(R.id.iv_course), 4,
            R.color.color_f5
        )

        //付费类型: 1:免费
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price) as TextView
        val paint: TextPaint = tvOldPrice.paint
        // Flags are overwritten to strike-through plus anti-aliasing on each bind, so the old
        // price always draws crossed out when it is visible.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        if (bean.isFree == 1) {
            //免费
            holder.setText(R.id.tv_price, "免费")
            holder.setVisible(R.id.tv_old_price, false)
            holder.setVisible(R.id.iv_vip_flag, false)
        } else {
            if (bean.price <= 0.0) {
                holder.setText(R.id.tv_price, "免费")
                holder.setVisible(R.id.tv_old_price, false)  //原价
                holder.setVisible(R.id.iv_vip_flag, false) //vip
                // This return also skips the panic-buying step below, so isFree 0 with price 0 and
                // isPanicBuying 1 shows no badge.
                return
            } else {
                holder.setText(R.id.tv_price, "￥" + AppUtil.formatDecimal(bean.price, 2))
            }
            // Only a positive preferentialPrice is shown, struck through, in the old-price slot.
            if (bean.preferentialPrice > 0.0) {
                holder.setVisible(R.id.tv_old_price, true)  //原价
                holder.setText(
                    R.id.tv_old_price, "￥" + AppUtil.formatDecimal(bean.preferentialPrice, 2)
                )
            } else {
                holder.setVisible(R.id.tv_old_price, false)  //原价
            }
            //0:vip免费, 1:非vip免费, 2:非会员
            when (bean.isVipFree) {
                0 -> {//vip免费
                    holder.setVisible(R.id.iv_vip_flag, true)
                    holder.setImageResource(R.id.iv_vip_flag, R.mipmap.course_vip_free_flag)
                }
                1 -> {//非vip免费
                    holder.setVisible(R.id.iv_vip_flag, false)

                }
                2 -> {//非会员
                    holder.setVisible(R.id.iv_vip_flag, true)
                    holder.setImageResource(R.id.iv_vip_flag, R.mipmap.course_vip_flag)
                }
            }
        }
        //秒杀优先级最高
        if (bean.isPanicBuying == 1) {
            holder.setImageResource(R.id.iv_vip_flag, R.mipmap.course_rush_flag)
            holder.setVisible(R.id.iv_vip_flag, true)
        }
    }
}
