/*
 * Binds MineStudentATActivity's tab layout and view pager to their layout ids, searching the
 * window decor view when only the activity is given. Both views are required, so a missing or
 * mistyped id throws during binding. unbind() sets the two fields back to null.
 */
package com.project.mine.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.mine.R;

public class MineStudentATActivity_ViewBinding implements Unbinder {
  private MineStudentATActivity target;

  @UiThread
  public MineStudentATActivity_ViewBinding(MineStudentATActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineStudentATActivity_ViewBinding(MineStudentATActivity target, View source) {
    this.target = target;

    target.tab_highTeacher = Utils.findRequiredViewAsType(source, R.id.tab_high, "field 'tab_highTeacher'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineStudentATActivity target = this.target;
    // unbind works only once, and a repeated call throws because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_highTeacher = null;
    target.viewPager = null;
  }
}
