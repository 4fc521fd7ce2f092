/*
 * Connects AccountSettingActivity to its layout. The constructor finds the two text views and the
 * four clickable rows in the given root view, stores them, and attaches click listeners that
 * forward each click to onViewClicked. The row views are kept so unbind can remove those
 * listeners; unbind clears the activity fields and may be called only once.
 */
package com.project.mine.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  public AccountSettingActivity target;

  public View changePasswordView;
  public View changePhoneView;
  public View bindWxView;
  public View cancelAccountView;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // The single-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBindTips = Utils.findRequiredViewAsType(source, R.id.tv_bind_tips, "field 'tvBindTips'", TextView.class);
    // findRequiredView throws if the layout lacks the id, and the quoted text names the member
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view that arrive before the main
    // thread re-enables clicking after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_phone, "method 'onViewClicked'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bind_wx, "method 'onViewClicked'");
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_account, "method 'onViewClicked'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvBindTips = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
  }
}
