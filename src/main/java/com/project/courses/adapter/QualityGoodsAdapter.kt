/*
 * Binds one of two row kinds, teacher entries or course entries, chosen by comparing the fixed
 * type to size. The item type T is cast at bind time. Images load through GlideUtils with the
 * application instance as context.
 */
package com.project.courses.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.base.app.MyApp
import com.project.base.bean.CourseAllBean
import com.project.base.bean.TeacherInfoList
import com.project.base.utils.DataUtils
import com.project.base.utils.GlideUtils
import com.project.courses.R

class QualityGoodsAdapter<T>(
    layoutResId: Int,
    private var itemList: MutableList<T>,
    val type: Int,
    val size: Int
) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, itemList) {

    override fun convert(holder: BaseViewHolder, o: T) {
        // With size 3, type 3 binds a TeacherInfoList, type 2 binds nothing, and any other type,
        // such as 0, binds a CourseAllBean. If T does not match the chosen kind, the cast throws.
        when (type) {
            size -> {
                val bean = o as TeacherInfoList
                holder.setText(R.id.tv_name, bean.nickname).setText(R.id.tv_people,
                    "   " + bean.remark
                ).setText(R.id.tv_count_1, bean.labelname)
                GlideUtils.getInstance().loadTransformedImage(
                    MyApp.getInstance(),
                    bean.headimg, holder.getView<ImageView>(R.id.iv_img), 4, R.color.color_f5
                )
            }
            size - 1 -> {

            }
            else -> {
                val bean = o as CourseAllBean

                holder.setText(R.id.tv_name, bean.courseName).setText(R.id.tv_count_people,
                    bean.clickCount.toString() + "人在学"
                ).setText(R.id.tv_time,
                    DataUtils.formatRelativeTime(bean.updateTime)
                )
                holder.setText(R.id.tv_people, bean.nickname)

                GlideUtils.getInstance().loadTransformedImage(
                    MyApp.getInstance(),
                    bean.courseImg, holder.getView<ImageView>(R.id.iv_img), 4, R.color.color_f5
                )
            }
        }

    }

    fun getItemList(): List<T> {
        return itemList
    }
    /**
     * Replaces only the list returned by getItemList and does not notify the adapter.
     */
    fun setItemList(mainList: MutableList<T>) {
        this.itemList = mainList
    }
}
