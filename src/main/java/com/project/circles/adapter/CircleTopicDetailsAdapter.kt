/*
 * Binds the comments on a topic to fixed circle_item_topic_details rows, with load-more support.
 * Each row shows the commenter's name, masked when it passes the mobile-number check, and an
 * avatar or a placeholder colour. It also shows the comment text, relative time, praise and reply
 * counts, and a praise icon and count colour chosen by isPraise. An optional three-column picture
 * grid follows. The type given at construction decides whether the first row's divider is hidden,
 * and grid touches are passed to the row itself through CommentTouchListener.
 */
package com.project.circles.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.adapter.CircleItemImgAdapter
import com.project.base.utils.AppUtil
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.circles.R
import com.project.circles.bean.TopicCommentBean

/**
 * 功能描述：评论列表适配器
 */
class CircleTopicDetailsAdapter( itemList: MutableList<TopicCommentBean>,type:Int) :
    BaseQuickAdapter<TopicCommentBean, BaseViewHolder>(R.layout.circle_item_topic_details, itemList), LoadMoreModule {

    var comments: MutableList<TopicCommentBean> = itemList

    val type:Int = type

    override fun convert(holder: BaseViewHolder, item: TopicCommentBean) {

        //判断是否是评论第一条  是的话隐藏分割线
        if(type==1||type==2){
            if(holder.position == 0){
                holder.setGone(R.id.view_line, true);
            }else{
                holder.setGone(R.id.view_line, false);
            }
        }else{
            holder.setGone(R.id.view_line, false);
        }

        val ivImg = holder.getView<ImageView>(R.id.iv_img)

        //判断用户名是不是手机号
        if(AppUtil.isChinaMobileNumber(item.nickname)){
            // For an 11-digit number such as 13800000000, the first three characters and
            // substring(9) give "138" and "00", shown as 138******00.
            val substring: String = item.nickname.substring(0,3)
            val substring1: String = item.nickname.substring(9)
            holder.setText(R.id.tv_people_name, "$substring******$substring1") //手机号隐藏中间6位
        }else{
            holder.setText(R.id.tv_people_name, item.nickname)
        }

        // With an empty avatar no load runs, so the row shows the placeholder colour instead.
        if (!TextUtils.isEmpty(item.headimg)){
            GlideUtils.getInstance().loadImageForActivity(context as Activity, item.headimg, ivImg, R.color.color_f5)
        }else{
            ivImg.setImageResource(R.color.color_f5)
        }

        holder.setText(R.id.tv_comment, item.dtHtPlDesc)
        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.createTime))
        holder.setText(R.id.tv_praise_count, item.praiseCnt.toString()) //点赞数
        holder.setText(R.id.tv_comment_count, item.commentCnt.toString()) //评论数

        // isPraise 1 gives the filled icon and a blue count, and any other value gives the
        // unfilled icon and a grey count.
        if(item.isPraise==1){
            holder.getView<ImageView>(R.id.iv_prise).setImageResource(R.mipmap.icon_prise_list)
            holder.setTextColor(R.id.tv_praise_count,Color.parseColor("#0F75EF"))
        }else{
            holder.getView<ImageView>(R.id.iv_prise).setImageResource(R.mipmap.icon_unprise_list)
            holder.setTextColor(R.id.tv_praise_count,Color.parseColor("#AFB9CC"))
        }

        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_grid_img)

        //判断是否存在图片
        if(item.dtHtPlPic!=null&&item.dtHtPlPic!=""){
            recyclerView.visibility=View.VISIBLE

            val split = item.dtHtPlPic!!.split(",")

            // The adapter and layout manager are rebuilt on each bind, so a reused row never keeps
            // an earlier comment's pictures.
            val topicImgAdapter = CircleItemImgAdapter(R.layout.item_circle_childimg,split)
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = topicImgAdapter

            recyclerView.setNestedScrollingEnabled(false)
            recyclerView.setFocusableInTouchMode(false)
            recyclerView.setFocusable(false)
            // The listener hands grid touches to the row view, so touching the pictures acts on
            // the row as well.
            recyclerView.setOnTouchListener(CommentTouchListener(holder))
        }else{
            recyclerView.visibility=View.GONE
        }
    }
}
