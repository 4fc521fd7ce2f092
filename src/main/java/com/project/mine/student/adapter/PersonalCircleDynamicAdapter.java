/*
 * Binds each personal dynamic into the given layout: nickname, text, relative time, thumb and
 * comment counts, and the avatar with a placeholder colour while it loads.
 */
package com.project.mine.student.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MinePersonalDyBean;

import java.util.List;

/**
 * A user's dynamics on the personal page: author, text, time and counts, with the "more" mark.
 */
public class PersonalCircleDynamicAdapter extends BaseQuickAdapter<MinePersonalDyBean, BaseViewHolder> {

    public PersonalCircleDynamicAdapter(int layoutResId, List<MinePersonalDyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MinePersonalDyBean item) {
        holder.setText(R.id.tv_people_name, item.getNickname());
        holder.setText(R.id.tv_content, item.getDtHtDesc());
        // DataUtils turns the raw creation time into relative text instead of showing the
        // timestamp.
        holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.getCreateTime()));
        // The counts are converted to strings so they show as text and are not taken as a
        // string-resource id.
        holder.setText(R.id.tv_prise, String.valueOf(item.getThumbCount()));
        holder.setText(R.id.tv_comment, String.valueOf(item.getPlCount()));
        GlideUtils.getInstance().loadPlaceholderImage(getContext(), item.getHeadimg(),
                (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
    }
}
