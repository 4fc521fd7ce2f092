/*
 * Supplies banner pages for an MZBanner carousel: createView inflates item_banner and keeps its
 * ImageView, and onBind loads the bean's img into that cached view through GlideUtils.
 */
package com.project.jifu.activity.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.project.jifu.bean.HomeBean
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerViewHolder : MZViewHolder<HomeBean> {
    /**
     * Set only in createView, so onBind needs createView to have run on this holder first.
     */
    private var imageView: ImageView? = null

    override fun createView(context: Context?): View {
        // 返回页面布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner, null)
        imageView = view.findViewById<ImageView>(R.id.iv_mage)
        return view
    }

    override fun onBind(context: Context, position: Int, bean: HomeBean) {
        GlideUtils.getInstance().loadTransformedImage(
            context, bean.img, imageView, 8,
            R.color.color_f5
        )
    }
}
