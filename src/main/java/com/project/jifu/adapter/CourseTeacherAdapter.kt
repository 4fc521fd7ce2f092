/*
 * Shows a history grouped by day. Each outer row has a day title over a nested RecyclerView that
 * lists that day's entries through TeacherChildAdapter. The days field starts as the constructor's
 * list.
 */
package com.project.jifu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.jifu.R
import com.project.jifu.bean.TeacherHistoryBean.Days

class CourseTeacherAdapter : BaseQuickAdapter<Days, BaseViewHolder> {

    constructor(layoutIdRes: Int, data: MutableList<Days>) : super(layoutIdRes, data)

    var days: MutableList<Days>? =null

    init {
        days = data
    }

    override fun convert(helper: BaseViewHolder, item: Days) {
        // Only the first row is checked against the current date. Its title becomes a fixed label
        // when item.day equals the last five characters of DataUtils.getCurrentDate().
        if(helper.adapterPosition == 0){
            if(item.day == DataUtils.getCurrentDate().substring(DataUtils.getCurrentDate().length-5)){
                helper.setText(R.id.tv_title,"今天")
            }else{
                helper.setText(R.id.tv_title,item.day)
            }
        }else{
            helper.setText(R.id.tv_title,item.day)
        }

        // A new child adapter and layout manager are built on every bind, each time from a fresh
        // mutable copy of item.data.
        val recommendAdapter = TeacherChildAdapter(R.layout.item_text_history, item.data.toMutableList())
        val recyclerView = helper.getView<RecyclerView>(R.id.item_RecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = recommendAdapter
        recyclerView.isNestedScrollingEnabled =false

    }

    /**
     * Stores the list in days and as the adapter's data list, which rows are bound from, and refreshes.
     */
    fun setList(days: MutableList<Days>) {
        this.days = days
        setNewInstance(days)
        notifyDataSetChanged()
    }

}
