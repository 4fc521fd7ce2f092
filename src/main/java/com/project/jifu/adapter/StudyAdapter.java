/*
 * Binds CourseAllBean items to course rows: cover image, name, labels, update time, click count
 * and lecturer nickname. The image goes through the GlideUtils loader that checks the context
 * first; every other field is set straight from the bean on each bind.
 */
package com.project.jifu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jifu.R;
import com.project.base.bean.CourseAllBean;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;

import java.util.List;

public class StudyAdapter extends BaseQuickAdapter<CourseAllBean, BaseViewHolder> {

    public StudyAdapter(int layoutResId, @Nullable List<CourseAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseAllBean item) {
        GlideUtils.getInstance().loadImageIfContextValid(this.getContext(),item.getCourseImg(),(ImageView) helper.itemView.findViewById(R.id.iv_img));
        helper.setText(R.id.tv_name,item.getCourseName());
        // Labels are set only when non-null, with commas turned into bars, so "A,B" shows as
        // "A|B".
        if (item.getLabelName() != null) {
            helper.setText(R.id.tv_level, item.getLabelName().replace(",", "|"));
        }

        // updateTime goes through Long.valueOf and is formatted to the minute.
        helper.setText(R.id.tv_time,DataUtils.formatDateMinute(Long.valueOf(item.getUpdateTime())));
        helper.setText(R.id.tv_count_people,item.getClickCount()+"人在学");
        helper.setText(R.id.tv_people,"讲师："+item.getNickname());
    }
}
