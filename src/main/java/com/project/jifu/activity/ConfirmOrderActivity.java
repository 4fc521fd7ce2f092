/*
 * Confirmation and checkout screen for one purchase, a live session, a course or a VIP membership,
 * chosen by the "type" intent extra. initView reads the matching serialized bean, fills the name,
 * image and price rows, and picks the list, VIP or panic-buy price. initData then takes the price
 * shown as the pre-coupon amount and, for paid live or course orders, loads the user's coupons.
 * Each onResume re-queries the learn-point balance, and learn-point payment can be selected only
 * when that balance covers the price. The text of tvPayPrice is the shared running total, parsed
 * back by several methods. The pay button posts an order request for the type and passes the
 * returned data to getPayBtn; PayCallback.onSuccess then posts a PaySuccess event, records points
 * for course and live purchases, and closes the screen.
 */
package com.project.jifu.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.vodplayerview.utils.FastClickUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.activity.PayBaseActivity;
import com.project.base.base.BaseActivity;
import com.project.base.bean.BLiveBean;
import com.project.base.bean.CourseDetailsBean;
import com.project.base.bean.PaySuccess;
import com.project.base.bean.VipBean;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.utils.AppUtil;
import com.project.base.utils.GlideUtils;
import app.countdown.UserPrefs;
import com.project.jifu.R;
import com.project.jifu.bean.CouponBean;
import coupon.dialog.CouponDialog;
import com.project.mine.bean.LearnPointBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单页面
 */
@Route(path = "/jifu/activity/ConfirmOrderActivity")
public class ConfirmOrderActivity extends PayBaseActivity {

