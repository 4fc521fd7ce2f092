/*
 * Renders each event row with its title, begin time, the first picture as a cover, and a label for
 * its audit state.
 */
package com.project.circles.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.app.MyApp;
import com.project.base.utils.GlideUtils;
import com.project.circles.R;
import com.project.circles.bean.CircleDataBean;

import java.util.Arrays;
import java.util.List;

public class MineEventAdapter extends BaseQuickAdapter<CircleDataBean, BaseViewHolder> {
    /**
     * Set by the constructor and by setList. convert works on the item that the base adapter
     * passes in.
     */
    public List<CircleDataBean> dataList;

    public MineEventAdapter(int layoutResId, @Nullable List<CircleDataBean> data) {
        super(layoutResId, data);
        this.dataList = data;
    }

    /**
     * Replaces the stored reference and redraws every row.
     */
    public void setList(List<CircleDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CircleDataBean item) {
        ImageView iv_img = helper.itemView.findViewById(R.id.iv_img);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, "活动时间:" + item.getBeginTime());
        if (item.getQzHdDescPic() != null) {
            // Only the first comma-separated entry is used, so "a.jpg,b.jpg" shows a.jpg. An empty
            // string still splits into one empty entry, so indexing [0] does not throw.
            String img = item.getQzHdDescPic().split(",")[0];
            List<String> imgList = Arrays.asList(img);
            GlideUtils.getInstance().loadTransformedImage(MyApp.getInstance(), imgList.get(0), iv_img, 4, R.color.color_f5);
        }
        TextView tv_state = helper.itemView.findViewById(R.id.tv_state);
        // An auditState of 0 shows the under-review label, 1 clears the label, and 2 shows the
        // rejected label.
        int type = item.getAuditState();
        if (type == 0) {
            tv_state.setText("审核中");
        } else if (type == 1) {
            tv_state.setText("");
        } else if (type == 2) {
            tv_state.setText("未通过");
        }
    }

}
