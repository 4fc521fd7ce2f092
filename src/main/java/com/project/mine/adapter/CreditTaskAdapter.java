/*
 * Binds credit tasks by showing the name, the credit with a "+" prefix, and exactly one of the
 * complete or incomplete markers.
 */
package com.project.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.mine.R;
import com.project.mine.bean.CreditTaskBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreditTaskAdapter extends BaseQuickAdapter<CreditTaskBean, BaseViewHolder> {
    public CreditTaskAdapter(int layoutResId, @Nullable List<CreditTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CreditTaskBean creditTaskBean) {
        baseViewHolder.setText(R.id.tv_task_name, creditTaskBean.getName());
        baseViewHolder.setText(R.id.tv_task_credit, "+" + creditTaskBean.getCredit());
        // Any finish count of 1 or more counts as complete, and 0 or below shows incomplete.
        // setGone(id, true) hides the view.
        if (creditTaskBean.getIsHasFinish() >= 1) {
            baseViewHolder.setGone(R.id.tv_incomplete, true);
            baseViewHolder.setGone(R.id.tv_complete, false);
        } else {
            baseViewHolder.setGone(R.id.tv_incomplete, false);
            baseViewHolder.setGone(R.id.tv_complete, true);
        }
        // The task named "新手注册" (newcomer registration) always shows as complete. This check must
        // stay after the one above so that it overrides it.
        if (TextUtils.equals("新手注册", creditTaskBean.getName())) {
            baseViewHolder.setGone(R.id.tv_incomplete, true);
            baseViewHolder.setGone(R.id.tv_complete, false);
        }
    }
}