    @BindView(R.id.rl_course_info)
    public LinearLayout rlCourseInfo;
    /**
     * Coupon status label: clickable only when coupons were returned, and it reads 有可用, 无可用 or
     * 已选1张 depending on the list and the selection.
     */
    @BindView(R.id.tv_is_have_coupon)
    public TextView tvIsHaveCoupon;
    /**
     * Also clicked from code in notifyPaySuccess, so an adequate balance preselects learn-point
     * payment through the normal click path.
     */
    @BindView(R.id.yue_button)
    public LinearLayout yueButton;
    @BindView(R.id.alipay_button)
    public LinearLayout alipayButton;
    @BindView(R.id.wechatpay_button)
    public LinearLayout wechatpayButton;
    @BindView(R.id.iv_course_img)
    public ImageView ivCourseImg;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_course_price_info)
    public TextView tvCoursePriceInfo;
    @BindView(R.id.ll_vip_info)
    public LinearLayout llVipInfo;
    @BindView(R.id.tv_vip_type)
    public TextView tvVipType;
    @BindView(R.id.tv_vip_info)
    public TextView tvVipInfo;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    /**
     * Amount still to pay. Its text is read back with Double.valueOf, after stripping any ￥, in
     * initView, initData, onViewClicked and the coupon handler, so it must hold a plain decimal
     * such as 79.00.
     */
    @BindView(R.id.tv_pay_price)
    public TextView tvPayPrice;
    @BindView(R.id.btn_pay)
    public TextView btnPay;
    /**
     * Filled only for vip orders, as an int cast of the price, so 99.9 shows as 99.
     */
    @BindView(R.id.tv_vip_price)
    public TextView tvVipPrice;
    @BindView(R.id.tv_yue_num)
    public TextView tvYueNum;
    /**
     * Learn-point check mark: it is hidden (GONE) while the balance is short, and updatePayChecks
     * uses its activated state to mark it as selected.
     */
    @BindView(R.id.yue_check)
    public ImageView yueCheck;
    @BindView(R.id.alipay_check)
    public ImageView alipayCheck;
    @BindView(R.id.wechatpay_check)
    public ImageView wechatpayCheck;
    /**
     * Shortfall hint, shown together with tvPayPoint whenever the balance is below the pay price;
     * INVISIBLE keeps its space when hidden.
     */
    @BindView(R.id.tv_yue_tips)
    public TextView tv_yue_tips;
    /**
     * Tapping it opens the learning-point page, and onResume refreshes the balance when the user
     * comes back.
     */
    @BindView(R.id.tv_pay_point)
    public TextView tvPayPoint;

    /**
     * Replaced in initView by the "type" extra. The expected values are live, course and vip; they
     * select pricing, coupon lookup, the order endpoint and the points reward.
     */
    public String orderType = "";
    /**
     * Only the bean matching orderType is read; the others stay null, and the pay button checks
     * for null before ordering.
     */
    public BLiveBean liveBean;
    public CourseDetailsBean courseDetails;
    public VipBean vipBean;

    // 学力储备
    public double learnPointBalance;

    // 优惠券
    public CouponDialog couponDialog;
    /**
     * Pre-coupon price, captured once in initData. Coupon discounts are always subtracted from
     * this value, so deselecting a coupon restores it and two coupons never stack.
     */
    public double originalPrice;
    /**
     * Empty means no coupon; it is sent unchanged as the couponId param of course and live orders.
     */
    public String couponId = "";

    /**
     * Null when no coupon is selected; the dialog's item click handler sets it and clears it.
     */
    public CouponBean selectedCoupon;
    //*******************************************************************************************************************************
    //返回监听生命周期
    //*******************************************************************************************************************************

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the learning-point page
        // picks up a new balance.
        notifyPaySuccess();
    }

    @Override
    public void initListener() {
    }
    //*******************************************************************************************************************************
    //初始化
    //*******************************************************************************************************************************

    @Override
    public void initView() {
        super.initView();
        // Shows the cached balance right away; notifyPaySuccess overwrites it when the server
        // replies.
        tvYueNum.setText(String.format("%s", UserPrefs.getUserLearnPoint())); // 显示用户学力储备
        // This changes only the check marks; setPayType is not called at this point.
        updatePayChecks(false, true, false); // 默认支付宝选中
        try {
            // The same string is the key of the serialized bean extra read in each case below.
            orderType = getIntent().getStringExtra("type");
            switch (orderType) {
                case "live":
                    liveBean = (BLiveBean) getIntent().getSerializableExtra(orderType);
                    if (liveBean != null) {
                        setTitleText("确认订单");
                        ivCourseImg.setVisibility(View.VISIBLE);
                        llVipInfo.setVisibility(View.GONE);
                        GlideUtils.getInstance().loadTransformedImage(getApplication(), liveBean.getLogo(), ivCourseImg, 4, R.color.transparent);
                        tvCourseName.setText(liveBean.getName());
                        // The list price is written first; the VIP and panic-buy branches below
                        // may overwrite all three price views.
                        tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                        tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                        tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));

                        //是否是会员课
                        if (UserPrefs.isVip()) {
                            // isVipFree 0 and 1 both keep the list price. 2 uses vipPrice only
                            // when 0 < vipPrice <= price; for example, price 99 and vipPrice 59
                            // give 59.00, while vipPrice 0 or 120 leaves 99.00.
                            switch (liveBean.getIsVipFree()) {
                                case 0: //非会员课
                                    break;

                                case 1: //VIP免费
                                    tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                                    tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                                    tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                                    break;

                                case 2: //VIP会员
                                    //校验会员价格大于0，并且小于等于原价
                                    if(liveBean.getVipPrice() > 0 && liveBean.getVipPrice() <= liveBean.getPrice()){
                                        tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(liveBean.getVipPrice(), 2)));
                                        tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getVipPrice(), 2)));
                                        tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getVipPrice(), 2)));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Non-VIP users always see the list price.
                            tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                            tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                            tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(liveBean.getPrice(), 2)));
                        }
                    }
                    break;

                case "course":
                    courseDetails = (CourseDetailsBean) getIntent().getSerializableExtra(orderType);
                    if (courseDetails != null) {
                        setTitleText("确认订单");
                        ivCourseImg.setVisibility(View.VISIBLE);
                        llVipInfo.setVisibility(View.GONE);
                        GlideUtils.getInstance().loadTransformedImage(getApplication(), courseDetails.getCourseImg(), ivCourseImg, 4, R.color.transparent);
                        tvCourseName.setText(courseDetails.getCourseName());
                        tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                        tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                        tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));

                        //是否是会员课
                        if (UserPrefs.isVip()) {
                            // Same rules as for live sessions: for example, price 199 and vipPrice
                            // 149 with isVipFree 2 give 149.00.
                            switch (courseDetails.isVipFree()) {
                                case 0: //非会员课
                                    break;

                                case 1: //VIP免费
                                    tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                                    tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                                    tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                                    break;

                                case 2: //VIP会员
                                    //校验会员价格大于0，并且小于等于原价
                                    if(courseDetails.getVipPrice() > 0 && courseDetails.getVipPrice() <= courseDetails.getPrice()){
                                        tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(courseDetails.getVipPrice(), 2)));
                                        tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getVipPrice(), 2)));
                                        tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getVipPrice(), 2)));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                            tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                            tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPrice(), 2)));
                        }

                        //如果是秒杀课
                        if (courseDetails.isPanicBuying() == 1) {
                            // The panic price replaces whatever the VIP block set. For example,
                            // price 99, vipPrice 59 and panic 49 become 59.00 and then 49.00.
                            // Because 59 > 49, the check below keeps 49.00.
                            tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(courseDetails.getPanicPrice(), 2)));
                            tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPanicPrice(), 2)));
                            tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getPanicPrice(), 2)));

                            //会员秒杀课
                            if (UserPrefs.isVip() && courseDetails.isVipFree() == 2) {
                                //校验会员价格大于0，并且小于等于秒杀价
                                if(courseDetails.getVipPrice() > 0 && courseDetails.getVipPrice() <= courseDetails.getPanicPrice()){
                                    // Reached only for a VIP user on an isVipFree 2 course with 0
                                    // < vipPrice <= panicPrice, such as panic 49 and vipPrice 39,
                                    // which gives 39.00.
                                    tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(courseDetails.getVipPrice(), 2)));
                                    tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getVipPrice(), 2)));
                                    tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(courseDetails.getVipPrice(), 2)));
                                }
                            }
                        }
                    }
                    break;

                case "vip":
                    // The title is set before the null check, unlike the other two cases.
                    setTitleText("结算台");
                    vipBean = (VipBean) getIntent().getSerializableExtra(orderType);
                    if (vipBean != null) {
                        ivCourseImg.setVisibility(View.GONE);
                        llVipInfo.setVisibility(View.VISIBLE);
                        tvCourseName.setText(vipBean.getName()); // 会员名称（课程名）
                        tvVipType.setText(vipBean.getName()); // 会员名称
                        tvVipInfo.setText(vipBean.getCopywriting()); // 会员描述
                        // Cast to int, so any fraction is dropped in this view only; the other
                        // price rows keep two decimals.
                        tvVipPrice.setText(String.format("%s", (int) vipBean.getPrice())); // 会员价格
                        tvCoursePriceInfo.setText(String.format("￥%s", AppUtil.formatDecimal(vipBean.getPrice(), 2))); // 会员原价
                        tvTotalPrice.setText(String.format("%s", AppUtil.formatDecimal(vipBean.getPrice(), 2))); // 会员总价
                        tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(vipBean.getPrice(), 2))); // 待支付
                    }
                    break;

                default:
                    // An unknown type leaves every price view with its layout text.
                    ToastUtils.showShort("订单信息异常，请稍候重试！");
                    break;
            }
        } catch (Exception e) {
            // Any exception while reading extras or filling views is only logged, and the balance
            // check below still runs.
            e.printStackTrace();
        }


        //判断学力是否充足
        if (learnPointBalance >= Double.valueOf(tvPayPrice.getText().toString().replace("￥", ""))) {
            // On the first pass learnPointBalance still holds its default 0, so only a pay price
            // of 0.00 gets here before the server reply.
            tv_yue_tips.setVisibility(View.INVISIBLE);
            tvPayPoint.setVisibility(View.GONE);
            yueCheck.setVisibility(View.VISIBLE);
        } else {
            tv_yue_tips.setVisibility(View.VISIBLE);
            tvPayPoint.setVisibility(View.VISIBLE);
            yueCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after initView has written the price, so originalPrice is the VIP or panic price when
     * one applies.
     */
    @Override
    public void initData() {
        //查询优惠券（课程和直播可用）
        originalPrice = Double.valueOf(tvPayPrice.getText().toString().replace("￥", ""));

        // VIP orders and free items skip the coupon lookup, so no coupon dialog is ever built for
        // them.
        if(originalPrice > 0 && !TextUtils.equals("vip", orderType)) {
            // The price is sent in Java's double form, so 79.5 is sent as "79.5" and 99 as "99.0".
            loadCoupons("" + originalPrice);
        }
    }

    //查询并更新学力储备
    private void notifyPaySuccess() {
        // Asks the server for the user's total learn points with phoneType "1". The tag lets the
        // request be cancelled by name.
        OkGo.<LzyResponse<LearnPointBean>>get(UrlPaths.getCompanyUserTotalLearnPoint)
                .params("userid", UserPrefs.getUserId())
                .params("phoneType", "1")
                .tag("getCompanyUserTotalLearnPoint")
                .execute(new JsonCallback<LzyResponse<LearnPointBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LearnPointBean>> response) {
                        // Called before parsing, so it runs even when the body below cannot be
                        // read.
                        refreshUI(true);
                        try {
                            // A null body or data throws inside this try, and the catch shows
                            // 00.00 instead.
                            learnPointBalance = response.body().data.getTotalLearnPoint();
                            tvYueNum.setText(String.format("%s", learnPointBalance + "")); // 显示用户学力储备
                            UserPrefs.saveUserLearnPoint(response.body().data.getTotalLearnPoint() + "");

                            //判断学力是否充足
                            if (learnPointBalance >= Double.valueOf(tvPayPrice.getText().toString().replace("￥", ""))) {
                                tv_yue_tips.setVisibility(View.INVISIBLE);
                                tvPayPoint.setVisibility(View.GONE);
                                yueCheck.setVisibility(View.VISIBLE);
                                // The synthetic click goes through onViewClicked, including its
                                // FastClickUtil guard and its own balance check, and then selects
                                // pay type 1.
                                yueButton.callOnClick();
                            } else {
                                tv_yue_tips.setVisibility(View.VISIBLE);
                                tvPayPoint.setVisibility(View.VISIBLE);
                                yueCheck.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // On a parse failure both the label and the cached value are set to
                            // 00.00.
                            tvYueNum.setText("00.00"); // 显示用户学力储备
                            UserPrefs.saveUserLearnPoint("00.00");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public PayCallback createPayCallback() {
        // Only onSuccess does any work; the other hooks are left empty.
        return new PayCallback() {
            @Override
            public void onStart(String orderId) {}

            @Override
            public void startAlipay(String orderId) {}

            @Override
            public void startWeChat(String orderId) {}

            @Override
            public void showError(String message) {}

            @Override
            public void showSuccess(String message) {}

            @Override
            public void finishAlipayResult(String result) {}

            @Override
            public void finishWeChatResult(String result) {}

            @Override
            public void onSuccess() {
                // The event carries orderType and is posted before the type-specific points
                // handling and finish.
                EventBus.getDefault().post(new PaySuccess(orderType));
                switch (orderType) {
                    case "course":
                        // For courses, the points record is inserted only after addUserCredit
                        // completes. Live purchases insert it right away, and VIP purchases insert
                        // none.
                        addUserCredit(UserPrefs.getUserId(), "购买课程", () -> BaseActivity.insertJiFen(UserPrefs.getUserId(), "完成一次课程购买"));
                        break;

                    case "live":
                        BaseActivity.insertJiFen(UserPrefs.getUserId(), "购买直播");
                        break;

                    case "vip":
                        // VIP purchases post the event and close without recording any points.
                        break;

                    default:
                        break;
                }

                //支付完成，关闭页面
                finish();
            }
        };
    }

    /**
     * Get优惠券列表
     *
     */
    private void loadCoupons(String price) {
        // Only onSuccess is overridden. On a failed request the coupon label keeps its layout text
        // and couponDialog stays null.
        OkGo.<LzyResponse<List<CouponBean>>>get(UrlPaths.getUserCoupon)
                .params("price", price)
                .params("userId", UserPrefs.getUserId())
                .tag("getUserCoupon")
                .execute(new JsonCallback<LzyResponse<List<CouponBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CouponBean>>> response) {
                        // A missing body or list disables the label in grey #999999.
                        if (response.body() == null || response.body().data == null) {
                            tvIsHaveCoupon.setClickable(false);
                            tvIsHaveCoupon.setText("无可用");
                            tvIsHaveCoupon.setTextColor(Color.parseColor("#999999"));
                        } else {
                            showCouponList(response.body().data);
                        }
                    }
                });
    }

    //*******************************************************************************************************************************
    //View处理
    //*******************************************************************************************************************************

    @OnClick({R.id.yue_button, R.id.alipay_button, R.id.wechatpay_button, R.id.tv_is_have_coupon, R.id.btn_pay, R.id.tv_pay_point})
    public void onViewClicked(View view) {
        // Quick repeat taps are dropped; on btn_pay this keeps one tap from creating two orders.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yue_button:
                // Learn points can be selected only when the balance covers the current pay price;
                // otherwise the tap does nothing and no message is shown.
                if (learnPointBalance >= Double.valueOf(tvPayPrice.getText().toString().replace("￥", ""))) {
                    updatePayChecks(true, false, false);
                    setPayType("1");
                }
                break;

            case R.id.alipay_button:
                // A price of 0.00 cannot go through Alipay, so the user is told to pay with learn
                // points (学点). WeChat below follows the same rule.
                if (Double.valueOf(tvPayPrice.getText().toString().replace("￥", "")) > 0) {
                    updatePayChecks(false, true, false);
                    setPayType("3");
                } else{
                    ToastUtils.showShort("请用学点支付");
                }
                break;

            case R.id.wechatpay_button:
                if (Double.valueOf(tvPayPrice.getText().toString().replace("￥", "")) > 0) {
                    updatePayChecks(false, false, true);
                    setPayType("2");
                } else{
                    ToastUtils.showShort("请用学点支付");
                }
                break;

            //点击去支付
            case R.id.btn_pay:
                // The progress dialog from the base class is dismissed in each request callback
                // below.
                if (dialog != null) {
                    dialog.show();
                }

                //判断订单类型（课程、会员、直播）
                if (TextUtils.equals("course", orderType) && courseDetails != null) {
                    // The orderType argument here is the VIP flag, "2" for VIP users and "1"
                    // otherwise, not the orderType field.
                    addCourseOrder(courseDetails.getId() + "", UserPrefs.isVip() ? "2" : "1", getPayType(), couponId);
                } else if (TextUtils.equals("vip", orderType) && vipBean != null) {
                    // VIP orders go through onPayResult and never send a coupon.
                    onPayResult(vipBean.getId() + "", getPayType());
                } else if (TextUtils.equals("live", orderType) && liveBean != null) {
                    // A live order sends the live broadcast id, the same VIP flag and the selected
                    // coupon.
                    addLiveOrder(liveBean.getLiveBroadcastId() + "", UserPrefs.isVip() ? "2" : "1", getPayType(), couponId);
                }
                break;

            // 点击查看优惠券弹框
            case R.id.tv_is_have_coupon:
                // couponDialog exists only after showCouponList received a non-empty list, so
                // otherwise this tap does nothing.
                if (couponDialog != null) {
                    couponDialog.show();
                }
                break;

            // 点击了解学力储备
            case R.id.tv_pay_point:
                // Opens the learning-point page with from=order; the balance is refreshed in
                // onResume on return.
                ARouter.getInstance()
                        .build("/mine/activity/MyLearningPointActivity")
                        .withString("from", "order")
                        .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                        .navigation();
                break;

            default:
                break;
        }
    }
    /**
     * 修改支付方式
     */
    private void updatePayChecks(boolean checkYue, boolean checkAli, boolean checkWX) {
        // Each mark is set exactly as passed; every call in this class passes exactly one true.
        yueCheck.setActivated(checkYue);
        alipayCheck.setActivated(checkAli);
        wechatpayCheck.setActivated(checkWX);
    }

    /**
     * Shows whether the learn-point balance covers payPrice; when it no longer does, the
     * selection falls back to Alipay, code "3".
     */
    private void switchPayTypeByBalance(double payPrice) {
        // When the balance covers the price, the current selection is left as it is; only the
        // short-balance branch changes it.
        if (learnPointBalance >= payPrice) {
            tv_yue_tips.setVisibility(View.INVISIBLE);
            tvPayPoint.setVisibility(View.GONE);
            yueCheck.setVisibility(View.VISIBLE);
        } else {
            tv_yue_tips.setVisibility(View.VISIBLE);
            tvPayPoint.setVisibility(View.VISIBLE);
            yueCheck.setVisibility(View.GONE);
            updatePayChecks(false, true, false);
            setPayType("3");
        }
    }

    /**
     * 显示优惠券列表
     */
    private void showCouponList(List<CouponBean> couponBeanList) {
        // A non-empty list makes the label clickable in #42464D and goes on to build the dialog.
        if (couponBeanList.size() > 0) {
            tvIsHaveCoupon.setClickable(true);
            tvIsHaveCoupon.setText("有可用");
            tvIsHaveCoupon.setTextColor(Color.parseColor("#42464D"));
        } else {
            // An empty list disables the label in #AFB9CC and returns before a dialog is built.
            tvIsHaveCoupon.setClickable(false);
            tvIsHaveCoupon.setText("无可用");
            tvIsHaveCoupon.setTextColor(Color.parseColor("#AFB9CC"));
            return;
        }

        // 弹框展示优惠券列表
        couponDialog = new CouponDialog(ConfirmOrderActivity.this, couponBeanList);
        // Each tap recomputes the price from originalPrice and then closes the dialog.
        couponDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //切换选中状态，再次点击已选项则取消选择
                if (couponDialog.getSelectedPosition() == position) {
                    couponDialog.setSelectedPosition(-1);
                    selectedCoupon = null;
                } else {
                    couponDialog.setSelectedPosition(position);
                    selectedCoupon = couponBeanList.get(position);
                }
                // Passes the same list again so the dialog redraws with the new selection.
                couponDialog.setCouponList(couponBeanList);

                //更改显示
                if (selectedCoupon != null) {
                    if (selectedCoupon.getPrice() > 0) {
                        // For example, originalPrice 99 with a 20 coupon gives 79.00, and the
                        // balance is then checked against 79.00.
                        if(originalPrice - selectedCoupon.getPrice() > 0) {
                            tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(originalPrice - selectedCoupon.getPrice(), 2)));

                            //切换支付方式（判断学力是否充足）
                            switchPayTypeByBalance(Double.valueOf(tvPayPrice.getText().toString().replace("￥", "")));
                        } else {
                            // The coupon covers the whole price, such as 50 against 30. Learn
                            // points, pay type 1, are then selected without a balance check, since
                            // nothing is left to pay.
                            tvPayPrice.setText(String.format("%s", "0.00"));

                            //切换支付方式
                            tv_yue_tips.setVisibility(View.INVISIBLE);
                            tvPayPoint.setVisibility(View.GONE);
                            yueCheck.setVisibility(View.VISIBLE);
                            updatePayChecks(true, false, false);
                            setPayType("1");
                        }
                        // The discount row shows the coupon's full value, even when it exceeds the
                        // price, such as -50.00 against a 30.00 order.
                        tvCouponPrice.setText(String.format("-%s", AppUtil.formatDecimal(selectedCoupon.getPrice(), 2)));
                        tvIsHaveCoupon.setText("已选1张");
                        // From now on the id goes with the course or live order.
                        couponId = selectedCoupon.getId() + "";
                    } else {
                        // A coupon worth 0 or less is treated as no coupon for the price and the
                        // id; selectedCoupon stays set and the pay method is not rechecked.
                        tvCouponPrice.setText(String.format("-%s", "0.00"));
                        tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(originalPrice, 2)));
                        tvIsHaveCoupon.setText("有可用");
                        couponId = "";
                    }
                } else {
                    // After deselecting, the full price returns and the pay method is checked
                    // against it.
                    tvCouponPrice.setText(String.format("-%s", "0.00"));
                    tvPayPrice.setText(String.format("%s", AppUtil.formatDecimal(originalPrice, 2)));
                    tvIsHaveCoupon.setText("有可用");
                    couponId = "";

                    //切换支付方式（判断学力是否充足）
                    switchPayTypeByBalance(originalPrice);
                }
                // Dismissed after every tap, whether it selected or cleared.
                couponDialog.dismiss();
            }
        });
    }

    /**
     * 购买课程接口
     *
     * @param courseId
     * @param orderType 是否VIP；1：非VIP；2：VIP
     * @param payType   通道；1：学力储备；2：微信支付；3：支付宝支付
     * @param couponId  优惠券ID
     */
    private void addCourseOrder(String courseId, String orderType, String payType, String couponId) {
        // Cancels any pending request with this tag, which live orders share, so only the latest
        // course or live order call stays in flight. retryCount(0) keeps a failed POST from being
        // sent again.
        OkGo.getInstance().cancelTag("addOrderPay");
        OkGo.<LzyResponse<String>>post(UrlPaths.addOrderCourse)
                .params("courseId", courseId)
                .params("userId", UserPrefs.getUserId())
                .params("orderType", orderType)
                .params("source", "1")
                .params("payType", payType)
                .params("couponId", couponId)
                .tag("addOrderPay")
                .retryCount(0)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // The returned data goes to getPayBtn with a label and code "3"; VIP
                        // orders use 2 or 4 and live orders use 5.
                        getPayBtn(response.body().data, "购买课程", "3");//购买课程
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        // Base error handling runs first, then the progress dialog is closed.
                        super.onError(response);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        response.code();
                    }
                });
    }

    /**
     * 购买会员接口
     *
     * @param vipId     会员ID
     * @param payMethod 通道；1：学力储备；2：微信支付；3：支付宝支付
     */
    private void onPayResult(String vipId, String payMethod) {
        // VIP orders use their own tag, so they do not cancel a pending course or live request.
        OkGo.getInstance().cancelTag("addOrderUserVip");
        // The channel goes out as payMethod rather than payType, and no coupon is sent.
        OkGo.<LzyResponse<String>>post(UrlPaths.addOrderUserVip)
                .params("vipId", vipId)
                .params("userId", UserPrefs.getUserId())
                .params("source", "1")
                .params("payMethod", payMethod)
                .tag("addOrderUserVip")
                .retryCount(0)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (UserPrefs.isVip()) {
                            getPayBtn(response.body().data, "购买会员", "4");   //续费会员
                        } else {
                            getPayBtn(response.body().data, "购买会员", "2");   //购买会员
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        super.onError(response);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 创建直播订单
     *
     * @param liveBroadcastId 直播ID
     * @param orderType       是否VIP；1：非VIP；2：VIP
     * @param payType         通道；1：学力储备；2：微信支付；3：支付宝支付
     * @param couponId        优惠券ID
     */
    private void addLiveOrder(String liveBroadcastId, String orderType, String payType, String couponId) {
        // Shares the "addOrderPay" tag with course orders, so starting one cancels the other.
        OkGo.getInstance().cancelTag("addOrderPay");
        OkGo.<LzyResponse<String>>post(UrlPaths.addOrderLiveBroadcast)
                .params("liveBroadcastId", liveBroadcastId)
                .params("userId", UserPrefs.getUserId())
                .params("orderType", orderType)
                .params("source", "1")
                .params("payType", payType)
                .params("couponId", couponId)
                .tag("addOrderPay")
                .retryCount(0)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Live purchases call getPayBtn with code "5" and the label 购买直播.
                        getPayBtn(response.body().data, "购买直播", "5");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<String>> response) {
                        // The progress dialog closes on failure too, after the base error
                        // handling.
                        super.onError(response);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

}
