/*
 * Looks up the fragment's list view in the inflated layout and assigns it to the fragment's field;
 * unbind clears it and throws if called a second time.
 */
package com.project.circles.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;

public class CircleFindTopicFragment_ViewBinding implements Unbinder {
  public CircleFindTopicFragment target;

  @UiThread
  public CircleFindTopicFragment_ViewBinding(CircleFindTopicFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is not an IRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFindTopicFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
