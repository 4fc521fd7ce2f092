/*
 * Binds and releases the two views of a CourseDetailsFragment for ButterKnife. The constructor
 * finds rv_course and empty_view in the source view and stores them on the fragment's fields.
 * unbind nulls both, so the fragment stops holding them.
 */
package com.project.courses.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;

/**
 * 课程详情
 */
public class CourseDetailsFragment_ViewBinding implements Unbinder {
  public CourseDetailsFragment target;

  @UiThread
  public CourseDetailsFragment_ViewBinding(CourseDetailsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'recyclerView'", RecyclerView.class);
    target.empty_view=Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsFragment target = this.target;
    // Clearing target first means a second unbind call hits this check and fails instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView=null;
    target.empty_view=null;

  }
}
