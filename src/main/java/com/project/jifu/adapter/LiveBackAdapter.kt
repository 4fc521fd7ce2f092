/*
 * Binds live broadcasts to cards with a cover, name, lecturer, an animated live icon and a time
 * line whose prefix depends on the broadcast status.
 */
package com.project.jifu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.project.jifu.bean.LiveBackBean

class LiveBackAdapter : BaseQuickAdapter<LiveBackBean, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<LiveBackBean>) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: LiveBackBean) {
        GlideUtils.getInstance().loadTransformedImage(context, item.logo, helper.getView<ImageView>(R.id.iv_course), 4,R.color.color_f5)
        helper.setText(R.id.item_tv_course,item.name)
        helper.setText(R.id.tv_teacher,"讲师："+item.lecturer)
        GlideUtils.getInstance().loadGifResource(context,R.drawable.icon_liveing,helper.itemView.findViewById<ImageView>(R.id.iv_liveing))
        val tvTime = helper.itemView.findViewById<TextView>(com.project.jifu.R.id.tv_time)
        // The time view is made visible on every bind. Integer.valueOf then picks status 3 for the
        // ended prefix or 4 for the replay prefix, each followed by starttime formatted to the
        // minute.
        tvTime.visibility =View.VISIBLE
        // Integer.valueOf throws NumberFormatException if liveBroadcastStatus is not numeric.
        if (Integer.valueOf(item.liveBroadcastStatus) == 3){
            helper.setText(com.project.jifu.R.id.tv_time,"直播结束："+DataUtils.formatDateMinute(item.starttime))
        }else if (Integer.valueOf(item.liveBroadcastStatus) == 4){
            helper.setText(com.project.jifu.R.id.tv_time,"回放："+DataUtils.formatDateMinute(item.starttime))
        }
    }



}
