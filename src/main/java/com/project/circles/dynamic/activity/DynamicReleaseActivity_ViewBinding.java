/*
 * Wires DynamicReleaseActivity's layout to its fields: it looks up the text box, the add-image
 * button, the photo grid, the anonymity row and its icon by id. Both clickable views forward taps
 * to target.onClick through debouncing listeners. unbind nulls the activity's fields, detaches
 * both listeners, and throws if called a second time.
 */
package com.project.circles.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.circles.R;

public class DynamicReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public DynamicReleaseActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View addBannerView;

  public View nimingView;

  @UiThread
  public DynamicReleaseActivity_ViewBinding(DynamicReleaseActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicReleaseActivity_ViewBinding(final DynamicReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_banner, "field 'ivAddBanner' and method 'onClick'");
    target.ivAddBanner = Utils.castView(view, R.id.iv_add_banner, "field 'ivAddBanner'", ImageView.class);
    addBannerView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_niming, "field 'll_niming' and method 'onClick'");
    target.ll_niming = Utils.castView(view, R.id.ll_niming, "field 'll_niming'", LinearLayout.class);
    nimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_niming = Utils.findRequiredViewAsType(source, R.id.icon_niming, "field 'icon_niming'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicReleaseActivity target = this.target;
    // A second unbind throws here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.ivAddBanner = null;
    target.rvRecycler = null;
    target.ll_niming = null;
    target.icon_niming = null;

    // Detaching the listeners drops the views' references back to the activity.
    addBannerView.setOnClickListener(null);
    addBannerView = null;
    nimingView.setOnClickListener(null);
    nimingView = null;
  }
}
