/*
 * Renders a sectioned list of MySectionLiveMoreEntity items, where header rows carry a date label
 * and content rows carry a MyLive course with either a live badge or a start time. Both
 * convertHeader and convert compare against the last five characters of DataUtils.getCurrentDate()
 * to decide whether something is today.
 */
package com.project.jifu.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.project.jifu.bean.MyLive
import com.project.jifu.bean.MySectionLiveMoreEntity

import com.chad.library.adapter.base.module.LoadMoreModule

import java.text.SimpleDateFormat

class MyLiveAdapter(data: MutableList<MySectionLiveMoreEntity>) : BaseSectionQuickAdapter<MySectionLiveMoreEntity, BaseViewHolder>(R.layout.item_live_more_header, R.layout.item_my_live_list, data), LoadMoreModule {

    var entities: List<MySectionLiveMoreEntity> = data

    @SuppressLint("SimpleDateFormat")
    override fun convertHeader(helper: BaseViewHolder, item: MySectionLiveMoreEntity) {

        val cdate: String = DataUtils.getCurrentDate()
        // This is the index where the last five characters begin; for a ten-character current date
        // it is 5.
        val cd = DataUtils.getCurrentDate().length - 5

        // A header equal to that five-character tail is labelled 今天.
        if (item.header == cdate.substring(cd)) {
            helper.setText(R.id.tv_header,"今天")
        }else{
            try {
                // Other headers are parsed as yyyy-MM-dd and reformatted as month and day without
                // leading zeros. If parsing throws, the row shows the raw header text instead.
                val simpleDate = SimpleDateFormat("yyyy-MM-dd")
                val parse = simpleDate.parse(item.header)
                helper.setText(R.id.tv_header, DataUtils.formatMillis(parse.time,SimpleDateFormat("M月d日")))

            }catch (e:Exception){
                helper.setText(R.id.tv_header, item.header)
            }
        }
    }

    /**
     * Replaces the entities reference and redraws every row through notifyDataSetChanged.
     */
    fun setList(itemList: List<MySectionLiveMoreEntity>) {
        entities = itemList
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, entity: MySectionLiveMoreEntity) {
        val data: MyLive = entity.myLive
        GlideUtils.getInstance().loadTransformedImage(context, data.logo, holder.itemView.findViewById(R.id.iv_course), 4, R.color.color_f5)
        holder.setText(R.id.item_tv_course, data.name)
        holder.setText(R.id.tv_teacher, "讲师：" + data.lecturer)

        val iv_liveing = holder.itemView.findViewById<ImageView>(R.id.iv_liveing)
        val tv_live = holder.itemView.findViewById<TextView>(R.id.tv_live)
        val text_time = holder.itemView.findViewById<TextView>(R.id.tv_time)
        // Status "2" shows the badge and loads the GIF. In this adapter the GIF is loaded only for
        // rows whose badge is visible.
        if ("2" == data.liveBroadcastStatus.toString()) {
            iv_liveing.visibility = View.VISIBLE
            tv_live.visibility = View.VISIBLE
            text_time.visibility = View.GONE
            GlideUtils.getInstance().loadGifResource(context, R.drawable.icon_liveing, iv_liveing)
        } else {
            iv_liveing.visibility = View.GONE
            tv_live.visibility = View.GONE
            text_time.visibility = View.VISIBLE

            // 取当前日期字符串的最后 5 个字符
            val cdate: String = DataUtils.getCurrentDate()
            val strCurrentDate: String = cdate.substring(DataUtils.getCurrentDate().length - 5)

            val liveDate = data.createTime
            // createTime is compared against the current date's tail. A live created today shows
            // only the hour and minute of starttime; any other day shows month, day and time.
            if (liveDate == strCurrentDate) {
                holder.setText(R.id.tv_time, "直播时间：" + DataUtils.formatHourMinute(data.starttime))
            } else {
                holder.setText(R.id.tv_time, "直播时间：" + DataUtils.formatMonthDayTime(data.starttime))
            }

        }
    }


}
