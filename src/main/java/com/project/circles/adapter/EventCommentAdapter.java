/*
 * Binds one event comment per row by passing its fields to the shared comment binder in
 * ClassCommentUtils, which fills the row's views.
 */
package com.project.circles.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.CommentsBean;
import com.project.base.utils.ClassCommentUtils;

import java.util.List;

/** Comments of a circle event, with the deleted-user and anonymous states. */
public class EventCommentAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {
    public EventCommentAdapter(int layoutResId, List<CommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentsBean item) {
        // The arguments are positional, so their order must match the binder's parameters; the
        // user id is turned into text first.
        ClassCommentUtils.bindCommentItem(getContext(), holder, item.getQzHdDesc(), item.getUserStatus(),
                item.getCryptonym(), item.getNickname(), item.getHeadimg(), item.getCreateTime(),
                String.valueOf(item.getUserId()));
    }
}
