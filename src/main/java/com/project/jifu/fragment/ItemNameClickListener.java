/*
 * Handles a tap on a second-level column's name. It records the row position and the column id on
 * the fragment, clears the third-level id, and then opens the event screen, the teacher screen or
 * the course list.
 */
package com.project.jifu.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.utils.AppUtil;
import com.project.jifu.activity.CourseEventActivity;
import com.project.jifu.activity.TeacherListActivity;

public class ItemNameClickListener implements View.OnClickListener {
    private final CourseColumnAdapter adapter;
    private final BaseViewHolder holder;
    private final NewCourseBeanItem item;

    public ItemNameClickListener(CourseColumnAdapter adapter, BaseViewHolder helper, NewCourseBeanItem item) {
        this.adapter=adapter;
        this.holder=helper;
        this.item=item;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtil.isFastClick()) {
            // The position is read at tap time, so a row that has moved since binding still
            // reports its current place.
            adapter.fragment.selectedSubIndex = holder.getAdapterPosition();
            adapter.fragment.courseColumnEr = item.getId() + "";
            // Cleared so the course list opens for the whole second-level column rather than for a
            // tag chosen earlier.
            adapter.fragment.courseColumn = ""; // 设置第三级分类，并启动列表页
            // Event (100) and teacher (101) columns open their own screens.
            // Every other tap ends in startCourseList.
            if (item.getColumnType() != 3) {
                if (item.getColumnType() == 100) {
                    adapter.getAdapterContext().startActivity(new Intent(adapter.getAdapterContext(), CourseEventActivity.class));
                } else if (item.getColumnType() == 101) {
                    adapter.getAdapterContext().startActivity(new Intent(adapter.getAdapterContext(), TeacherListActivity.class));
                } else {
                    adapter.fragment.startCourseList(item);
                }
            } else {
                adapter.fragment.startCourseList(item);
            }
        }
    }
}
