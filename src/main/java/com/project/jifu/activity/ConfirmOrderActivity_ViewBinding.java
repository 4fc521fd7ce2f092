/*
 * Looks up the confirm-order screen's views by resource id under a root view and stores them in
 * the activity's fields. It then wires six of them (tv_is_have_coupon, tv_pay_point, yue_button,
 * alipay_button, wechatpay_button and btn_pay) to the activity's single onViewClicked handler. The
 * constructor must run after the layout exists. unbind later reverses both steps, nulling the
 * activity fields and removing the listeners, and may run only once per binding.
 */
package com.project.jifu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public ConfirmOrderActivity target;

  /**
   * Click-bound views are kept here apart from the activity's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  public View isHaveCouponView;

  public View payPointView;

  public View yueButtonView;

  public View alipayButtonView;

  public View wechatpayButtonView;

  public View btnPayView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The window's decor view is the lookup root, so ids are searched across the whole window;
    // setContentView must already have run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException whose message names the quoted field if
    // the id is missing or the view is not of the given class, so a layout change breaks binding
    // here at construction rather than later on use.
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);
    target.llVipInfo = Utils.findRequiredViewAsType(source, R.id.ll_vip_info, "field 'llVipInfo'", LinearLayout.class);
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_price_info, "field 'tvCoursePriceInfo'", TextView.class);
    target.rlCourseInfo = Utils.findRequiredViewAsType(source, R.id.rl_course_info, "field 'rlCourseInfo'", LinearLayout.class);
    // A clickable view is found once, cast for the activity field, and the same reference is
    // stored in a binding field for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_is_have_coupon, "field 'tvIsHaveCoupon' and method 'onViewClicked'");
    target.tvIsHaveCoupon = Utils.castView(view, R.id.tv_is_have_coupon, "field 'tvIsHaveCoupon'", TextView.class);
    isHaveCouponView = view;
    // The debouncing listener drops clicks that arrive before ButterKnife re-enables clicks on the
    // next main-thread post, so a quick double tap reaches onViewClicked once. All six click views
    // share that handler, so it must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvYueNum = Utils.findRequiredViewAsType(source, R.id.tv_yue_num, "field 'tvYueNum'", TextView.class);
    target.tv_yue_tips = Utils.findRequiredViewAsType(source, R.id.tv_yue_tips, "field 'tv_yue_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_point, "field 'tvPayPoint' and method 'onViewClicked'");
    target.tvPayPoint = Utils.castView(view, R.id.tv_pay_point, "field 'tvPayPoint'", TextView.class);
    payPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the surrounding yue_button row takes clicks; the yue_check image is looked up as a
    // plain field with no listener.
    target.yueCheck = Utils.findRequiredViewAsType(source, R.id.yue_check, "field 'yueCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yue_button, "field 'yueButton' and method 'onViewClicked'");
    target.yueButton = Utils.castView(view, R.id.yue_button, "field 'yueButton'", LinearLayout.class);
    yueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alipayCheck = Utils.findRequiredViewAsType(source, R.id.alipay_check, "field 'alipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_button, "field 'alipayButton' and method 'onViewClicked'");
    target.alipayButton = Utils.castView(view, R.id.alipay_button, "field 'alipayButton'", LinearLayout.class);
    alipayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wechatpayCheck = Utils.findRequiredViewAsType(source, R.id.wechatpay_check, "field 'wechatpayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatpay_button, "field 'wechatpayButton' and method 'onViewClicked'");
    target.wechatpayButton = Utils.castView(view, R.id.wechatpay_button, "field 'wechatpayButton'", LinearLayout.class);
    wechatpayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated unbind reaches
    // the exception instead of touching views again.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor filled on the activity is nulled, so the activity stops
    // holding these views after unbinding.
    target.tvVipType = null;
    target.tvVipPrice = null;
    target.tvVipInfo = null;
    target.llVipInfo = null;
    target.ivCourseImg = null;
    target.tvCourseName = null;
    target.tvCoursePriceInfo = null;
    target.rlCourseInfo = null;
    target.tvIsHaveCoupon = null;
    target.tvTotalPrice = null;
    target.tvCouponPrice = null;
    target.tvPayPrice = null;
    target.tvYueNum = null;
    target.tv_yue_tips = null;
    target.tvPayPoint = null;
    target.yueCheck = null;
    target.yueButton = null;
    target.alipayCheck = null;
    target.alipayButton = null;
    target.wechatpayCheck = null;
    target.wechatpayButton = null;
    target.btnPay = null;

    // Each anonymous listener captures the activity, so clearing it stops a view that outlives
    // this binding from keeping the activity reachable through the listener.
    isHaveCouponView.setOnClickListener(null);
    isHaveCouponView = null;
    payPointView.setOnClickListener(null);
    payPointView = null;
    yueButtonView.setOnClickListener(null);
    yueButtonView = null;
    alipayButtonView.setOnClickListener(null);
    alipayButtonView = null;
    wechatpayButtonView.setOnClickListener(null);
    wechatpayButtonView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
