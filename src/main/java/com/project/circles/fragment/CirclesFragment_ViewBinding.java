/*
 * Binds CirclesFragment's four view fields from the inflated layout and wires the action bar's
 * click to the fragment's onClick. unbind clears them all again. The action bar view is kept in
 * its own field so unbind can remove its click listener. Binding must happen before the fragment's
 * setup reads these fields, and unbind may run only once.
 */
package com.project.circles.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.circles.R;

public class CirclesFragment_ViewBinding implements Unbinder {
  private CirclesFragment target;

  private View actionbarView;

  @UiThread
  public CirclesFragment_ViewBinding(final CirclesFragment target, View source) {
    this.target = target;

    View view;
    target.imgBarSearch = Utils.findRequiredViewAsType(source, R.id.img_bar_search, "field 'imgBarSearch'", ImageView.class);
    // One lookup serves both the llActionbar field and the click handler, so the view is found
    // once and cast separately.
    view = Utils.findRequiredView(source, R.id.ll_actionbar, "field 'llActionbar' and method 'onClick'");
    target.llActionbar = Utils.castView(view, R.id.ll_actionbar, "field 'llActionbar'", LinearLayout.class);
    actionbarView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_high, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclesFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from touching
    // cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.imgBarSearch = null;
    target.llActionbar = null;
    target.tab = null;
    target.viewPager = null;

    actionbarView.setOnClickListener(null);
    actionbarView = null;
  }
}
