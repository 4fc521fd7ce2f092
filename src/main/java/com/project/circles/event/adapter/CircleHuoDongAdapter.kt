/*
 * Binds each circle event row: its title, its start time behind a label and, when it has pictures,
 * the first picture loaded through GlideUtils with a placeholder color.
 */
package com.project.circles.event.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.app.MyApp
import com.project.base.utils.GlideUtils
import com.project.circles.R
import com.project.circles.bean.CircleEventBean

/**
 * 圈子 活动 adapter
 */

class CircleHuoDongAdapter(layoutResId: Int, data: MutableList<CircleEventBean>) :
    BaseQuickAdapter<CircleEventBean, BaseViewHolder>(layoutResId, data) {

  /**
   * An item with no picture has its image view cleared.
   */
  override fun convert(helper: BaseViewHolder, item: CircleEventBean) {
    helper.setText(R.id.tv_name, item.title)
    helper.setText(R.id.tv_time, "活动时间:${item.beginTime}")
    val img = item.qzHdDescPic
    if (img != null) {
      // qzHdDescPic holds a comma-separated list, and only the first entry is loaded, e.g.
      // "a.jpg,b.jpg" shows a.jpg.
      val imgs = img.split(",".toRegex())
      GlideUtils.getInstance()
          .loadTransformedImage(
              MyApp.getInstance(), imgs[0],
              helper.getView<ImageView>(R.id.iv_img), 4, R.color.color_f5
          )
    } else {
      // Clearing matters because view holders are recycled, so otherwise a previous row's picture
      // would stay on screen.
      helper.getView<ImageView>(R.id.iv_img).setImageDrawable(null)
    }
  }

}
