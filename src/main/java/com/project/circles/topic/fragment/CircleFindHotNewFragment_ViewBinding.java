/*
 * Binds the tab strip and pager of CircleFindHotNewFragment by looking them up in the inflated
 * layout and casting them, and clears both fields again on unbind.
 */
package com.project.circles.topic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.circles.R;

public class CircleFindHotNewFragment_ViewBinding implements Unbinder {
  public CircleFindHotNewFragment target;

  @UiThread
  public CircleFindHotNewFragment_ViewBinding(CircleFindHotNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, rather than leaving a
    // null field.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFindHotNewFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
