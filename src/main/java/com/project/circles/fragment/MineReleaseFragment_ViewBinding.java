/*
 * Binds MineReleaseFragment's list and parent layout fields from the inflated view, and unbind
 * sets them back to null. Both lookups are required, so a layout missing either id fails while
 * binding. The target reference is cleared before the fields, so unbind can succeed only once; a
 * second call throws.
 */
package com.project.circles.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.base.widgets.refreshrecyclerview.IRecyclerView;
import com.project.circles.R;

public class MineReleaseFragment_ViewBinding implements Unbinder {
  private MineReleaseFragment target;

  @UiThread
  public MineReleaseFragment_ViewBinding(MineReleaseFragment target, View source) {
    this.target = target;

    // The list must be an IRecyclerView, because the fragment calls its refresh and load-more
    // methods directly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReleaseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.recyclerView = null;
    target.ll_parent = null;
  }
}
