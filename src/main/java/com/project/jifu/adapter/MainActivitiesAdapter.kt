/*
 * Binds each HomeBean to a single image view by loading item.img through GlideUtils. The view id
 * comes from the base module's R, while the color comes from this module's R.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.R
import com.project.base.utils.GlideUtils
import com.project.jifu.bean.HomeBean

class MainActivitiesAdapter : BaseQuickAdapter<HomeBean, BaseViewHolder>{

    constructor(layoutResId: Int, data: MutableList<HomeBean>) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        GlideUtils.getInstance().loadTransformedImage(context,item.img, helper.getView(R.id.iv_image), 4,com.project.jifu.R.color.color_f5)
    }
}
