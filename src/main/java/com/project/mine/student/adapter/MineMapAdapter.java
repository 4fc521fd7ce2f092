/*
 * Renders the user's knowledge-map courses (MineBean) through BaseQuickAdapter, which calls
 * convert for each row with an item from mapList, the same list given to the base adapter. convert
 * fills in the image, name, label, live status, lecturer, last update time and learner count.
 * Unlike MineKnowMapAdapter it has no edit or selection mode, and it makes the live block visible
 * again whenever a status exists.
 */
package com.project.mine.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import java.util.List;

public class MineMapAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    /**
     * Same list reference the base adapter draws from.
     */
    public List<MineBean> mapList;

    public MineMapAdapter(int layoutResId, @Nullable List<MineBean> data) {
        super(layoutResId, data);
        mapList = data;
    }

    /**
     * Updates mapList and hands the same list to the base adapter, which draws the rows from it.
     */
    public void setList(List<MineBean> list) {
        this.mapList = list;
        setNewInstance(list);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MineBean item) {
        RelativeLayout live = helper.itemView.findViewById(R.id.rl_live);
        ImageView icon = helper.itemView.findViewById(R.id.iv_img);
        // A null cover skips loading.
        if (item.getCourseImg() != null) {
            GlideUtils.getInstance().loadImageIfContextValid(getContext(), item.getCourseImg(), icon);
        }

        helper.setText(R.id.tv_name, item.getCourseName() + "");
        helper.setText(R.id.tv_level, item.getLabelName());

        // The block is set visible here as well as hidden below, because BaseQuickAdapter reuses
        // row views across items.
        if (item.getLiveBroadcastStatusName() != null) {//直播状态
            live.setVisibility(View.VISIBLE);
            // The status is cast to String before the switch; codes "0" to "4" map to labels, and
            // other strings keep the old text.
            switch ((String) item.getLiveBroadcastStatusName()) {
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

        } else {
            live.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_people, "讲师：" + item.getNickname());

        // updateTime goes through formatChineseDate, as in MineKnowMapAdapter.
        helper.setText(R.id.tv_time, DataUtils.formatChineseDate(item.getUpdateTime()));

        helper.setText(R.id.tv_count_people, item.getClickCount() + "人在学");

    }

}
