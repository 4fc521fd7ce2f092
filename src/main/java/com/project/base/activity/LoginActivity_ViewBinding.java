/*
 * Wires LoginActivity's fields to views in its layout and sends clicks on eight of those views to
 * the activity's single onClick(View). The one-argument constructor uses the window's decor view
 * as the search root. The two-argument constructor fills each target field by id, keeps each
 * clickable view in a field of its own, and attaches a debouncing listener to it. unbind()
 * reverses this by clearing the activity's fields and detaching every listener it set, and it may
 * be called only once per binding.
 */
package com.project.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(), so a second unbind() call finds null and
   * throws.
   */
  public LoginActivity target;

  /**
   * These eight View fields hold the clickable views so unbind() can remove their listeners after
   * the activity's own fields have been cleared.
   */
  public View getCodeView;

  public View loginTypeView;

  public View loginView;

  public View forgetPwdView;

  public View showPasswordView;

  public View imgBackView;

  public View tvRegisterView;

  public View loginWechatView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // For clickable views the lookup and the cast are split, so the raw View can be kept for
    // listener removal and given a listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    getCodeView = view;
    // DebouncingOnClickListener drops further clicks until a runnable it posts to the main thread
    // re-enables it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick, so the activity must tell the views apart by
        // v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_btn, "field 'login_type_btn' and method 'onClick'");
    target.login_type_btn = Utils.castView(view, R.id.login_type_btn, "field 'login_type_btn'", TextView.class);
    loginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvProtocol, tv_type and iv_pwd_1 are bound without a click listener, so they need no cleanup
    // beyond nulling the field.
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forget_pwd' and method 'onClick'");
    target.forget_pwd = Utils.castView(view, R.id.forget_pwd, "field 'forget_pwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_password, "field 'show_password' and method 'onClick'");
    target.show_password = Utils.castView(view, R.id.show_password, "field 'show_password'", ImageView.class);
    showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'login_wechat' and method 'onClick'");
    target.login_wechat = Utils.castView(view, R.id.login_wechat, "field 'login_wechat'", ImageView.class);
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_pwd_1 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_1, "field 'iv_pwd_1'", ImageView.class);
    // tv_pwd_2 is fetched as a plain View with no type cast, so any view class with this id
    // satisfies it.
    target.tv_pwd_2 = Utils.findRequiredView(source, R.id.tv_pwd_2, "field 'tv_pwd_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views.
    target.editPhone = null;
    target.editCode = null;
    target.getCode = null;
    target.login_type_btn = null;
    target.login = null;
    target.tvProtocol = null;
    target.forget_pwd = null;
    target.show_password = null;
    target.img_back = null;
    target.tv_register = null;
    target.tv_type = null;
    target.login_wechat = null;
    target.iv_pwd_1 = null;
    target.tv_pwd_2 = null;

    // Listeners are removed through the binding's own fields because the activity's fields were
    // nulled just above; each of these fields is then cleared too.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginTypeView.setOnClickListener(null);
    loginTypeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
  }
}
