/*
 * Shows questionnaire options as a single-choice list. Each row shows the option text and
 * activates its icon when its isDanSelect is true, and tapping a row moves the selection to that
 * option.
 */
package com.project.courses.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.QuestionNaireBean
import com.project.courses.R

class DanXuanAdapter(layoutResId: Int, private var itemlist: MutableList<QuestionNaireBean.ListBean>) :
    BaseQuickAdapter<QuestionNaireBean.ListBean, BaseViewHolder>(
        layoutResId, itemlist
    ) {

    fun setList(itemlist: MutableList<QuestionNaireBean.ListBean>) {
        this.itemlist = itemlist
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, bean: QuestionNaireBean.ListBean) {
        val position = holder.adapterPosition
        holder.setText(R.id.item_tv_name, bean.opContent.toString())
        holder.itemView.findViewById<ImageView>(R.id.icon_A).isActivated= bean.isDanSelect

        // Clearing every flag before setting the tapped one keeps at most one option selected.
        // setList then rebinds all rows so the previously chosen icon clears.
        holder.itemView.setOnClickListener {
            for (i in 0 until itemlist.size) {
                itemlist[i].isDanSelect=false
            }
            itemlist[position].isDanSelect=true
            setList(itemlist)
        }
    }
}
