/*
 * Shows questionnaire options as a multiple-choice list. Each row's icon is activated when its
 * isDuoSelect flag is true, and tapping a row flips that flag for that option alone.
 */
package com.project.courses.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.QuestionNaireBean
import com.project.courses.R

class DuoXuanAdapter(layoutResId: Int, var itemList: MutableList<QuestionNaireBean.ListBean>) :
    BaseQuickAdapter<QuestionNaireBean.ListBean, BaseViewHolder>(
        layoutResId, itemList
    ) {

    fun setList(itemlist: MutableList<QuestionNaireBean.ListBean>) {
        this.itemList = itemlist
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, bean: QuestionNaireBean.ListBean) {
        val position = holder.adapterPosition
        holder.setText(R.id.item_tv_name, bean.opContent.toString())
        holder.itemView.findViewById<ImageView>(R.id.icon_A).isActivated= bean.isDuoSelect
        // The position is taken at bind time. After the toggle, setList rebinds every row so the
        // icon matches the new flag, while the other options keep their state.
        holder.itemView.setOnClickListener {
            itemList[position].isDuoSelect=!itemList[position].isDuoSelect
            setList(itemList)
        }
    }
    interface OnSelectListener {
        fun onItemSelected(v: View?, position: Int, selected: Boolean)
    }
    var listener: OnSelectListener? = null
}
