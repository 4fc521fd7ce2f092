/*
 * Binds MyCourseTaskListBean rows into the same item_study_course layout as MyCourseAdapter and
 * supports paging through LoadMoreModule. The row logic follows that adapter but uses different
 * isfinish codes: 1, 2 and 4 show progress and live state, and 3 shows the completed label. Here
 * the expiry line appears whenever days is non-empty, and convert does not read the constructor's
 * type.
 */
package com.project.jifu.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.MyCourseTaskListBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R

import com.chad.library.adapter.base.module.LoadMoreModule

class MyCourseTaskAdapter(data: MutableList<MyCourseTaskListBean>, var type: Int) : BaseQuickAdapter<MyCourseTaskListBean, BaseViewHolder>(R.layout.item_study_course, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: MyCourseTaskListBean) {
        GlideUtils.getInstance().loadTransformedImage(context, bean.courseImg, holder.getView(R.id.iv_img), 4, R.color.color_f5)
        // An isfinish value outside 1 to 4 sets neither tv_play nor the live views, so they keep
        // what the recycled holder last showed.
        when (bean.isfinish) {
            1, 2, 4 -> {
                // Only 100 shows as completed; for example, 75 shows 已学75%.
                if (bean.player == 100) {
                    holder.setText(R.id.tv_play, "已完成")
                } else {
                    holder.setText(R.id.tv_play, "已学${bean.player}%")
                }
                // The status is compared through toString(), so "2" matches whatever the field's
                // declared type is. The live branch hides the waiting text and plays the GIF in
                // iv_living.
                if ("2" == bean.liveBroadcastStatus.toString()) {
                    holder.getView<LinearLayout>(R.id.ll_living).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_living).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_wait_living).visibility = View.GONE
                    GlideUtils.getInstance().loadGifResource(context, R.drawable.icon_liveing, holder.getView<ImageView>(R.id.iv_living))
                    holder.setText(R.id.tv_living, "正在直播：${bean.liveBroadcastName}")
                } else if ("1" == bean.liveBroadcastStatus.toString()) {
                    // This is a same-day test. If now and the start time format to the same
                    // string, the row shows the 今日直播 line with only the hour and minute. Otherwise
                    // it shows the waiting line with month, day and time.
                    val now = DataUtils.formatChineseDayDate(System.currentTimeMillis())
                    val starttime = DataUtils.formatChineseDayDate(bean.starttime)
                    if (starttime == now) {
                        holder.getView<LinearLayout>(R.id.ll_living).visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_living).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_wait_living).visibility = View.GONE
                        holder.setText(
                            R.id.tv_living,
                            "今日直播：${DataUtils.formatHourMinute(bean.starttime)}"
                        )
                    } else {
                        holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_wait_living).visibility = View.VISIBLE
                        holder.setText(R.id.tv_wait_living,"等待直播：${DataUtils.formatMonthDayTime(bean.starttime)}")
                    }
                } else {
                    // Other statuses show tv_wait_living with empty text instead of hiding it.
                    holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_wait_living).visibility = View.VISIBLE
                    holder.setText(R.id.tv_wait_living, "")
                }
            }
            3 -> {
                holder.setText(R.id.tv_play, "已完成")
                holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
                holder.setVisible(R.id.tv_wait_living, false)
            }
        }

        // Null or empty days hides the line, and "-1" shows the expired label. Any other value is
        // inserted as a count, so "12" becomes 课程还有12天到期.
        if (TextUtils.isEmpty(bean.days)) {
            holder.setVisible(R.id.tv_days, false)
        } else {
            if (TextUtils.equals("-1", bean.days)) {
                holder.setVisible(R.id.tv_days, true)
                holder.setText(R.id.tv_days, "已过期")
            } else {
                holder.setVisible(R.id.tv_days, true)
                holder.setText(R.id.tv_days, "课程还有${bean.days}天到期")
            }
        }
        holder.setText(R.id.tv_name, bean.courseName)
    }
}
