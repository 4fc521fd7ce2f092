/*
 * Binds the activity's recycler field to the RecyclerView with id recycler, searching the window's
 * decor view unless another root is given. unbind clears the field and the stored target, and
 * calling it twice throws IllegalStateException.
 */
package com.project.courses.student.activity.file;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;

public class SelectFileListActivity_ViewBinding implements Unbinder {
  public SelectFileListActivity target;

  @UiThread
  public SelectFileListActivity_ViewBinding(SelectFileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFileListActivity_ViewBinding(SelectFileListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
