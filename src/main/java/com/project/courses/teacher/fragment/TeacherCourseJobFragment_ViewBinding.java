/*
 * Finds the fragment's recycler view and refresh layout in the given root view and writes them
 * into its fields, and unbind sets them back to null. There is only the two-argument constructor,
 * so the caller supplies the inflated view to search. A second unbind throws, because target is
 * already null.
 */
package com.project.courses.teacher.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeacherCourseJobFragment_ViewBinding implements Unbinder {
  public TeacherCourseJobFragment target;

  @UiThread
  public TeacherCourseJobFragment_ViewBinding(TeacherCourseJobFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCourseJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
