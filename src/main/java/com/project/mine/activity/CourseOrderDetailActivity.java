/*
 * Shows one order's name, number, amounts, payment method and time from the serialized bean that
 * the caller passes in the intent; nothing is fetched. The intent's type decides which bean class
 * the data is cast to, and both branches feed the same show method.
 */
package com.project.mine.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseViewModel;
import com.project.base.utils.AppUtil;
import com.project.mine.R;
import com.project.mine.bean.CourseOrderListBean;
import com.project.mine.bean.LiveOrderListBean;

/**
 * 订单详情 of a course order (extra "type" = "course", "data" = CourseOrderListBean) or a live
 * order ("live", LiveOrderListBean), as the order lists hand them over.
 */
@Route(path = "/mine/activity/CourseOrderDetailActivity")
public class CourseOrderDetailActivity extends BaseActivity<BaseViewModel> {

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
        // Any type other than "live", including a missing extra, is read as a course order, so the
        // data extra must hold the bean class that matches the type for the cast to succeed.
        if ("live".equals(getIntent().getStringExtra("type"))) {
            LiveOrderListBean bean = (LiveOrderListBean) getIntent().getSerializableExtra("data");
            show(bean.name, bean.orderNo, bean.price, bean.couponPrice, bean.actualPrice, bean.payType, bean.payTime);
        } else {
            CourseOrderListBean bean = (CourseOrderListBean) getIntent().getSerializableExtra("data");
            show(bean.getCourseName(), bean.getOrderNo(), bean.getPrice(), bean.getCouponPrice(), bean.getActualPrice(),
                    bean.getPayType(), bean.getPayTime());
        }
    }

    /**
     * Amounts are formatted to two decimals by AppUtil.formatDecimal, and payTime is read as epoch
     * milliseconds by TimeUtils.millis2String. For example, actualPrice 9.9 with payType 2 gives
     * 实付：￥, then the two-decimal amount, then （微信支付）.
     */
    private void show(String name, String orderNo, double price, double couponPrice, double actualPrice, int payType, long payTime) {
        ((TextView) findViewById(R.id.tv_order_name)).setText(name);
        ((TextView) findViewById(R.id.tv_order_no)).setText(String.format("订单编号：%s", orderNo));
        ((TextView) findViewById(R.id.tv_order_price)).setText(String.format("商品金额：￥%s", AppUtil.formatDecimal(price, 2)));
        ((TextView) findViewById(R.id.tv_order_extra)).setText(String.format("优惠券：-￥%s", AppUtil.formatDecimal(couponPrice, 2)));
        ((TextView) findViewById(R.id.tv_order_pay)).setText(String.format("实付：￥%s（%s）", AppUtil.formatDecimal(actualPrice, 2), payName(payType)));
        ((TextView) findViewById(R.id.tv_order_time)).setText(String.format("支付时间：%s", TimeUtils.millis2String(payTime)));
    }

    /** payType/payMethod of an order: 1 learning points, 2 WeChat, 3 Alipay. */
    static String payName(int payType) {
        // Static and package-visible, so it needs no instance. Any code outside 1 to 3, such as 0
        // or 4, maps to 其他.
        switch (payType) {
            case 1:
                return "学习点支付";
            case 2:
                return "微信支付";
            case 3:
                return "支付宝支付";
            default:
                return "其他";
        }
    }

    @Override
    public void initListener() {
    }
}
