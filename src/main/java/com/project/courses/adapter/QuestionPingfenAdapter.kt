package com.project.courses.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.bean.QuestionNaireBean
import com.project.courses.R

/**
 * Lists one rating question's options, each showing its option text.
 */
class QuestionPingfenAdapter(layoutResId: Int, var itemList: MutableList<QuestionNaireBean.ListBean>) :
    BaseQuickAdapter<QuestionNaireBean.ListBean, BaseViewHolder>(layoutResId, itemList) {
    /**
     * Reassigned on every convert, so it only refers to the last bound row.
     */
    lateinit var tvPingfenContent: TextView

    override fun convert(holder: BaseViewHolder, list: QuestionNaireBean.ListBean) {
        tvPingfenContent = holder.itemView.findViewById(R.id.tv_pingfen_content)
        tvPingfenContent.text = list.opContent
        // A reused row shows the score stored for its option, or the hint when none is entered.
        holder.setText(R.id.tv_grade1, list.childPinfenText)
    }
}
