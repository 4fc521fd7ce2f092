/*
 * Fills the fragment's three view fields by looking each one up by id in the root view passed in,
 * and unbind sets them back to null. Each lookup is required, so a layout lacking any of the ids
 * fails during binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RankingCourseFragment_ViewBinding implements Unbinder {
  public RankingCourseFragment target;

  @UiThread
  public RankingCourseFragment_ViewBinding(RankingCourseFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'llLayoutEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingCourseFragment target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so later calls hit the check
    // above.
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.recyclerView = null;
    target.llLayoutEmpty = null;
    target.refreshLayout = null;
  }
}
