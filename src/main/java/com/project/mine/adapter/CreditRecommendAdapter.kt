/*
 * Binds credit records to rows, showing the record name, a credit text with "学分" shown as "积分"
 * followed by two spaces and the examine value, and the formatted creation time.
 */
package com.project.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.DataUtils
import com.project.mine.R
import com.project.mine.bean.MineBean

class CreditRecommendAdapter(layoutResId: Int, data: MutableList<MineBean>) :
    BaseQuickAdapter<MineBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MineBean) {
        //学分显示为积分
        holder.setText(R.id.item_tv_money, item.name)
            .setText(R.id.item_tv_credit, item.credit!!.replace("学分", "积分") + "  " + item.examine)
            .setText(R.id.item_tv_time, DataUtils.formatDate(item.createTime))
    }
}
