/*
 * Drives a RecyclerView of course files, where each row shows the file's name, index, a type icon
 * and a type label, both picked from the coursewareTypeAll code. The caller supplies the list
 * through the constructor, setData or setDataAndNotify, and registers a click listener with
 * setOnEventListener. Row clicks are forwarded to that listener together with the row position.
 * The label text also depends on the comment mode read from ClassCommentUtils each time a row is
 * bound.
 */
package com.project.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.base.utils.ClassCommentUtils
import com.project.courses.R
import com.project.courses.bean.CourseFileBean
import kotlinx.android.extensions.LayoutContainer

class CourseFileAdapter(val context: Context, private var data: List<CourseFileBean.ListBean>) :
    RecyclerView.Adapter<CourseFileAdapter.Holder>() {
    /**
     * Declared lateinit, so setOnEventListener must run before any row is clicked, or the click
     * throws.
     */
    private lateinit var onEventListener: OnEventListener
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var view: View = LayoutInflater.from(context).inflate(
            R.layout.course_item_file,
            parent, false
        )
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data.get(position)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.name
        holder.itemView.findViewById<TextView>(R.id.tv_num).text = bean.index.toString() + ""
        // Codes 1-1 and 1-2 share one icon, as do 3-, 3-1 and 3-2. A code with no branch here,
        // such as 3-3, leaves the icon untouched.
        when (bean.coursewareTypeAll) {
            "1-1" -> holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                .setImageResource(R.drawable.icon_job)
            "1-2" -> holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                .setImageResource(R.drawable.icon_job)
            "2-" -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                    .setImageResource(R.drawable.icon_shipin)
            }
            "3-" -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                    .setImageResource(R.drawable.icon_live)
            }
            "3-1" -> holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                .setImageResource(R.drawable.icon_live)
            "3-2" -> holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                .setImageResource(R.drawable.icon_live)
            "3-4" -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                    .setImageResource(R.drawable.icon_video)
            }
            "4-" -> {
                holder.itemView.findViewById<ImageView>(R.id.iv_file_type)
                    .setImageResource(R.drawable.icon_file)
            }
        }
        // In mode 1 the label is always the bean's alias. Otherwise 2-, 3-, 3-1, 3-2 and 3-3 get
        // fixed labels, and any other code, including 3-4 and 4-, falls back to the alias.
        if (ClassCommentUtils.getCommentMode() == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_state_text).text =
                bean.coursewareTypeAlias
        } else {
            when (bean.coursewareTypeAll) {
                "2-" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_state_text).text = "微视频"
                }
                "3-" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_state_text).text = "微直播"
                }
                "3-1" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_state_text).text = "微直播"
                }
                "3-2" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_state_text).text = "微直播"
                }
                "3-3" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_state_text).text = "微直播"
                }
                else -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_state_text).text =
                        bean.coursewareTypeAlias
                }
            }
        }
        // The position captured here is the one from this bind, and the tag argument is always an
        // empty string.
        holder.itemView.setOnClickListener {
            onEventListener.onItemClick(holder.containerView, "", position)
        }
    }

    fun setOnEventListener(onEventListener: OnEventListener) {
        this.onEventListener = onEventListener
    }

    fun getData(): List<CourseFileBean.ListBean> {
        return data
    }

    /**
     * Only swaps the list; the caller must notify the adapter itself before the RecyclerView shows
     * the change.
     */
    fun setData(mainList: List<CourseFileBean.ListBean>) {
        this.data = mainList
    }

    /**
     * 刷新数据
     */
    fun setDataAndNotify(mainList: List<CourseFileBean.ListBean>) {
        this.data = mainList
        notifyDataSetChanged()
    }

    class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    interface OnEventListener {
        fun onItemClick(view: View?, tag: String?, position: Int)
    }
}
