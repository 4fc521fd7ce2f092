/*
 * Binds one coupon per row: its amount, spend threshold, title, validity text, usable range and
 * description, then picks the usable or unusable look. convert chooses the state: a used coupon
 * comes first, then an expired one, and otherwise the coupon is usable. applyCouponStyle then sets
 * visibility and colours for that state.
 */
package com.project.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.base.utils.DataUtils;
import com.project.mine.R;
import com.project.mine.bean.CouponListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//我的优惠券
public class MyCouponsAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout; data may be null.
     */
    public MyCouponsAdapter(int layoutResId, @Nullable List<CouponListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CouponListBean couponListBean) {
        // A whole amount is shown without its decimal part. Example: 10.0 is not greater than 10,
        // so "10" is shown, while 9.5 is greater than 9 and shows "9.5".
        baseViewHolder.setText(R.id.tv_price, String.valueOf(couponListBean.getPrice() > ((int) couponListBean.getPrice()) ? (Object) couponListBean.getPrice() : (Object) ((int) couponListBean.getPrice())));
        if (couponListBean.getThreshold() > 0) {
            // The threshold uses the same whole-number rule inside the format string, so 100.0 is
            // shown as 100; a threshold of 0 or less takes the else branch instead.
            baseViewHolder.setText(R.id.tv_threshold, String.format("满%s元可用", String.valueOf(couponListBean.getThreshold() > ((int) couponListBean.getThreshold()) ? (Object) couponListBean.getThreshold() : (Object) ((int) couponListBean.getThreshold()))));
        } else {
            baseViewHolder.setText(R.id.tv_threshold, "无门槛");
        }
        baseViewHolder.setText(R.id.tv_title, couponListBean.getTitle());

        // 1：永久有效
        if (couponListBean.getIsHaveEndSigh() == 1) {
            baseViewHolder.setText(R.id.tv_endtime, String.format("有效期 %s", "永久"));
        } else {
            // Any value other than 1 shows the formatted end time.
            baseViewHolder.setText(R.id.tv_endtime, String.format("有效期至 %s", DataUtils.formatDate(couponListBean.getEndtime())));
        }

        // Only a value of 1 gives the first label; every other value gives the second.
        if (couponListBean.getVisableRange() == 1) {
            baseViewHolder.setText(R.id.tv_visable_range, "全场通用");
        } else {
            baseViewHolder.setText(R.id.tv_visable_range, "部分可用");
        }

        // Used is checked before expired, so a coupon that is both shows the used icon.
        if (couponListBean.getIsUsed() == 1) {
            //已使用
            applyCouponStyle(baseViewHolder, false);
            baseViewHolder.setImageResource(R.id.iv_coupons_status, R.mipmap.icon_coupons_used);
        } else {
            if (couponListBean.getIsExpired() == 1) {
                //已过期
                applyCouponStyle(baseViewHolder, false);
                baseViewHolder.setImageResource(R.id.iv_coupons_status, R.mipmap.icon_coupons_overdue);
            } else {
                // No status icon is set here, because the usable style hides that view.
                applyCouponStyle(baseViewHolder, true);
            }
        }
        // replaceAll takes a regex, in which '#' is a plain character, so "a#b" shows as two
        // lines.
        baseViewHolder.setText(R.id.tv_details, couponListBean.getCouponDesc().replaceAll("#", "\n"));
    }

    //优惠券是否可用样式
    private void applyCouponStyle(BaseViewHolder baseViewHolder, boolean canUse) {
        // Both branches set every visibility and colour, so a reused holder never keeps the
        // previous coupon's look. setGone(id, true) hides the view, and false shows it.
        if (canUse) {
            baseViewHolder.setGone(R.id.iv_coupons_status, true);
            baseViewHolder.setGone(R.id.tv_to_use, false);
            baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#FF382E"));
            baseViewHolder.setTextColor(R.id.tv_price_unit, Color.parseColor("#FF382E"));
            baseViewHolder.setTextColor(R.id.tv_threshold, Color.parseColor("#666666"));
            baseViewHolder.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
            baseViewHolder.setTextColor(R.id.tv_endtime, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_visable_range, Color.parseColor("#666666"));
        } else {
            // Unusable coupons show the status icon, hide the to-use view, and give all six text
            // views one shared colour.
            baseViewHolder.setGone(R.id.iv_coupons_status, false);
            baseViewHolder.setGone(R.id.tv_to_use, true);
            baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_price_unit, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_threshold, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_title, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_endtime, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_visable_range, Color.parseColor("#CCCCCC"));
        }
    }
}
