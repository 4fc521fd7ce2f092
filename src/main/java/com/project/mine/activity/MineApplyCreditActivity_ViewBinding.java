/*
 * Binds the activity's annotated fields to views found by id under a root view, and routes clicks
 * on the Alipay, WeChat and apply views to onViewClicked. The constructor must run after the
 * layout is set, because each lookup is required and throws if the id is absent or the view has
 * the wrong type. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind then nulls every bound field, and a second call throws IllegalStateException.
 */
package com.project.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.utils.ClearEditText;
import com.project.mine.R;

public class MineApplyCreditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that are already released.
   */
  public MineApplyCreditActivity target;

  public View alipayButtonView;

  public View wechatpayButtonView;

  public View btnApplyView;

  @UiThread
  public MineApplyCreditActivity_ViewBinding(MineApplyCreditActivity target) {
    // The one-argument form searches from the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineApplyCreditActivity_ViewBinding(final MineApplyCreditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast to the field's type, kept for
    // unbind and given a listener.
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.alipayCheck = Utils.findRequiredViewAsType(source, R.id.alipay_check, "field 'alipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_button, "field 'alipayButton' and method 'onViewClicked'");
    target.alipayButton = Utils.castView(view, R.id.alipay_button, "field 'alipayButton'", LinearLayout.class);
    alipayButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener, since these views are only read or updated by the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_credit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineApplyCreditActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on.
    target.etSearch = null;
    target.tvExplain = null;
    target.alipayCheck = null;
    target.alipayButton = null;
    target.wechatpayCheck = null;
    target.wechatpayButton = null;
    target.btnApply = null;
    target.recyclerView = null;
    target.ll_credit = null;

    // Listeners are cleared so the views no longer hold references back to the activity through
    // these callbacks.
    alipayButtonView.setOnClickListener(null);
    alipayButtonView = null;
    wechatpayButtonView.setOnClickListener(null);
    wechatpayButtonView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
