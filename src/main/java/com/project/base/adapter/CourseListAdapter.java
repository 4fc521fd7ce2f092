/*
 * Binds each course to one base_item_course_list row: name, a cover with corner radius 4, learner
 * count and a price label. It also shows a lecturer line, which is hidden when type is 2.
 */
package com.project.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.R;
import com.project.base.bean.CourseListBean;
import com.project.base.utils.GlideUtils;

import java.util.List;

/**
 * Course rows: cover, name, lecturer, learners and price. Type 2 is a lecturer's own page, where
 * the lecturer name is left out.
 */
public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    private final int type;

    public CourseListAdapter(List<CourseListBean> data, int type) {
        super(R.layout.base_item_course_list, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseListBean bean) {
        holder.setText(R.id.tv_course_name, bean.getCourseName());
        GlideUtils.getInstance().loadRoundImage(getContext(), bean.getCourseImg(), (ImageView) holder.getView(R.id.iv_course), 4);
        // The lecturer row is gone only when type is 2; every other type shows it, and its text is
        // set either way.
        holder.setGone(R.id.tv_lecturer, type == 2);
        holder.setText(R.id.tv_lecturer, "讲师：" + bean.getLecturerName());
        holder.setText(R.id.tv_learn_count, bean.getLearncnt() + "人在学");
        // Shows 免费 when isFree is 1 or the price is zero or below; otherwise it shows two
        // decimals, so 12.5 becomes ￥12.50.
        holder.setText(R.id.tv_price, bean.isFree() == 1 || bean.getPrice() <= 0 ? "免费" : "￥" + String.format("%.2f", bean.getPrice()));
    }
}
