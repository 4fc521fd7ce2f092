package com.project.base.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.R
import com.project.base.bean.DynamicDataItem
import com.project.base.utils.AppUtil
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.Arrays

class CircleDynamicAdapter(
    itemlist: List<DynamicDataItem>?,
    val viewType: Int,
) : BaseQuickAdapter<DynamicDataItem, BaseViewHolder>(R.layout.circle_item_img, itemlist as MutableList<DynamicDataItem>?),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DynamicDataItem) {
        // In view types 1 and 2 the divider is hidden above the first row only, so the list does
        // not open with a line.
        if ((viewType == 1 || viewType == 2) && holder.position == 0) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
        val ivPrise = holder.itemView.findViewById<ImageView>(R.id.iv_prise)
        val tvComment = holder.itemView.findViewById<TextView>(R.id.tv_comment)
        // The mask keeps the first three and everything from index 9, so an 11-digit number shows
        // as 3 digits, six stars, then the last 2.
        if (AppUtil.isChinaMobileNumber(item.nickname)) {
            // Mask the middle digits of a phone-number nickname
            holder.setText(
                R.id.tv_people_name,
                "${item.nickname.substring(0, 3)}******${item.nickname.substring(9)}"
            )
        } else {
            holder.setText(R.id.tv_people_name, item.nickname)
        }
        GlideUtils.getInstance().loadPlaceholderImage(
            context,
            item.headimg,
            holder.itemView.findViewById<ImageView>(R.id.iv_img),
            R.color.color_f5
        )
        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.createTime))
        if (2 == item.type) {
            holder.getView<LinearLayout>(R.id.ll_topic).visibility = View.VISIBLE
            holder.setText(R.id.tv_topic, item.title)
        } else {
            holder.getView<LinearLayout>(R.id.ll_topic).visibility = View.GONE
        }
        // The comment text is hidden when empty, and otherwise reset, so a recycled row never
        // keeps an old value.
        if (TextUtils.isEmpty(item.dtHtPlDesc)) {
            tvComment.visibility = View.GONE
        } else {
            tvComment.visibility = View.VISIBLE
            tvComment.text = item.dtHtPlDesc
        }
        holder.setText(R.id.tv_praise_count, AppUtil.formatCount(item.praiseCnt))
        holder.setText(R.id.tv_comment_count, AppUtil.formatCount(item.commentCnt))
        // The liked state sets both the icon and the count colour, and the else branch resets both
        // because holders are recycled.
        if (item?.isPraise == 1) {
            ivPrise.setImageResource(R.mipmap.icon_prise_list)
            holder.setTextColor(R.id.tv_praise_count, Color.parseColor("#0F75EF"))
        } else {
            ivPrise.setImageResource(R.mipmap.icon_unprise_list)
            holder.setTextColor(R.id.tv_praise_count, Color.parseColor("#AFB9CC"))
        }
        val gridrecyclerView =
            holder.itemView.findViewById<View>(R.id.rv_grid_img) as RecyclerView
        if (!TextUtils.isEmpty(item.dtHtPlPic)) {
            gridrecyclerView.visibility = View.VISIBLE
            // The picture field is one comma-separated string, so "a,b" gives two cells and a
            // trailing comma yields an empty entry.
            var propertys = Arrays.asList(*item.dtHtPlPic.split(",".toRegex()).toTypedArray())
            val adapter =
                CircleItemImgAdapter(R.layout.item_circle_childimg, propertys)
            // A new three-column grid and a new adapter are attached each time this row is bound.
            gridrecyclerView.layoutManager = GridLayoutManager(context, 3)
            gridrecyclerView.adapter = adapter
            // Nested scrolling is off so the inner grid does not take scroll gestures from the
            // outer list.
            gridrecyclerView.isNestedScrollingEnabled = false
        } else {
            gridrecyclerView.visibility = View.GONE
        }
    }


}
