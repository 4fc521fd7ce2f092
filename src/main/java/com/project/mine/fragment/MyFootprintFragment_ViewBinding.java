/*
 * Binds the five views that MyFootprintFragment uses. The constructor looks each one up by id in
 * the inflated layout and assigns it to the fragment's public fields, and unbind clears them
 * again. The constructor must run on the UI thread before the fragment reads those fields, and
 * each binding can be unbound once.
 */
package com.project.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFootprintFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; after that it is null, which marks the binding as
   * cleared.
   */
  public MyFootprintFragment target;

  @UiThread
  public MyFootprintFragment_ViewBinding(MyFootprintFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is not
    // of the given class. The quoted field name appears in that error.
    target.rlvFootprint = Utils.findRequiredViewAsType(source, R.id.rlv_footprint, "field 'rlvFootprint'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootprintFragment target = this.target;
    // A second unbind call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFootprint = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
