/*
 * Binds live-course entries to cards showing a cover, name, label, status text, lecturer, relative
 * creation time and learner count. items starts as the list passed to the constructor.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.jifu.R
import com.project.base.bean.HomeLiveBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils

class MainLiveMoreAdapter : BaseQuickAdapter<HomeLiveBean, BaseViewHolder> {

    var items: MutableList<HomeLiveBean>

    init {
        items = data
    }

    /**
     * Stores the list in items and as the adapter's data list, which rows are bound from, and redraws.
     */
    fun setList(item: MutableList<HomeLiveBean>) {
        this.items = item
        setNewInstance(item)
        notifyDataSetChanged()
    }


    constructor(layoutResId: Int, itemlist: MutableList<HomeLiveBean>) : super(layoutResId, itemlist)


    override fun convert(helper: BaseViewHolder, item: HomeLiveBean) {
        if (item.courseImg != null) {
            GlideUtils.getInstance().loadImageIfContextValid(
                context,
                item.courseImg,
                helper.getView(R.id.iv_img)
            )
        }
        helper.setText(R.id.tv_name, item.courseName).setText(R.id.tv_level, item.courseLabelName)
        // Status codes "0" to "4" each pick a fixed text. Any other value, including null, leaves
        // tv_live unchanged.
        when (item.liveBroadcastStatus) {
            "0" -> helper.setText(com.project.courses.R.id.tv_live, "暂无直播")
            "1" -> helper.setText(com.project.courses.R.id.tv_live, "等待直播")
            "2" -> helper.setText(com.project.courses.R.id.tv_live, "正在直播")
            "3" -> helper.setText(com.project.courses.R.id.tv_live, "直播结束")
            "4" -> helper.setText(com.project.courses.R.id.tv_live, "直播回放")
        }
        helper.setText(R.id.tv_people, "讲师：" + item.lecturerName)
        // createTime goes through DataUtils.formatRelativeTime, unlike the absolute time formats
        // the other adapters here use.
        helper.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.createTime))
        // clickCount is converted with toString and followed by a fixed learner suffix.
        helper.setText(R.id.tv_count_people, item.clickCount.toString() + "人在学")

    }
}
