/*
 * Renders participant rows by treating each item as an event bean. A user status of 1 shows the
 * nickname and avatar, and any other status shows a fixed deregistered label and icon.
 */
package com.project.circles.adapter

import android.app.Activity
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.GlideUtils
import com.project.circles.R
import com.project.circles.bean.CircleEventBean

class PeopleAllAdapter<T>(layoutResId: Int, data: MutableList<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // Whatever T is, every item must be a CircleEventBean, or this cast throws.
        val bean=item as CircleEventBean
        val ivCircle = holder.itemView.findViewById<ImageView>(R.id.iv_circle)

        if (bean.userStatus==1){
            holder.setText(R.id.tv_nick, bean.nickname)
            val glideUtils=GlideUtils.getInstance()
            // The adapter's context must be an Activity, or this cast throws.
            glideUtils.loadImageForActivity(context as Activity,bean.headimg, ivCircle,
                R.color.color_f5
            )
        }else{
            holder.setText(R.id.tv_nick, "已注销")
            val glideUtils=GlideUtils.getInstance()
            glideUtils.loadResourceForActivity(context as Activity,R.drawable.icon_unuser, ivCircle,
                R.color.color_f5
            )
        }
    }
}
