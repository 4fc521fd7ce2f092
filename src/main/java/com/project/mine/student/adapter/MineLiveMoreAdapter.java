/*
 * Renders live-course entries (HomeLiveBean) with BaseQuickAdapter, which calls convert once for
 * each row it shows. setList keeps liveList and the base adapter's data pointing at the same list
 * and redraws. Each row gets the cover image when one is present, the name, label, a text for the
 * live-status code, lecturer, formatted creation time and a learner count.
 */
package com.project.mine.student.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.HomeLiveBean;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;

import java.util.List;

public class MineLiveMoreAdapter extends BaseQuickAdapter<HomeLiveBean, BaseViewHolder> {

    /**
     * Same list reference the base adapter draws from, kept for outside access.
     */
    public List<HomeLiveBean> liveList;

    public MineLiveMoreAdapter(int layoutResId, @Nullable List<HomeLiveBean> data) {
        super(layoutResId, data);
        liveList = data;
    }

    /**
     * The base adapter takes the same list, so the rows are drawn from it.
     */
    public void setList(List<HomeLiveBean> list) {
        this.liveList = list;
        setNewInstance(list);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, HomeLiveBean item) {
        ImageView icon = helper.itemView.findViewById(R.id.iv_img);

        // No image request is made when the cover is null.
        if (item.getCourseImg() != null) {
            GlideUtils.getInstance().loadImageIfContextValid(getContext(), item.getCourseImg(), icon);
        }

        // Appending "" turns a null name into the text "null".
        helper.setText(R.id.tv_name, item.getCourseName() + "");
        helper.setText(R.id.tv_level, item.getCourseLabelName());

        // The codes "0" to "4" pick a status label, and other codes leave the previous text in
        // place.
        switch (item.getLiveBroadcastStatus()) {
            case "0":
                helper.setText(R.id.tv_live, "暂无直播");
                break;
            case "1":
                helper.setText(R.id.tv_live, "等待直播");
                break;
            case "2":
                helper.setText(R.id.tv_live, "正在直播");
                break;
            case "3":
                helper.setText(R.id.tv_live, "直播结束");
                break;
            case "4":
                helper.setText(R.id.tv_live, "直播回放");
                break;
            default:
                break;
        }

        helper.setText(R.id.tv_people, "讲师：" + item.getLecturerName());

        // Formats createTime with formatDate, while the map adapters format updateTime with
        // formatChineseDate.
        helper.setText(R.id.tv_time, DataUtils.formatDate(item.getCreateTime()));

        helper.setText(R.id.tv_count_people, item.getClickCount() + "人在学");

    }

}
