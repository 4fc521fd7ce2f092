/*
 * A plain RecyclerView adapter that binds each HomeLiveBean into the item_study_live_more layout
 * and opens the live detail screen through ARouter when a row is tapped. The list is held by
 * reference and replaced whole by setList. Broadcast status codes "0" to "4" map to fixed labels
 * in tv_live.
 */
package com.project.jifu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.project.base.bean.HomeLiveBean
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.jifu.R

import kotlinx.android.extensions.LayoutContainer

class StudyLiveAdapter(val context: Context, itemList: List<HomeLiveBean>) :
    RecyclerView.Adapter<StudyLiveAdapter.StudyHolder>() {

    /**
     * Starts as the constructor list; only setList replaces it, and item count and binding always
     * read the current list.
     */
    private var list: List<HomeLiveBean> = itemList

    fun setList(itemList: List<HomeLiveBean>) {
        this.list = itemList
        // A full refresh is needed because the new list may differ at any position; without it,
        // stale rows would stay on screen.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * viewType is ignored, so every row inflates the same layout whatever getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyHolder {
        return StudyHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_study_live_more, parent, false)
        )
    }


    override fun onBindViewHolder(holder: StudyHolder, position: Int) {

        var type: String
        GlideUtils.getInstance().loadImageIfContextValid(
            context, list[position].courseImg,
            holder.containerView.findViewById<ImageView>(R.id.iv_img)
        )
        holder.containerView.findViewById<TextView>(R.id.tv_name).text = list[position].courseName

        holder.containerView.findViewById<TextView>(R.id.tv_level).text = list[position].courseLabelName
        // A status outside "0" to "4" matches no branch, so tv_live is not written for that row.
        when (list[position].liveBroadcastStatus) {
            "0" -> {
                type = "暂无直播"
                holder.containerView.findViewById<TextView>(R.id.tv_live).text = type
            }
            "1" -> {
                type = "等待直播"
                holder.containerView.findViewById<TextView>(R.id.tv_live).text = type

            }
            "2" -> {
                type = "正在直播"
                holder.containerView.findViewById<TextView>(R.id.tv_live).text = type
            }
            "3" -> {
                type = "直播结束"
                holder.containerView.findViewById<TextView>(R.id.tv_live).text = type
            }
            "4" -> {
                type = "直播回放"
                holder.containerView.findViewById<TextView>(R.id.tv_live).text = type
            }
        }
        holder.containerView.findViewById<TextView>(R.id.tv_people).text = "讲师:" + list[position].lecturerName
        holder.containerView.findViewById<TextView>(R.id.tv_time).text = DataUtils.formatDateMinute(list[position].createTime)
        // The click count gets a studying suffix; for example, 12 becomes "12人在学".
        holder.containerView.findViewById<TextView>(R.id.tv_count_people).text = list[position].clickCount.toString() + "人在学"
        // On tap the listener reads list[position] and sends that row's id as courseId, with a
        // bottom slide transition.
        holder.containerView.setOnClickListener {
            ARouter.getInstance()
                .build("/courses/activitys/LiveDetailsActivity")
                .withInt("courseId", list[position].id)
                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                .navigation()
        }
        // The like icon from the shared layout is hidden for every row in this list.
        holder.containerView.findViewById<ImageView>(R.id.iv_like).visibility = View.GONE
    }

    /**
     * Item ids equal positions, so the row at position 5 reports id 5.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each row reports its own position as its view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class StudyHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
