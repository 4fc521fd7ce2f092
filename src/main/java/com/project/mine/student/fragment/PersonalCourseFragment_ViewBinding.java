/*
 * Binds PersonalCourseFragment's swipe layout, list and empty view: the constructor finds each
 * required view by id and stores it in the fragment's field. unbind nulls the three fields again
 * and throws if called a second time, since target is cleared on the first call.
 */
package com.project.mine.student.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;

public class PersonalCourseFragment_ViewBinding implements Unbinder {
  public PersonalCourseFragment target;

  @UiThread
  public PersonalCourseFragment_ViewBinding(PersonalCourseFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id or the view has
    // another type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
