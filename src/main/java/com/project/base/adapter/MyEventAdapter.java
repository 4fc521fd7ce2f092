/*
 * Binds each event's title, start time, address and cover image to a row. It picks a status badge
 * by comparing the current clock with the event's start and end times.
 */
package com.project.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.R;
import com.project.base.bean.EventBean;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;

import java.util.List;

/**
 * @description：赛事
 */
public class MyEventAdapter extends BaseQuickAdapter<EventBean, BaseViewHolder> {
    public List<EventBean> eventList;

    public MyEventAdapter(int layoutResId, @Nullable List<EventBean> data) {
        super(layoutResId, data);
        this.eventList = data;
    }


    public void setList(List<EventBean> data) {
        eventList = data;
        // setNewInstance swaps the base adapter's data so convert receives the new items, while
        // eventList keeps a reference to the same list.
        setNewInstance(data);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EventBean item) {

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, DataUtils.formatMonthDayTime(item.getStarttime()));
        helper.setText(R.id.tv_ads, " · " + item.getAddress());
        GlideUtils.getInstance().loadTransformedImage(getContext(), item.getImg(), helper.getView(R.id.iv_img), 4, R.color.color_f5);
        long startTime = item.getStarttime();
        long endTime = item.getEndtime();
        // 当前时间 如果是比开始时间小 判定为预约中  比结束时间大为 已结束   大于开始时间 小于结束时间为进行中
        long currentTime = System.currentTimeMillis();
        ImageView ivImg = helper.itemView.findViewById(R.id.iv_right);
        // Times are compared with System.currentTimeMillis(), so they must be epoch milliseconds.
        // Both bounds are exclusive: with start 1000 and end 2000, a clock of exactly 2000 is
        // neither running nor finished and gets the reservation badge.
        if (currentTime > startTime && currentTime < endTime) {
            ivImg.setImageResource(R.mipmap.bg_jinxing);
        } else if (currentTime > endTime) {
            ivImg.setImageResource(R.mipmap.bg_finish);
        } else {
            ivImg.setImageResource(R.mipmap.bg_yuyue);
        }
    }
}
