/*
 * Binds one record per row: picture, item name, price, and creation time formatted to the minute.
 * It then sets a label and two icons from the record's fetch way and order status. All output goes
 * to views found in the row's layout.
 */
package com.project.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.app.MyApp;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineComPanyBean;

import java.util.List;

public class CreditRecordAdapter extends BaseQuickAdapter<MineComPanyBean, BaseViewHolder> {
    public CreditRecordAdapter(int layoutResId, @Nullable List<MineComPanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MineComPanyBean mineComPanyBean) {
        ImageView ivIsFinish = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_is_finish);
        ImageView ivDelete = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_delete);
        TextView tvGetInfo = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_get_info);
        GlideUtils.getInstance().loadTransformedImage(MyApp.getInstance(), mineComPanyBean.getPictureUrl(), (ImageView) baseViewHolder.getView(R.id.iv_img), 4, R.color.color_f5);
        // Prefixing the price with "" turns it into text, so setText shows the number rather than
        // treating an int as a string resource id.
        baseViewHolder.setText(R.id.tv_name, mineComPanyBean.getItemName()).setText(R.id.tv_fenshu, "" + mineComPanyBean.getItemPrice()).setText(R.id.tv_time, DataUtils.formatDateMinute(Long.valueOf(mineComPanyBean.getCreateTime())));
        int orderStatus = mineComPanyBean.getOrderStatus();
        // Fetch way 1 labels the row "自提信息" (pickup information) and fetch way 2 labels it "物流信息"
        // (logistics information). In both, statuses 2 and 3 hide the finish and delete icons and
        // status 4 shows them. Any other fetch way or status leaves the label and icons as the
        // recycled view last had them.
        if (mineComPanyBean.getFetchWay() == 1) {
            if (orderStatus == 2) {
                tvGetInfo.setText("自提信息");
                ivIsFinish.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            } else if (orderStatus == 3) {
                tvGetInfo.setText("自提信息");
                ivIsFinish.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tvGetInfo.setText("自提信息");
                ivIsFinish.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
            }
        } else if (mineComPanyBean.getFetchWay() == 2) {
            if (orderStatus == 2) {
                tvGetInfo.setText("物流信息");
                ivIsFinish.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            } else if (orderStatus == 3) {
                tvGetInfo.setText("物流信息");
                ivIsFinish.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tvGetInfo.setText("物流信息");
                ivIsFinish.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
