package com.project.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.R;
import com.project.base.bean.CourseListBean;
import com.project.base.utils.GlideUtils;

import java.util.List;

/**
 * A plain course list row: cover, name, lecturer, learners and price. type says which screen shows
 * it (1 recommended courses, 2 a lecturer's courses); 2 leaves the lecturer out, the page being the
 * lecturer's own.
 */
public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    private final int type;

    public CourseListAdapter(List<CourseListBean> data, int type) {
        super(R.layout.item_course_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {
        helper.setText(R.id.tv_name, item.getCourseName())
                .setText(R.id.tv_people, "讲师:" + item.getNickname())
                .setText(R.id.tv_count_people, item.getClickCount() + "人在学")
                .setText(R.id.tv_price, item.isFree() == 1 ? "免费" : "¥" + item.getPrice());
        helper.setGone(R.id.tv_people, type == 2);
        GlideUtils.getInstance().loadTransformedImage(getContext(), item.getCourseImg(), helper.getView(R.id.iv_img), 4, R.color.color_f5);
    }
}
