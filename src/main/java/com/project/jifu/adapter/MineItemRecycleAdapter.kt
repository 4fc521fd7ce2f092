/*
 * Shows a list of MineitemModel entries inflated from fragment_mine_item, each an icon with a
 * label, and passes row taps to the caller's OnItemClickListener. The adapter itself is the click
 * listener for every row. onBindViewHolder stores the row index in the item view's tag, and
 * onClick reads it back.
 */
package com.project.jifu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.project.base.bean.MineitemModel
import com.project.jifu.R

import kotlinx.android.extensions.LayoutContainer

class MineItemRecycleAdapter(
    val context: Context,
    val items: MutableList<MineitemModel>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MineItemRecycleAdapter.MineQuestionViewHolder>(), View.OnClickListener {


    interface OnItemClickListener {
        fun onItemClick(view: View,position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onClick(v: View) {
        // The cast depends on the Int tag written during binding. A view that never went through
        // onBindViewHolder would fail here. Each rebind refreshes the tag, so a recycled view
        // reports the index it was last bound to.
        val position = v.tag as Int
        onItemClickListener.onItemClick(v,position)
    }

    override fun onBindViewHolder(holder: MineQuestionViewHolder, i: Int) {
        val item = items[i]
        holder.containerView.findViewById<ImageView>(R.id.iv_image).setImageResource(item.icon)
        holder.containerView.findViewById<TextView>(R.id.tv_item).text = item.itemName

        holder.itemView.tag = i
        holder.itemView.setOnClickListener(this) // 设置监听器
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MineQuestionViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_mine_item, viewGroup, false)
        return MineQuestionViewHolder(view)
    }

    /**
     * LayoutContainer exposes the inflated row as containerView, which the binding code uses for
     * its findViewById lookups.
     */
    class MineQuestionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
