/*
 * Butter Knife binding that assigns the tab bar and the ViewPager of StudyVideoFragment from the
 * root view passed to its constructor. unbind clears both again. A missing id or a wrong view type
 * makes the lookup throw.
 */
package com.project.jifu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.jifu.R;

public class StudyVideoFragment_ViewBinding implements Unbinder {
  public StudyVideoFragment target;

  @UiThread
  public StudyVideoFragment_ViewBinding(StudyVideoFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
