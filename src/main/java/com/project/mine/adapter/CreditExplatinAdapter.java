/*
 * Binds each MineBean to a row by putting its name into the item_tv_money view and its credit
 * value into the tv_credit view, with no other per-row logic.
 */
package com.project.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.mine.R;
import com.project.mine.bean.MineBean;

import java.util.List;

public class CreditExplatinAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    public CreditExplatinAdapter(int layoutResId, @Nullable List<MineBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MineBean mineBean) {
        baseViewHolder.setText(R.id.item_tv_money, mineBean.getName());
        baseViewHolder.setText(R.id.tv_credit, mineBean.getCredit());
    }
}
