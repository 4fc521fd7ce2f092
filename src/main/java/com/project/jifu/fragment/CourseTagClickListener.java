/*
 * Handles a tap on a third-level tag. It records the row position and the row's and the tag's
 * column ids on the fragment, then either opens a separate screen or starts the course list. The
 * tag item is read back from the flow layout's adapter by position, so that adapter must hold the
 * list the row was bound with.
 */
package com.project.jifu.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.NewCourseBeanItem;
import com.project.base.utils.AppUtil;
import com.project.jifu.activity.CourseEventActivity;
import com.project.jifu.activity.TeacherListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final CourseColumnAdapter adapter;
    private final BaseViewHolder holder;
    private final NewCourseBeanItem item;
    private final TagFlowLayout tagLayout;

    public CourseTagClickListener(CourseColumnAdapter adapter, BaseViewHolder helper, NewCourseBeanItem item, TagFlowLayout flowLayout) {
        this.adapter=adapter;
        this.holder=helper;
        this.item=item;
        this.tagLayout=flowLayout;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Taps that AppUtil reports as fast clicks are dropped entirely, and no fragment state
        // changes.
        if (!AppUtil.isFastClick()) {
            // The position is read at tap time rather than captured at bind, so it reflects where
            // the row is now.
            adapter.fragment.selectedSubIndex = holder.getAdapterPosition();
            // Ids become strings by concatenation; for example, id 42 gives "42".
            adapter.fragment.courseColumnEr = item.getId() + "";
            NewCourseBeanItem courseBeanItem = (NewCourseBeanItem) tagLayout.getAdapter().getItem(position);
            adapter.fragment.courseColumn = courseBeanItem.getId() + ""; // 设置第三级分类，并启动列表页
            // Tag types 100 and 101 open the event and teacher screens only under a row of column
            // type 3. Under any other row, a tag of type 100 or 101 still goes to startCourseList.
            if (item.getColumnType() == 3) {
                if (courseBeanItem.getColumnType() == 100) {
                    adapter.getAdapterContext().startActivity(new Intent(adapter.getAdapterContext(), CourseEventActivity.class));
                } else if (courseBeanItem.getColumnType() == 101) {
                    adapter.getAdapterContext().startActivity(new Intent(adapter.getAdapterContext(), TeacherListActivity.class));
                } else {
                    // Repeats the assignment made above. startCourseList reads courseColumnEr and
                    // courseColumn, so both must be set before the call.
                    adapter.fragment.courseColumnEr = item.getId() + "";
                    adapter.fragment.startCourseList(courseBeanItem);
                }
            } else {
                adapter.fragment.courseColumnEr = item.getId() + "";
                adapter.fragment.startCourseList(courseBeanItem);
            }
        }
        // The result is false on every path, including dropped fast clicks.
        return false;
    }
}
