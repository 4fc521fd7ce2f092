/*
 * Connects each view field of MineTeacherCourseLiveFragment to the view with the matching id under
 * the given root, and clears those fields on unbind.
 */
package com.project.mine.student.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineTeacherCourseLiveFragment_ViewBinding implements Unbinder {
  private MineTeacherCourseLiveFragment target;

  @UiThread
  public MineTeacherCourseLiveFragment_ViewBinding(MineTeacherCourseLiveFragment target,
      View source) {
    this.target = target;

    // Throws if a view with this id is missing or has a different type, and the error message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeacherCourseLiveFragment target = this.target;
    // Since target is set to null below, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.tv_status = null;
  }
}
