/*
 * Binds each HomeLiveBean into a live-course row with a cover image, the course name and the
 * lecturer, then shows either the animated live badge or a start-time line. The choice depends on
 * the string liveBroadcastStatus. BaseQuickAdapter calls convert for every bound row, so both
 * branches set all three status views; otherwise a recycled row would keep its old state.
 */
package com.project.jifu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.HomeLiveBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R

class MainZhiBoAdapter(layoutResId: Int, data: MutableList<HomeLiveBean>) : BaseQuickAdapter<HomeLiveBean, BaseViewHolder>(layoutResId, data) {

    var liveList: List<HomeLiveBean> = data

    override fun convert(holder: BaseViewHolder, bean: HomeLiveBean) {
        GlideUtils.getInstance().loadTransformedImage(context, bean.logo, holder.getView(R.id.iv_course), 4, R.color.color_f5)
        holder.setText(R.id.item_tv_course, bean.name)
        holder.setText(R.id.tv_teacher, "讲师：" + bean.lecturer)

        // The GIF is loaded into iv_liveing on every bind, and the branch below then decides
        // whether it is visible.
        GlideUtils.getInstance().loadGifResource(context, R.drawable.icon_liveing, holder.itemView.findViewById(R.id.iv_liveing))

        val iv_liveing = holder.itemView.findViewById<ImageView>(R.id.iv_liveing)
        val tv_live = holder.itemView.findViewById<TextView>(R.id.tv_live)
        val text_time = holder.itemView.findViewById<TextView>(R.id.tv_time)

        // The string literal is on the left of the comparison, so a null status is not equal to it
        // and goes to the else branch.
        if ("2" == bean.liveBroadcastStatus) {
            iv_liveing.visibility = View.VISIBLE
            tv_live.visibility = View.VISIBLE
            text_time.visibility = View.GONE
        } else {
            iv_liveing.visibility = View.GONE
            tv_live.visibility = View.GONE
            text_time.visibility = View.VISIBLE
            // Each status gets its own prefix: "4" gets the replay label, "3" gets the ended
            // label, and "1" or any other value, including null, gets the live-time label.
            when (bean.liveBroadcastStatus) {
                "1" -> {
                    holder.setText(R.id.tv_time, "直播时间：" + DataUtils.formatMonthDayTime(bean.starttime))
                }
                "4" -> {
                    holder.setText(R.id.tv_time, "回放：" + DataUtils.formatMonthDayTime(bean.starttime))
                }
                "3" -> {
                    holder.setText(R.id.tv_time, "直播结束：" + DataUtils.formatMonthDayTime(bean.starttime))
                }
                else -> {
                    holder.setText(R.id.tv_time, "直播时间：" + DataUtils.formatMonthDayTime(bean.starttime))
                }
            }
        }
    }
}
