package com.project.courses.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.CourseListBean;
import com.project.courses.R;

import java.util.List;

/**
 * The courses of a column: item type 1 is a course, 2 a news notice (the list screens set the
 * type from courseType); each row shows the name, the lecturer and the price or "免费".
 */
public class CourseColumAdapter extends BaseMultiItemQuickAdapter<CourseListBean, BaseViewHolder> {

    public CourseColumAdapter(List<CourseListBean> data) {
        super(data);
        // Both item types use one layout and differ only in whether the price is visible.
        addItemType(1, R.layout.item_course_colum);
        addItemType(2, R.layout.item_course_colum);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean item) {
        holder.setText(R.id.tv_course_name, item.getCourseName());
        // A missing lecturer shows as an empty line rather than the text "null".
        holder.setText(R.id.tv_lecturer, item.getLecturerName() == null ? "" : item.getLecturerName());
        holder.setGone(R.id.tv_price, item.getItemType() == 2);
        // isFree 1 shows 免费; any other value shows the price, e.g. 20 shows ¥20. The text is set
        // even when type 2 hides the view.
        holder.setText(R.id.tv_price, item.isFree() == 1 ? "免费" : "¥" + item.getPrice());
    }
}
