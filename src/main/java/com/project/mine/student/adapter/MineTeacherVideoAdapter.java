/*
 * Binds video course rows through BaseQuickAdapter's convert, filling image, name, label, date and
 * learner count for each item.
 */
package com.project.mine.student.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineVideoBean;

import java.util.List;

public class MineTeacherVideoAdapter extends BaseQuickAdapter<MineVideoBean, BaseViewHolder> {
    public MineTeacherVideoAdapter(int layoutResId, @Nullable List<MineVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MineVideoBean item) {

        ImageView img = holder.itemView.findViewById(R.id.iv_img);
        // The image loads only when the URL is non-null.
        if (item.getCourseImg() != null){
            GlideUtils.getInstance().loadImageIfContextValid(getContext(), item.getCourseImg(), img);
        }
        // Appending an empty string turns a null name into the text "null" instead of passing
        // null.
        holder.setText(R.id.tv_name, item.getCourseName() + "");
        if (item.getCourseLabel() != null){
            // Spaces in the label become bars, for example "A B" becomes "A|B".
            String courseNames = item.getCourseLabel().replace(" ","|");
            holder.setText(R.id.tv_level, courseNames);
        }

        // The update time must be a numeric string; Long.valueOf throws NumberFormatException
        // otherwise.
        holder.setText(R.id.tv_time, DataUtils.formatDate(Long.valueOf(item.getUpdateTime())));
        holder.setText(R.id.tv_count_people, item.getLearncnt() + "人在学");
    }
}
