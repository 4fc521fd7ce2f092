/*
 * Finds the recycler list and the ll_recycler container by id in a source view, the window's decor
 * view by default, and assigns them to FileCatchActivity's fields; unbind nulls them and drops the
 * activity reference.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;

public class FileCatchActivity_ViewBinding implements Unbinder {
  public FileCatchActivity activity;

  @UiThread
  public FileCatchActivity_ViewBinding(FileCatchActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FileCatchActivity_ViewBinding(FileCatchActivity activity, View source) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileCatchActivity activity = this.activity;
    // Because this.activity is cleared on the first call, a repeated unbind throws instead of
    // silently succeeding.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recyclerView = null;
    activity.ll_recycler = null;
  }
}
