/*
 * Wires CourseJobFragment's two view fields to views found by id and type in the given root view,
 * and clears them again on unbind.
 */
package com.project.courses.student.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseJobFragment_ViewBinding implements Unbinder {
  public CourseJobFragment target;

  @UiThread
  public CourseJobFragment_ViewBinding(CourseJobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the view is
    // missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    // Subclasses that override unbind must call super because of @CallSuper.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
