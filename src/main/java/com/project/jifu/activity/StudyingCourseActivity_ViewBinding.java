/*
 * Finds the tab strip and ViewPager by id under a root view, stores them in the activity's fields,
 * and sets both back to null on unbind. The one-argument form searches the window's decor view.
 */
package com.project.jifu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.jifu.R;

public class StudyingCourseActivity_ViewBinding implements Unbinder {
  public StudyingCourseActivity target;

  @UiThread
  public StudyingCourseActivity_ViewBinding(StudyingCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyingCourseActivity_ViewBinding(StudyingCourseActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the view has another type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyingCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw rather than clear the fields twice.
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
