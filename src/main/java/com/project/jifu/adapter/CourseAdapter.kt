/*
 * Lists course columns, one row per CourseBeanItem. Each row gets the column name as a header, an
 * icon chosen by that name, and a nested two-column grid of the column's children rendered by
 * ChildAdapter. A single shared childList serves as scratch space during each bind, and the nested
 * adapter receives its own copy of it. setList swaps the whole data set and redraws every row.
 */
package com.project.jifu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.base.bean.Child
import com.project.base.bean.CourseBeanItem
import com.project.base.view.MyGridLayoutDecoration
import com.project.jifu.R
import kotlinx.android.extensions.LayoutContainer

class CourseAdapter(private val context: Context, courseList: List<CourseBeanItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var courseList: List<CourseBeanItem>
    private val childList: MutableList<Child> = mutableListOf()

    init {
        this.courseList = courseList
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position and a nested grid is never rebound for a different column.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /*
     * 创建ViewHolder，声明一个内部类
     * */
    inner class GroupViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun getItemCount(): Int {
        return courseList.size
    }

    /*
     * 进行数据绑定
     * */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupHolder = holder as GroupViewHolder
        //组数据大标题的设置
        groupHolder.containerView.findViewById<TextView>(R.id.header)
            .setText(courseList.get(position).columnName)
        // Icons match on exact column names; any other name leaves the icon as the layout or an
        // earlier bind set it.
        when (courseList.get(position).columnName) {
            "直播" -> {
                groupHolder.containerView.findViewById<ImageView>(R.id.iv_item_icon)
                    .setImageResource(R.mipmap.icon_course_zhibo)
            }
            "产品课堂" -> {
                groupHolder.containerView.findViewById<ImageView>(R.id.iv_item_icon)
                    .setImageResource(R.mipmap.icon_course_chanpin)
            }
            "技术课堂" -> {
                groupHolder.containerView.findViewById<ImageView>(R.id.iv_item_icon)
                    .setImageResource(R.mipmap.icon_course_jishu)
            }
            "职场有料" -> {
                groupHolder.containerView.findViewById<ImageView>(R.id.iv_item_icon)
                    .setImageResource(R.mipmap.icon_course_zhichangyouliao)
            }
            "考证现场" -> {
                groupHolder.containerView.findViewById<ImageView>(R.id.iv_item_icon)
                    .setImageResource(R.mipmap.icon_course_kaozheng)
            }
        }

        //给列表item中的recyclerview设置adapter
        if (childList.size != 0) {
            childList.clear()
        }
        childList.addAll(courseList.get(position).childList)

        // When a column has no children, the nested RecyclerView gets no new adapter or layout
        // manager on this bind.
        if (childList.size != 0) {
            val childAdapter = ChildAdapter(R.layout.item_list_child, childList.toMutableList(), courseList.get(position).columnType)
            var gridLayoutManager: GridLayoutManager =
                GridLayoutManager(context, 2)
            var itemDecoration = groupHolder.containerView.findViewById<RecyclerView>(R.id.rv_child).getItemDecorationCount()
            // Adding the divider only when none exists stops a rebound holder from stacking one
            // more decoration on each bind.
            if (itemDecoration == 0){
                groupHolder.containerView.findViewById<RecyclerView>(R.id.rv_child)
                    .addItemDecoration(MyGridLayoutDecoration(context, R.color.color_dc))
            }
            groupHolder.containerView.findViewById<RecyclerView>(R.id.rv_child).layoutManager = gridLayoutManager
            groupHolder.containerView.findViewById<RecyclerView>(R.id.rv_child).adapter = childAdapter
        }
    }


    /*
     * 创建ViewHolder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //加载组布局并返回。
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_group, parent, false)
        return GroupViewHolder(view);
    }

    /*
     * 这个方法，提供了给外部更新数据的接口
     * */
    fun setList(courseList: List<CourseBeanItem>) {
        // Stores the reference without copying it, so later changes to the caller's list show
        // after the next notify.
        this.courseList = courseList
        //更新数据
        notifyDataSetChanged()
    }

}
