/*
 * Copies views from the activity's layout into its annotated fields, wires the record row's click
 * to onClick, and clears everything again on unbind. Each lookup is required and throws with a
 * message naming the field when its id is missing, so construction must happen after the
 * activity's content view is set. unbind can succeed only once, because the second call finds
 * target already null and throws.
 */
package com.project.mine.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class CreditShopActivity_ViewBinding implements Unbinder {
  public CreditShopActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  public View recordView;

  @UiThread
  public CreditShopActivity_ViewBinding(CreditShopActivity target) {
    // When no view is given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditShopActivity_ViewBinding(final CreditShopActivity target, View source) {
    this.target = target;

    View view;
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
    // ll_record is looked up once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onClick'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    recordView = view;
    // The debouncing listener ignores taps that arrive before the previous click has finished, so
    // a quick double tap opens CreditRecordActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvCycler = Utils.findRequiredViewAsType(source, R.id.rv_cycler, "field 'rvCycler'", RecyclerView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_tuihuan = Utils.findRequiredViewAsType(source, R.id.tv_tuihuan, "field 'tv_tuihuan'", TextView.class);
    target.constraint_layout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraint_layout'", ConstraintLayout.class);
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
    target.iv_mage = Utils.findRequiredViewAsType(source, R.id.iv_mage, "field 'iv_mage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditShopActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.llCredit = null;
    target.llRecord = null;
    target.rvCycler = null;
    target.iv_1 = null;
    target.refreshLayout = null;
    target.tv_tuihuan = null;
    target.constraint_layout = null;
    target.mMZBanner = null;
    target.iv_mage = null;

    // Clearing the listener drops the anonymous class's reference to the activity held by the
    // view.
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
