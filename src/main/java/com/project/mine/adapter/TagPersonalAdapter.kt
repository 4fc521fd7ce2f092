/*
 * A BaseAdapter for interest tags. Each tag name sits in a TextView styled blue with the theme
 * color when isSelect is true, and grey otherwise. Rows are recycled through a ViewHolder kept in
 * each view's tag. A tap does not change selection here; it passes the position and current
 * isSelect to InterestActivity.instance.initListener. updateData swaps the list and redraws, while
 * setData swaps it without notifying.
 */
package com.project.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.project.base.bean.NameIdBean
import com.project.mine.R
import com.project.mine.activity.InterestActivity

// 个人中心--标签
class TagPersonalAdapter(mContext: Context, private var data: List<NameIdBean>) : BaseAdapter() {
    val mContext: Context = mContext
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The position is used as the id, so ids follow the slot, not the tag, when the data changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        // Inflates only when no recycled view is given. Because the parent passed is null, the
        // layout root's own layout params are not applied.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.mine_tag2_layout, null)
            holder = ViewHolder()
            holder.tvTag = view.findViewById<View>(R.id.tag_tv) as TextView
            holder.inear_item = view.findViewById<View>(R.id.inear_item) as LinearLayout
            view.tag = holder
        } else {
            view = convertView
            // A recycled view already carries the holder set in the branch above.
            holder = view.tag as ViewHolder
        }
        holder.tvTag.text = data[position].name
        //标签选中修改背景
        if (data[position].isSelect) {
            holder.tvTag.setBackgroundResource(R.drawable.bg_kong_interest_blue)
            holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.ThemeColor))
        } else {
            holder.tvTag.setBackgroundResource(R.drawable.bg_kong_interest_grey)
            holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_848B99))
        }

        //点击监听
        holder.tvTag.setOnClickListener { InterestActivity.instance.initListener(position, data[position].isSelect) }
        return view
    }

    fun updateData(mData: List<NameIdBean>) {
        data = mData
        notifyDataSetChanged()
    }

    fun getData(): List<NameIdBean> {
        return data
    }

    /**
     * No notifyDataSetChanged here, so visible rows keep their old content until something else
     * redraws the list.
     */
    fun setData(mData: List<NameIdBean>) {
        data = mData
    }

    class ViewHolder {
        lateinit var tvTag: TextView
        lateinit var inear_item: LinearLayout
    }
}
