/*
 * Binds a user's course rows through BaseQuickAdapter: the image is loaded with GlideUtils'
 * transformed loader, the name is set, and three extra views are hidden on every bind.
 */
package com.project.mine.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.MyCourseListBean;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing LoadMoreModule enables BaseQuickAdapter's built-in load-more support for this
 * adapter.
 */
public class PersonalCourseAdapter extends BaseQuickAdapter<MyCourseListBean, BaseViewHolder> implements LoadMoreModule {
    public PersonalCourseAdapter(int layoutResId, @Nullable List<MyCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MyCourseListBean item) {
        // Passes 4 and a color resource to GlideUtils as its transform and placeholder arguments.
        GlideUtils.getInstance().loadTransformedImage(getContext(), item.getCourseImg(), (ImageView) holder.getView(R.id.iv_img), 4, R.color.color_f5);
        holder.setText(R.id.tv_name, item.getCourseName()); // 课程名称
        // These views are hidden on every bind, so a recycled row never shows them.
        holder.setVisible(R.id.ll_living,false);
        holder.setVisible(R.id.tv_days,false);
        holder.setVisible(R.id.tv_play,false);

    }
}
