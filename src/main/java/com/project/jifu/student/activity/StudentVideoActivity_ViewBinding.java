/*
 * Binds the video activity's tab layout, pager and action-bar operation text from a root view, by
 * default the window's decor view, and sets them to null on unbind. A missing or mistyped view
 * makes findRequiredViewAsType throw. Calling unbind a second time throws IllegalStateException
 * because target is already null.
 */
package com.project.jifu.student.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.jifu.R;

public class StudentVideoActivity_ViewBinding implements Unbinder {
  public StudentVideoActivity target;

  @UiThread
  public StudentVideoActivity_ViewBinding(StudentVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentVideoActivity_ViewBinding(StudentVideoActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.txt_operatiion = Utils.findRequiredViewAsType(source, R.id.txt_actionbar_operation, "field 'txt_operatiion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.pager = null;
    target.txt_operatiion = null;
  }
}
