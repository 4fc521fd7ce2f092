/*
 * Binds invited users, showing each nickname and avatar and falling back to a gray header drawable
 * for the image; nicknames that look like mobile numbers are partly masked.
 */
package com.project.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.utils.AppUtil
import com.project.base.utils.GlideUtils
import com.project.mine.R
import com.project.mine.bean.MineMyInvitationBean

class MyInvitationAdapter(layoutResId: Int) :
    BaseQuickAdapter<MineMyInvitationBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MineMyInvitationBean) {

        // A matching nickname keeps its first three characters and everything from index 9 on,
        // with six asterisks in between. For example, "13812345678" becomes "138******78".
        if (AppUtil.isChinaMobileNumber(item.nickname)) {
            //手机号昵称中间打码
            val name = item.nickname.substring(0, 3) + "******" + item.nickname.substring(9)
            holder.setText(R.id.tv_name, name)
        } else {
            holder.setText(R.id.tv_name, item.nickname)
        }

        GlideUtils.getInstance().loadPlaceholderImage(
            context, item.headimg,
            holder.getView(R.id.iv_img), R.drawable.icon_gray_header
        )
    }
}
