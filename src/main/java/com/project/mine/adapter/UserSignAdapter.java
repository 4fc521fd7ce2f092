/*
 * Binds one sign-in day per row. It shows the credit as "+N" and the day as "第N天", and switches
 * the background image and credit colour on isSign. Only isSign == 1 gets the signed look; every
 * other value gets the unsigned one.
 */
package com.project.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.mine.R;
import com.project.mine.bean.UserSignInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserSignAdapter extends BaseQuickAdapter<UserSignInfoBean, BaseViewHolder> {

    public UserSignAdapter(int layoutResId, @Nullable List<UserSignInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserSignInfoBean item) {
        // %s uses the value's string form, so a credit of 5 shows as "+5".
        helper.setText(R.id.tv_credit, String.format("+%s", item.getCredit()));
        helper.setText(R.id.tv_day, String.format("第%s天", item.getDay()));
        // Image and text colour are both set in each branch, so a recycled row never keeps the
        // previous row's look.
        if (item.getIsSign() == 1) {
            helper.setImageResource(R.id.iv_background, R.mipmap.icon_user_sign);
            helper.setTextColorRes(R.id.tv_credit, R.color.white);
        } else {
            helper.setImageResource(R.id.iv_background, R.mipmap.icon_user_unsign1);
            helper.setTextColorRes(R.id.tv_credit, R.color.color_F7A515);
        }
    }
}
