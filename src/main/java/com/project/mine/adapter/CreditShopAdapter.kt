/*
 * Binds shop items to rows. Each row loads the item picture through the shared Glide helper, which
 * uses a color resource as its placeholder, and shows the item name and price as text.
 */
package com.project.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.GlideUtils
import com.project.mine.R
import com.project.mine.bean.MineBean

class CreditShopAdapter(layoutResId: Int, data: MutableList<MineBean>) :
    BaseQuickAdapter<MineBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MineBean) {
        GlideUtils.getInstance().loadTransformedImage(
            context, item.shopItemPicture,
            holder.getView(R.id.iv_img), 4, R.color.color_f5
        )

        // The price is shown through toString, with no unit or formatting added.
        holder.setText(R.id.tv_name, item.itemName)
            .setText(R.id.tv_fenshu, item.itemPrice.toString())

    }
}
