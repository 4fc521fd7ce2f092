/*
 * Lists live broadcasts in date sections. Header entries get a day title, and value entries get a
 * broadcast card. Both kinds compare against the last five characters of
 * DataUtils.getCurrentDate(), so header and starttimeMD are matched in that same form. A card
 * shows the animated live icon and live label while the broadcast is live, and a start time
 * otherwise.
 */
package com.project.jifu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.project.jifu.bean.SectionLiveMoreEntity

class LiveingMoreAdapter :
    BaseSectionQuickAdapter<SectionLiveMoreEntity, BaseViewHolder> {

    var items: List<SectionLiveMoreEntity>? = null

    init {
        items = data
    }


    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     */
    constructor(
        layoutResId: Int,
        sectionHeadResId: Int,
        data: MutableList<SectionLiveMoreEntity>
    ) : super(layoutResId, sectionHeadResId, data)

    override fun convertHeader(helper: BaseViewHolder, item: SectionLiveMoreEntity) {

        if (item.header == DataUtils.getCurrentDate().substring(DataUtils.getCurrentDate().length - 5)) {
            helper.setText(R.id.tv_header, "今天")
        } else {
            // header is split on "-", and each part goes through parseInt, which drops leading
            // zeros ("09" gives 9), before the month and day labels are appended. A header without
            // "-" or with non-numeric parts throws.
            val dataSplit =
                item.header.split("-").toTypedArray()
            helper.setText(
                R.id.tv_header,
                Integer.parseInt(dataSplit[0]).toString() + "月" + Integer.parseInt(dataSplit[1]).toString() + "日"
            )
        }
    }

    fun setList(item: List<SectionLiveMoreEntity>) {
        this.items = item
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: SectionLiveMoreEntity) {
        val valueBean = item.valueBean
        GlideUtils.getInstance().loadTransformedImage(context, valueBean.logo, helper.itemView.findViewById<ImageView>(R.id.iv_course), 4,R.color.color_f5)
        helper.setText(R.id.item_tv_course,valueBean.name)
        helper.setText(R.id.tv_teacher,"讲师："+valueBean.lecturer)
        val ivLiveing = helper.itemView.findViewById<ImageView>(R.id.iv_liveing)
        // tv_live comes from the courses module's R class, not this module's.
        val tvLive = helper.itemView.findViewById<TextView>(com.project.courses.R.id.tv_live)
        val tvTime = helper.itemView.findViewById<TextView>(com.project.jifu.R.id.tv_time)
        // toString() lets the match work whatever type liveBroadcastStatus has. Only "2" counts as
        // live, and every other value shows the time line.
        when (valueBean.liveBroadcastStatus.toString()) {
            "2" -> {
                ivLiveing.visibility =View.VISIBLE
                tvLive.visibility =View.VISIBLE
                tvTime.visibility =View.GONE
                GlideUtils.getInstance().loadGifResource(context,R.drawable.icon_liveing,ivLiveing)
            }
            else -> {
                ivLiveing.visibility =View.GONE
                tvLive.visibility =View.GONE
                tvTime.visibility =View.VISIBLE
                // When the start falls on the current month-day, only hour and minute are shown.
                // Otherwise the date is included as well, each through a DataUtils formatter.
                if (valueBean.starttimeMD == DataUtils.getCurrentDate().substring(DataUtils.getCurrentDate().length - 5)) {
                    helper.setText(com.project.jifu.R.id.tv_time,"直播时间："+DataUtils.formatHourMinute(valueBean.starttime))
                }else{
                    helper.setText(com.project.jifu.R.id.tv_time,"直播时间："+DataUtils.formatDateMinute(valueBean.starttime))
                }
            }
        }

    }





}
