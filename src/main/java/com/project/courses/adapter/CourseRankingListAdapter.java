/*
 * Binds rows for ranking lists in one of three modes, fixed by the viewType given to the
 * constructor rather than chosen per item. Mode 1 casts each item to CourseRankingListBean and
 * fills a course card with a rank badge, comma-separated tags, prices and a flag icon. Modes 2 and
 * 3 cast to StudyDataAllBean and show a person's avatar, name and rank decoration. Mode 2 ranks by
 * getSort, and mode 3 ranks by getNo and masks phone-number nicknames. Every item in the data list
 * must be of the bean type for the current mode, or convert throws ClassCastException.
 */
package com.project.courses.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.bean.CourseRankingListBean;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import com.project.courses.R;
import com.project.courses.bean.StudyDataAllBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class CourseRankingListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Mode selector read on every convert call; values other than 1, 2 or 3 leave rows unbound,
     * because convert then matches no branch.
     */
    public int viewType;

    public CourseRankingListAdapter(int layoutId, @Nullable List<T> data, int viewType) {
        super(layoutId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(final BaseViewHolder holder, T item) {
        if (viewType == 1) {
            CourseRankingListBean bean = (CourseRankingListBean) item;
            // Course cover with corner radius 4 and a transparent placeholder.
            GlideUtils.getInstance().loadTransformedImage(getContext(), bean.getCourseImg(),
                    (ImageView) holder.getView(R.id.iv_img), 4,
                    R.color.transparent);
            // Ranks 1 to 3 get their own badge backgrounds; any other value, including 0 or
            // negatives, falls to the fourth badge.
            int sort = bean.getSort();
            holder.setText(R.id.tv_rank, String.valueOf(sort));

            if (sort == 1) {
                holder.setBackgroundResource(R.id.tv_rank, R.mipmap.bg_course_rank_1);
            } else if (sort == 2) {
                holder.setBackgroundResource(R.id.tv_rank, R.mipmap.bg_course_rank_2);
            } else if (sort == 3) {
                holder.setBackgroundResource(R.id.tv_rank, R.mipmap.bg_course_rank_3);
            } else {
                holder.setBackgroundResource(R.id.tv_rank, R.mipmap.bg_course_rank_4);
            }
            holder.setText(R.id.tv_name, bean.getCourseName());

            // Holders are recycled, so both branches set the name's line count and the tag row's
            // visibility; skipping either would leak state from the row bound before.
            if (bean.getCourseLabel() != null) {
                ((TextView) holder.getView(R.id.tv_name)).setLines(1);
                holder.setGone(R.id.flv_flowlayout, false);
                final TagFlowLayout flowLayout = holder.getView(R.id.flv_flowlayout);
                // Labels are trimmed only at the ends and split on commas, so " a, b " yields the
                // tags "a" and " b"; an empty label string still yields one empty tag.
                flowLayout.setAdapter(new TagAdapter<String>(bean.getCourseLabel().trim().split(",")) {
                    @Override
                    public View getView(FlowLayout parent, int position, String value) {
                        // Each tag inflates its own TextView without attaching it, leaving
                        // placement to the flow layout.
                        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_teacher_label, flowLayout, false);
                        tv.setText(value);
                        return tv;
                    }
                });
            } else {
                ((TextView) holder.getView(R.id.tv_name)).setLines(2);
                holder.setGone(R.id.flv_flowlayout, true);
            }
            // Price is shown with a yuan sign and two decimals; later branches may overwrite this
            // text with the free label.
            holder.setText(R.id.tv_price, "￥" + AppUtil.formatDecimal(bean.getPrice(), 2));
            ((TextView) holder.getView(R.id.tv_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The struck-out field shows getPreferentialPrice only when it is above zero; zero or
            // negative values clear it.
            if (bean.getPreferentialPrice() > 0) {
                holder.setText(R.id.tv_old_price, "￥" + AppUtil.formatDecimal(bean.getPreferentialPrice(), 2));
            } else {
                holder.setText(R.id.tv_old_price, "");

            }

            // Click count followed by the people-studied suffix.
            holder.setText(R.id.tv_count_people, bean.getClickCnt() + " 人学过");
            //判断是否需要显示vip抢课标签
            if (bean.getIsPanicBuying() == 1) {//属于抢课
                if (bean.getVipPanic() == 1) {
                    holder.setImageResource(R.id.iv_flag, R.mipmap.course_lits_vip_flag_2);
                    holder.setVisible(R.id.iv_flag, true);
                } else {
                    // Panic-buying items that are not VIP panic items show the free label in place
                    // of the price.
                    holder.setText(R.id.tv_price, "免费");
                }

            } else {
                // Free courses hide both the flag and the struck-out price and show the free
                // label, so any flag choice below is skipped.
                if (bean.getIsFree() == 1) {
                    holder.setVisible(R.id.iv_flag, false);
                    holder.setVisible(R.id.tv_old_price, false);
                    holder.setText(R.id.tv_price, "免费");
                } else {
                    holder.setVisible(R.id.iv_flag, true);
                    holder.setVisible(R.id.tv_old_price, true);
                    // For paid courses, getIsVipFree selects the flag: 0 shows flag_2, 2 shows
                    // flag_1, and 1 or any other value hides it.
                    switch (bean.getIsVipFree()) {
                        case 0:
                            holder.setImageResource(R.id.iv_flag, R.mipmap.course_lits_vip_flag_2);
                            holder.setVisible(R.id.iv_flag, true);
                            break;
                        case 1:
                            holder.setVisible(R.id.iv_flag, false);
                            break;
                        case 2:
                            holder.setImageResource(R.id.iv_flag, R.mipmap.course_lits_vip_flag_1);
                            holder.setVisible(R.id.iv_flag, true);
                            break;
                        default:
                            holder.setVisible(R.id.iv_flag, false);
                            break;
                    }
                }

            }
            // Runs after all the branches above, so for panic-buying items the rush flag replaces
            // whatever image they set and forces the flag visible.
            if (bean.getIsPanicBuying() == 1) {//属于抢课优先级高
                holder.setImageResource(R.id.iv_flag, R.mipmap.course_rush_flag);
                holder.setVisible(R.id.iv_flag, true);
            }
        } else if (viewType == 2) {
            // Avatar with corner radius 4 over a color_f5 placeholder.
            StudyDataAllBean bean = (StudyDataAllBean) item;
            GlideUtils.getInstance().loadTransformedImage(getContext(), bean.getHeadimg(),
                    (ImageView) holder.getView(R.id.iv_img), 4, R.color.color_f5);
            // The setters chain because each returns the holder; appending "" turns the int sort
            // into text.
            holder.setText(R.id.tv_name, bean.getNickname()).
                    setText(R.id.tv_count_1, bean.getLabelName()).
                    setText(R.id.tv_people, bean.getRemark()).setText(R.id.tv_left_sort1, bean.getSort() + "");
            ImageView ivSort = holder.itemView.findViewById(R.id.iv_sort);
            ImageView ivBgBlue = holder.itemView.findViewById(R.id.iv_bg_blue);
            RelativeLayout rlBgBlue = holder.itemView.findViewById(R.id.rl_bg_blue);
            LinearLayout llBg = holder.itemView.findViewById(R.id.ll_bg_ranking);

            int sort = bean.getSort();
            // The ranking container is made visible on every bind, whatever the rank.
            llBg.setVisibility(View.VISIBLE);
            // Ranks 1 to 3 show a medal image and hide ivBgBlue; 4 and 5 use the blue background;
            // any other rank uses the grey one, so sort 7 gets grey.
            if (sort == 1) {
                ivSort.setVisibility(View.VISIBLE);
                ivBgBlue.setVisibility(View.GONE);//灰色伪背景
                ivSort.setImageResource(R.mipmap.ranking_teacher_first);
            } else if (sort == 2) {
                ivSort.setVisibility(View.VISIBLE);
                ivBgBlue.setVisibility(View.GONE);//灰色伪背景
                ivSort.setImageResource(R.mipmap.ranking_teacher_second);
            } else if (sort == 3) {
                ivSort.setVisibility(View.VISIBLE);
                ivBgBlue.setVisibility(View.GONE);//灰色伪背景
                ivSort.setImageResource(R.mipmap.ranking_teacher_three);
            } else if (sort == 4 || sort == 5) {
                ivSort.setVisibility(View.GONE);
                ivBgBlue.setVisibility(View.VISIBLE);
                rlBgBlue.setVisibility(View.VISIBLE);//蓝色伪背景
                // Background drawable rounded with radius 10 on the top corners only.
                GlideUtils.getInstance().loadTransformedResource(getContext(),
                        R.mipmap.course_bgranking_blue, ivBgBlue, 10, RoundedCornersTransformation.CornerType.TOP);
            } else {
                ivSort.setVisibility(View.GONE);
                ivBgBlue.setVisibility(View.VISIBLE);
                rlBgBlue.setVisibility(View.VISIBLE);//灰色伪背景
                GlideUtils.getInstance().loadTransformedResource(getContext(),
                        R.mipmap.course_bgranking_grey, ivBgBlue, 10, RoundedCornersTransformation.CornerType.TOP);
            }


        } else if (viewType == 3) {//个人信息
            StudyDataAllBean bean = (StudyDataAllBean) item;
            // Masking keeps the first 3 and the last 2 characters: "13812345678" becomes
            // "138******78". This relies on isChinaMobileNumber only passing strings of at least 9
            // characters, or substring(9) throws.
            if (AppUtil.isChinaMobileNumber(bean.getNickname())) {
                // Only nicknames that pass isChinaMobileNumber are masked; all others are shown as
                // stored.
                String name = bean.getNickname();
                String name3 = name.substring(0, 3);
                String name9 = name.substring(9);
                String name_res = name3 + "******" + name9;
                holder.setText(R.id.tv_mine_name, name_res);
            } else {
                holder.setText(R.id.tv_mine_name, bean.getNickname());
            }
            // Credit and rank number are turned into text the same way as in mode 2.
            holder
                    .setText(R.id.tv_mine_fenshu, bean.getCredit() + "")
                    .setText(R.id.tv_left_sort1, bean.getNo() + "");
            ImageView ivImg = holder.itemView.findViewById(R.id.item_iv_img);
            ImageView ivSort = holder.itemView.findViewById(R.id.iv_sort);
            ImageView ivBgBlue = holder.itemView.findViewById(R.id.iv_bg_blue);
            // The context is cast to Activity, so in this mode the list must sit in a view whose
            // context is an Activity, or the cast throws.
            GlideUtils.getInstance().loadImageForActivity((Activity) getContext(),
                    bean.getHeadimg(), ivImg, R.color.color_f5);

            RelativeLayout rlBgBlue = holder.itemView.findViewById(R.id.rl_bg_blue);
            // Same rank tiers as mode 2, but keyed on getNo. Here the whole rlBgBlue container is
            // toggled, and the background radius is 5.
            int no = bean.getNo();
            if (no == 1) {
                ivSort.setVisibility(View.VISIBLE);
                rlBgBlue.setVisibility(View.GONE);//灰色伪背景
                ivSort.setImageResource(R.mipmap.ranking_teacher_first);
            } else if (no == 2) {
                ivSort.setVisibility(View.VISIBLE);
                rlBgBlue.setVisibility(View.GONE);//灰色伪背景
                ivSort.setImageResource(R.mipmap.ranking_teacher_second);
            } else if (no == 3) {
                ivSort.setVisibility(View.VISIBLE);
                rlBgBlue.setVisibility(View.GONE);//灰色伪背景
                ivSort.setImageResource(R.mipmap.ranking_teacher_three);
            } else if (no == 4 || no == 5) {
                ivSort.setVisibility(View.GONE);
                rlBgBlue.setVisibility(View.VISIBLE);//蓝色伪背景
                GlideUtils.getInstance().loadTransformedResource(getContext(),
                        R.mipmap.course_bgranking_blue, ivBgBlue, 5, RoundedCornersTransformation.CornerType.TOP);
            } else {
                ivSort.setVisibility(View.GONE);
                rlBgBlue.setVisibility(View.VISIBLE);//灰色伪背景
                GlideUtils.getInstance().loadTransformedResource(getContext(),
                        R.mipmap.course_bgranking_grey, ivBgBlue, 5, RoundedCornersTransformation.CornerType.TOP);
            }


        }

    }

    /**
     * The id is just the position, so ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
