/*
 * Binds one search-result bean to a row. The fields are chosen by the listType given at
 * construction, not per item, so one adapter instance shows a single kind of result and its layout
 * must match that type.
 */
package com.project.circles.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.circles.R;
import com.project.circles.bean.CircleSearchBean;

import java.util.List;

/**
 * Circle search results: listType 1 dynamics (circle_item_img), 2 topics (circle_item_topic_find),
 * 3 events (item_circle_huodong). The "more" menu shows on every row.
 */
public class CircleSearchAdapter extends BaseQuickAdapter<CircleSearchBean, BaseViewHolder> {
    private final int listType;
    private final String userId;

    public CircleSearchAdapter(int layoutResId, List<CircleSearchBean> data, int listType, String userId) {
        super(layoutResId, data);
        this.listType = listType;
        this.userId = userId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CircleSearchBean item) {
        if (listType == 1) {
            // A cryptonym of 1 hides the author: the name becomes 匿名发布, and the avatar is the
            // placeholder color even when a head image exists.
            boolean anonymous = item.getCryptonym() == 1;
            holder.setText(R.id.tv_people_name, anonymous ? "匿名发布" : item.getNickname());
            holder.setText(R.id.tv_time, DataUtils.formatRelativeTime(item.getCreateTime()));
            holder.setText(R.id.tv_comment, item.getDtHtDesc());
            holder.setText(R.id.tv_praise_count, String.valueOf(item.getThumbCount()));
            holder.setText(R.id.tv_comment_count, String.valueOf(item.getPlCount()));
            // Rows of this kind show neither the topic label nor the image grid of the shared
            // layout.
            holder.setGone(R.id.ll_topic, true);
            holder.setGone(R.id.rv_grid_img, true);
            // The image is set in both branches, so a recycled row never keeps an earlier result's
            // avatar.
            if (!anonymous && !TextUtils.isEmpty(item.getHeadimg())) {
                GlideUtils.getInstance().loadPlaceholderImage(getContext(), item.getHeadimg(), (ImageView) holder.getView(R.id.iv_img), R.color.color_f5);
            } else {
                holder.setImageResource(R.id.iv_img, R.color.color_f5);
            }
        } else if (listType == 2) {
            holder.setText(R.id.tv_tag, "#" + item.getTitle());
            holder.setText(R.id.tv_browse, item.getViewCnt() + "次浏览");
            holder.setText(R.id.tv_invitation, item.getCommentCnt() + "篇帖子");
        } else {
            holder.setText(R.id.tv_name, item.getTitle());
            holder.setText(R.id.tv_time, "活动时间：" + item.getBeginTime() + " - " + item.getEndTime());
            String pics = item.getQzHdDescPic();
            if (!TextUtils.isEmpty(pics)) {
                // The picture field is a comma-separated list and only its first entry is shown:
                // "a.jpg,b.jpg" loads a.jpg.
                GlideUtils.getInstance().loadTransformedImage(getContext(), pics.split(",")[0], (ImageView) holder.getView(R.id.iv_img), 4, R.color.color_f5);
            } else {
                holder.setImageResource(R.id.iv_img, R.color.color_f5);
            }
        }
        // Only one's own rows offer the menu's delete; others get follow/report from the same button.
        holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
    }

    public String getUserId() {
        return userId;
    }
}
