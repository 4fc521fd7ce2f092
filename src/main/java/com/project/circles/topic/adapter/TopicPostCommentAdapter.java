/*
 * Fills each comment row by handing the comment's text, user status, anonymity value, nickname,
 * avatar, time and user id to one shared binder.
 */
package com.project.circles.topic.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.ClassCommentUtils;
import com.project.circles.bean.QzHtPlDetailsListBean;

import java.util.List;

/** Comments of a topic post, with the deleted-user and anonymous states. */
public class TopicPostCommentAdapter extends BaseQuickAdapter<QzHtPlDetailsListBean, BaseViewHolder> {
    /**
     * The row layout comes from the caller and must contain the views the shared binder sets.
     */
    public TopicPostCommentAdapter(int layoutResId, List<QzHtPlDetailsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QzHtPlDetailsListBean item) {
        // The user id is turned into text with String.valueOf before it is handed over.
        ClassCommentUtils.bindCommentItem(getContext(), holder, item.getDtHtPlDesc(), item.getUserStatus(),
                item.getCryptonym(), item.getNickname(), item.getHeadimg(), item.getCreateTime(),
                String.valueOf(item.getUserId()));
    }
}
