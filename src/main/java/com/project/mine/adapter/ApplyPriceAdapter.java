/*
 * Renders selectable price options: each row gets the item's text, then the selected drawable and
 * text colour, or the unselected ones.
 */
package com.project.mine.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.AlwaysAllBean;
import com.project.mine.R;

import java.util.List;

public class ApplyPriceAdapter extends BaseQuickAdapter<AlwaysAllBean, BaseViewHolder> {
    public ApplyPriceAdapter(int layoutResId, @Nullable List<AlwaysAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AlwaysAllBean alwaysAllBean) {
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.itemView.findViewById(R.id.ll_price);
        TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_price);
        baseViewHolder.setText(R.id.tv_price, alwaysAllBean.getText());
        if (alwaysAllBean.isSelect()) {
            linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shixin_blue));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_fff));
            // Returning here skips the unselected styling below. Both paths set the background and
            // the colour, so a recycled row never keeps the previous item's look.
            return;
        }
        linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shixin_grey));
        textView.setTextColor(getContext().getResources().getColor(R.color.color_99));
    }
}
