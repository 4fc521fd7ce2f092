/*
 * Connects CircleSearchFragment's view fields to views in its inflated layout. The constructor
 * looks up each required id in source and assigns it with a type check. unbind clears the fields
 * and works only once.
 */
package com.project.circles.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.circles.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleSearchFragment_ViewBinding implements Unbinder {
  private CircleSearchFragment target;

  @UiThread
  public CircleSearchFragment_ViewBinding(CircleSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSearchFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after unbind.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
  }
}
