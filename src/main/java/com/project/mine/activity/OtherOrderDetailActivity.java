/*
 * Shows the details of a paid non-course order from two intent extras: "type" and the Serializable
 * "data". Each branch fills the same five locals (name, extra line, order number, pay method and
 * pay time). The shared lines after the branch then write them to the views; the pay method's
 * label comes from CourseOrderDetailActivity.payName.
 */
package com.project.mine.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.utils.AppUtil;
import com.project.mine.R;
import com.project.mine.bean.PointOrderListBean;
import com.project.mine.bean.VipOrderListBean;

/**
 * 订单详情 of a learning-point top-up (extra "type" = "point", "data" = PointOrderListBean) or a
 * VIP order ("vip", VipOrderListBean).
 */
@Route(path = "/mine/activity/OtherOrderDetailActivity")
public class OtherOrderDetailActivity extends BaseActivity<BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_order_detail;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("订单详情");
    }

    @Override
    public void initData() {
        String name;
        String extra;
        String orderNo;
        int payMethod;
        long payTime;
        // The constant is compared first, so a missing type, or any type other than "vip", takes
        // the learning-point branch.
        if ("vip".equals(getIntent().getStringExtra("type"))) {
            VipOrderListBean bean = (VipOrderListBean) getIntent().getSerializableExtra("data");
            name = bean.getVipName();
            // The price goes through AppUtil.formatDecimal with 2 before the ￥ sign is added.
            extra = String.format("金额：￥%s", AppUtil.formatDecimal(bean.getVipPrice(), 2));
            ((TextView) findViewById(R.id.tv_order_price)).setText(bean.getIsHaveEndSigh() == 1 ? "有效期：永久"
                    : String.format("有效期：%s 至 %s", TimeUtils.millis2String(bean.getValidityStarttime()), TimeUtils.millis2String(bean.getValidityEndtime())));
            // Only the VIP branch writes tv_order_price, with its validity period; for point
            // orders that view keeps the text it already has.
            orderNo = bean.getOrderNo();
            payMethod = bean.getPayMethod();
            payTime = bean.getPayTime();
        } else {
            // For any type other than "vip", "data" must hold a PointOrderListBean, or this cast
            // throws a ClassCastException.
            PointOrderListBean bean = (PointOrderListBean) getIntent().getSerializableExtra("data");
            name = "学习点充值";
            extra = String.format("学习点：%s", bean.getLearnPoint());
            orderNo = bean.getOrderNo();
            payMethod = bean.getPayMethod();
            // payTime is epoch milliseconds and is later written with TimeUtils' default date
            // pattern.
            payTime = bean.getPayTime();
        }
        ((TextView) findViewById(R.id.tv_order_name)).setText(name);
        ((TextView) findViewById(R.id.tv_order_extra)).setText(extra);
        ((TextView) findViewById(R.id.tv_order_no)).setText(String.format("订单编号：%s", orderNo));
        ((TextView) findViewById(R.id.tv_order_pay)).setText(CourseOrderDetailActivity.payName(payMethod));
        ((TextView) findViewById(R.id.tv_order_time)).setText(String.format("支付时间：%s", TimeUtils.millis2String(payTime)));
    }

    @Override
    public void initListener() {
    }
}
