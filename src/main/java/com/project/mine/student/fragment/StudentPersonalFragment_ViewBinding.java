/*
 * Connects StudentPersonalFragment to its layout by looking up the required list view by id and
 * storing it in the fragment's recyclerView field. unbind clears that field and the stored target,
 * and a second unbind throws IllegalStateException.
 */
package com.project.mine.student.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.mine.R;

public class StudentPersonalFragment_ViewBinding implements Unbinder {
  public StudentPersonalFragment target;

  @UiThread
  public StudentPersonalFragment_ViewBinding(StudentPersonalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
