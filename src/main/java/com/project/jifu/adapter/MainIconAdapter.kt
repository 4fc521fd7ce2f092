/*
 * Fills the home-page icon grid, giving each entry a name and an image loaded through
 * GlideUtils.loadImageIfContextValid.
 */
package com.project.jifu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.GlideUtils
import com.project.jifu.R
import com.project.jifu.bean.HomepageGonggeBean

class MainIconAdapter : BaseQuickAdapter<HomepageGonggeBean, BaseViewHolder>{

    constructor(layoutResId: Int, data: MutableList<HomepageGonggeBean>) : super(layoutResId, data) {}

    // shows at most 10 icons
    override fun getItemCount(): Int {
        // Entries past the tenth stay in data but are never bound, because the row count stops at
        // 10. With fewer than 10 entries the count is simply data.size.
        return if (data.size> 10) 10 else data.size
    }

    override fun convert(helper: BaseViewHolder, item: HomepageGonggeBean) {
        helper.setText(R.id.tv_home1,item.name)
        GlideUtils.getInstance().loadImageIfContextValid(context, item.img, helper.getView(R.id.iv_home1))
    }
}
