/*
 * Binds RegisterActivity's six view fields by id and sends clicks from the code, confirm and
 * eye-icon views to its onClick. The decor-view constructor delegates to the two-argument one.
 * unbind() clears the activity's fields, then detaches the three listeners through the views this
 * binding kept, and throws if it is called a second time.
 */
package com.project.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * getCodeView, btnSureView and showPasswordView keep the clickable views for listener removal,
   * since unbind nulls the activity's own fields first.
   */
  public View getCodeView;

  public View btnSureView;

  public View showPasswordView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // A missing or mistyped required view throws during construction, naming the field and method
    // from the description string.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    getCodeView = view;
    // All three listeners call target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled before the clearing, which makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.getCode = null;
    target.editNewPwd = null;
    target.btnSure = null;
    target.show_password = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
  }
}
