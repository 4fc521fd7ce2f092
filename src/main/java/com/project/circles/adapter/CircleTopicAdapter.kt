/*
 * Binds topic posts to list rows. The poster's name and avatar are chosen by account status and
 * anonymity, and the more button is hidden on the signed-in user's own posts. Each row also shows
 * the tag, optional text, relative time, counts, a liked or unliked icon and a three-column grid
 * of comma-separated pictures. setList swaps the topics field and the base adapter's list
 * together. Touches on the picture grid go through TopicTouchListener, so lifting a finger there
 * clicks the row's ll_details view.
 */
package com.project.circles.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.adapter.CircleItemImgAdapter
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.circles.R
import com.project.circles.bean.TopicBean
import app.countdown.UserPrefs

/**
 * 功能描述：话题列表适配器
 */
class CircleTopicAdapter(layoutResId: Int, itemList: MutableList<TopicBean>,userId:String) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(layoutResId, itemList) {

    /**
     * setList replaces this field and the list the base adapter draws from with the same list.
     */
    var topics: MutableList<TopicBean> = itemList

    var userId: String = userId

    fun setList(itemList: MutableList<TopicBean>) {
        this.topics = itemList
        // setNewInstance makes the base adapter draw from this same list, and notifyDataSetChanged
        // then redraws every row.
        setNewInstance(itemList)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivPrise = holder.getView<ImageView>(R.id.iv_prise)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)

        //根据类型展示头像
        if(item.status==0){
            //已注销
            holder.setText(R.id.tv_people_name, "已注销")
            GlideUtils.getInstance().loadResourceForActivity(context as Activity, R.drawable.icon_unuser, holder.getView(R.id.iv_img), R.color.color_f5)
        }else{
            if(item.cryptonym==0){
                holder.setText(R.id.tv_people_name, item.nickname)
                GlideUtils.getInstance().loadImageForActivity(context as Activity, item.headimg, ivImg, R.color.color_f5)
            }else{
                holder.setText(R.id.tv_people_name, "匿名发布")
                GlideUtils.getInstance().loadResourceForActivity(context as Activity, R.drawable.icon_header_anonym, ivImg, R.color.color_f5)
            }
        }

        //更多
        if(item.userId.toString() == UserPrefs.getUserId()){
            ivMore.visibility = View.GONE
        }else{
            ivMore.visibility = View.VISIBLE
        }

        holder.setText(R.id.tv_tag, "#"+item.title) //分类
        // TextUtils.isEmpty treats null and "" alike, so the content view is hidden for both.
        if(TextUtils.isEmpty(item.dtHtPlDesc)){ //内容
            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            holder.setText(R.id.tv_content, item.dtHtPlDesc)
        }

        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.createTime)) //时间
        holder.setText(R.id.tv_praise_count, item.thumbCount.toString()) //点赞数
        holder.setText(R.id.tv_comment_count, item.plCount.toString()) //评论数

        //判断是否赞 actionType = 1点赞
        if(item.actionType == 1){
            ivPrise.setImageResource(R.mipmap.icon_prise)
        }else{
            ivPrise.setImageResource(R.mipmap.icon_unprise)
        }

        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_grid_img)

        // A picture string like "a.jpg,b.jpg" splits into two grid cells, and a null or empty
        // string hides the grid.
        if(item.dtHtPlPic!=null&&item.dtHtPlPic!=""){
            recyclerView.visibility=View.VISIBLE

            val split = item.dtHtPlPic!!.split(",")

            // A new image adapter and grid layout manager are built on every bind, so a reused row
            // never shows an earlier post's pictures.
            val topicImgAdapter = CircleItemImgAdapter(R.layout.item_circle_childimg,split)
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = topicImgAdapter

            recyclerView.setFocusableInTouchMode(false)
            recyclerView.requestFocus()
            // With nested scrolling off, the grid does not take part in the outer list's
            // scrolling.
            recyclerView.setNestedScrollingEnabled(false)

            recyclerView.setOnTouchListener(TopicTouchListener(holder))
        }else{
            recyclerView.visibility=View.GONE
        }
    }
}
