/*
 * Binds MyLearningPointActivity's views by resource id and routes clicks on the Alipay, WeChat and
 * pay buttons to onViewClicked. The constructor fills the activity's fields and keeps the three
 * clickable views, so unbind can later detach their listeners and null every bound field.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;

public class MyLearningPointActivity_ViewBinding implements Unbinder {
  public MyLearningPointActivity target;

  public View alipayButtonView;
  public View wechatpayButtonView;
  public View payButtonView;

  @UiThread
  public MyLearningPointActivity_ViewBinding(MyLearningPointActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLearningPointActivity_ViewBinding(final MyLearningPointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field
    // from the description string, when the id is missing or the view has a different type.
    target.alipayCheck = Utils.findRequiredViewAsType(source, R.id.alipay_check, "field 'alipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_button, "field 'alipayButton' and method 'onViewClicked'");
    target.alipayButton = Utils.castView(view, R.id.alipay_button, "field 'alipayButton'", LinearLayout.class);
    // Kept so unbind can remove this listener. The other two buttons follow the same pattern.
    alipayButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled after a
    // previous click, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wechatpayCheck = Utils.findRequiredViewAsType(source, R.id.wechatpay_check, "field 'wechatpayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatpay_button, "field 'wechatpayButton' and method 'onViewClicked'");
    target.wechatpayButton = Utils.castView(view, R.id.wechatpay_button, "field 'wechatpayButton'", LinearLayout.class);
    wechatpayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_pay, "field 'btnApply'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLearningPointActivity target = this.target;
    // A second unbind throws instead of clearing the fields again. target is nulled first, so this
    // check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayCheck = null;
    target.alipayButton = null;
    target.wechatpayCheck = null;
    target.wechatpayButton = null;
    target.btnApply = null;
    target.tvNum = null;
    target.recyclerView = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    alipayButtonView.setOnClickListener(null);
    alipayButtonView = null;
    wechatpayButtonView.setOnClickListener(null);
    wechatpayButtonView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
