/*
 * Renders each topic row as a hashtag title with view and post counts. The counts are shown only
 * when the topic's audit state is approved.
 */
package com.project.circles.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.circles.R;
import com.project.circles.bean.CircleDataBean;

import java.util.List;

public class MineTopicFindAdapter extends BaseQuickAdapter<CircleDataBean, BaseViewHolder>  {
    /**
     * Set by the constructor and by setList. convert works on the item that the base adapter
     * passes in.
     */
    public List<CircleDataBean> dataList;

    public MineTopicFindAdapter(int layoutResId, @Nullable List<CircleDataBean> data) {
        super(layoutResId, data);
        this.dataList = data;
    }

    /**
     * Replaces the stored list reference and redraws all rows.
     */
    public void setList(List<CircleDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CircleDataBean item) {
        TextView tv_browse = helper.itemView.findViewById(R.id.tv_browse);
        TextView tv_invitation =  helper.itemView.findViewById(R.id.tv_invitation);
        // For a title of "travel", the tag reads "#travel".
        helper.setText(R.id.tv_tag, "#" + item.getTitle());
        helper.setText(R.id.tv_browse, item.getLlCount() + "次浏览");
        helper.setText(R.id.tv_invitation, item.getPlCount() + "篇帖子");
        TextView tv_state = helper.itemView.findViewById(R.id.tv_state);
        int type = item.getAuditState();
        // The state view is optional in the layout. Without it, the counts keep their layout
        // visibility and no label is set.
        if (tv_state != null) {
            // State 0 (under review) and state 2 (rejected) show a label and hide both counts;
            // state 1 clears the label and shows them. Each branch sets visibility explicitly
            // because a recycled row may have been bound in another state.
            if (type == 0) {
                tv_state.setText("审核中");
                tv_browse.setVisibility(View.GONE);
                tv_invitation.setVisibility(View.GONE);
            } else if (type == 1) {
                tv_state.setText("");
                tv_browse.setVisibility(View.VISIBLE);
                tv_invitation.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                tv_state.setText("未通过");
                tv_browse.setVisibility(View.GONE);
                tv_invitation.setVisibility(View.GONE);
            }
        }
    }
}
