/*
 * Finds the fragment's recycler view and empty view in the inflated layout by id, and fails if
 * either is missing. unbind clears both fields and the target.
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

public class CourseLiveDetailsFragment_ViewBinding implements Unbinder {
  public CourseLiveDetailsFragment target;

  @UiThread
  public CourseLiveDetailsFragment_ViewBinding(CourseLiveDetailsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLiveDetailsFragment target = this.target;
    // target is set to null on the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty_view = null;
  }
}
