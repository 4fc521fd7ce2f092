/*
 * Binds each column entry to a single TextView, showing its column name and marking it as chosen
 * or not through the view's activated state and text color.
 */
package com.project.courses.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.courses.R
import com.project.courses.bean.ColmunSubBean

class ColumTextAdapter(layoutResId: Int, data: MutableList<ColmunSubBean>) :
    BaseQuickAdapter<ColmunSubBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, bean: ColmunSubBean) {
        val view1 = holder.itemView.findViewById<TextView>(R.id.tv_text)
        // click is force-unwrapped, so a null value throws; true gives an activated view with
        // color_0F75EF, false a plain view with color_333.
        if (bean.click!!) {
            view1.isActivated = true
            view1.setTextColor(ContextCompat.getColor(context!!, R.color.color_0F75EF))
        } else {
            view1.isActivated = false
            view1.setTextColor(ContextCompat.getColor(context!!, R.color.color_333))
        }
        view1.text = bean.columnName
    }
}
