/*
 * Binds exchange records, one per row: the item image, the item name, and "兑换时间：" (exchange time)
 * followed by the exchange time formatted by DataUtils as a Chinese date.
 */
package com.project.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.mine.R;
import com.project.mine.bean.MineConversionBeanItem;

import java.util.List;

public class MineCovRecordAdapter extends BaseQuickAdapter<MineConversionBeanItem, BaseViewHolder> {
    public MineCovRecordAdapter(int layoutResId, @Nullable List<MineConversionBeanItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MineConversionBeanItem mineConversionBeanItem) {
        GlideUtils.getInstance().loadTransformedImage(getContext(), mineConversionBeanItem.getImg(), (ImageView) baseViewHolder.getView(R.id.iv_img), 4, R.color.color_f5);
        baseViewHolder.setText(R.id.tv_name, mineConversionBeanItem.getName());
        // getConvertTime() is converted with Long.valueOf before DataUtils formats it.
        baseViewHolder.setText(R.id.tv_time, "兑换时间：" + DataUtils.formatChineseDate(Long.valueOf(mineConversionBeanItem.getConvertTime())));
    }
}
