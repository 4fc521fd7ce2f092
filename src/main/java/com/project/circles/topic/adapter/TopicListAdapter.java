/*
 * Marks the row whose topic id matches the chosen topic; setSelectedBean stores the choice and
 * redraws every row so the old mark is cleared.
 */
package com.project.circles.topic.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.circles.R;
import com.project.circles.bean.AllTopicListBean;

import java.util.List;

/** The topic chooser of the publish screen; the chosen topic's row is marked. */
public class TopicListAdapter extends BaseQuickAdapter<AllTopicListBean, BaseViewHolder> {
    /**
     * Compared by id, not by reference, when rows are bound.
     */
    private AllTopicListBean selected;

    public TopicListAdapter(List<AllTopicListBean> data) {
        super(R.layout.circle_item_topic_find, data);
    }

    /** The chosen topic, or null for none. */
    public void setSelectedBean(AllTopicListBean bean) {
        selected = bean;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Returns the topic id for rows inside the data, and the position itself for any position
        // past its end.
        return position < getData().size() ? getData().get(position).getId() : position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AllTopicListBean item) {
        // Because the match is by id, a row is marked even when the chosen bean is a different
        // instance with the same id.
        boolean chosen = selected != null && selected.getId() == item.getId();
        holder.setText(R.id.tv_tag, (chosen ? "✓ #" : "#") + item.getTitle());
        holder.setText(R.id.tv_browse, item.getViewCnt() + "次浏览");
        holder.setText(R.id.tv_invitation, item.getCommentCnt() + "篇帖子");
        // The more icon is hidden on every row.
        holder.setGone(R.id.iv_more, true);
    }
}
