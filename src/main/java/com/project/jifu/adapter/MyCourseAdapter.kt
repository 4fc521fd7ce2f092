/*
 * Binds MyCourseListBean rows into item_study_course and supports paging through LoadMoreModule.
 * The isfinish value controls progress and live status: 0 shows percent progress plus one of three
 * live states, and 1 shows the completed label and hides the live views. The expiry line depends
 * on the constructor's type and appears only when type is 1.
 */
package com.project.jifu.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.MyCourseListBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R

import com.chad.library.adapter.base.module.LoadMoreModule

class MyCourseAdapter(data: MutableList<MyCourseListBean>, var type: Int) : BaseQuickAdapter<MyCourseListBean, BaseViewHolder>(R.layout.item_study_course, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: MyCourseListBean) {
        GlideUtils.getInstance().loadTransformedImage(context, bean.courseImg, holder.getView(R.id.iv_img), 4, R.color.color_f5)
        // An isfinish value other than 0 or 1 matches no branch, so tv_play and the live views
        // keep whatever this holder showed when it was last bound.
        when (bean.isfinish) {
            0 -> {
                // Only exactly 100 shows as completed; for example, player 40 shows 已学40%.
                if (bean.player == 100) {
                    holder.setText(R.id.tv_play, "已完成")
                } else {
                    holder.setText(R.id.tv_play, "已学${bean.player}%")
                }
                // Calling toString() lets the status compare as text whatever its declared type.
                // Status "2" shows the GIF badge and the live session name and hides the waiting
                // text.
                if ("2" == bean.liveBroadcastStatus.toString()) {
                    holder.getView<LinearLayout>(R.id.ll_living).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_living).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_wait_living).visibility = View.GONE
                    GlideUtils.getInstance().loadGifResource(context, R.drawable.icon_liveing, holder.getView<ImageView>(R.id.iv_living))
                    holder.setText(R.id.tv_living, "正在直播：${bean.liveBroadcastName}")
                } else if ("1" == bean.liveBroadcastStatus.toString()) {
                    // Both timestamps go through the same formatter, so equal strings mean the
                    // start falls on today's formatted day. In that case only the hour and minute
                    // are shown, and the GIF is hidden.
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
                        // A start on a different day hides the live row and puts the full month,
                        // day and time into the waiting text.
                        holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_wait_living).visibility = View.VISIBLE
                        holder.setText(R.id.tv_wait_living,"等待直播：${DataUtils.formatMonthDayTime(bean.starttime)}")
                    }
                } else {
                    // Any other status keeps tv_wait_living visible but sets its text to blank.
                    holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_wait_living).visibility = View.VISIBLE
                    holder.setText(R.id.tv_wait_living, "")
                }
            }
            1 -> {
                holder.setText(R.id.tv_play, "已完成")
                holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
                holder.setVisible(R.id.tv_wait_living, false)
            }
        }
        if (type == 1) {
            // days is a string. Null or empty hides the line, "-1" shows the expired label, and
            // any other value is inserted as a count, so "5" reads 课程还有5天到期.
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
        } else {
            holder.setVisible(R.id.tv_days, false)
        }
        holder.setText(R.id.tv_name, bean.courseName)
    }
}
