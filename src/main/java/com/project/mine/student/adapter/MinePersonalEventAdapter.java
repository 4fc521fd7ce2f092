/*
 * Shows the user's event entries (MineBean) through BaseQuickAdapter, with eventList shared with
 * the base adapter by setList. Each row shows the title, a "活动时间:" line with the raw begin time,
 * and the first picture of the event.
 */
package com.project.mine.student.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.app.MyApp;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import java.util.Arrays;
import java.util.List;

public class MinePersonalEventAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public List<MineBean> eventList;

    public MinePersonalEventAdapter(int layoutResId, @Nullable List<MineBean> data) {
        super(layoutResId, data);
        eventList = data;
    }

    /**
     * Updates eventList and hands the same list to the base adapter, which draws the rows from it.
     */
    public void setList(List<MineBean> list) {
        this.eventList = list;
        setNewInstance(list);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineBean item) {
        // The picture view is looked up directly because the helper is only used here to set text.
        ImageView images = helper.itemView.findViewById(R.id.iv_img);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, "活动时间:" + item.getBeginTime());

        // QzHdDescPic holds comma-separated picture paths and only the first is loaded, e.g.
        // "a.jpg,b.jpg" loads "a.jpg"; the application context is used, not the row's.
        if (item.getQzHdDescPic() != null) {
            List<String> stringList = Arrays.asList(item.getQzHdDescPic().split(","));
            GlideUtils.getInstance().loadTransformedImage(MyApp.getInstance(), stringList.get(0), images, 4, R.color.transparent);
        }
    }

}
