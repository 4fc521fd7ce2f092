/*
 * Connects TeacheringPersonalFragment's tab strip and view pager fields to views in the inflated
 * layout by id, and clears them again on unbind.
 */
package com.project.mine.student.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.mine.R;

public class TeacheringPersonalFragment_ViewBinding implements Unbinder {
  public TeacheringPersonalFragment target;

  @UiThread
  public TeacheringPersonalFragment_ViewBinding(TeacheringPersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacheringPersonalFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
