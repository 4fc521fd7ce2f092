/*
 * Butter Knife binding: the constructor finds each view in the root by id and stores it in the
 * fragment's public fields, and unbind sets those fields back to null. The required lookups throw
 * IllegalStateException when a view is missing or has the wrong type.
 */
package com.project.mine.student.fragment;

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

public class CollectionLiveFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as released.
   */
  public CollectionLiveFragment target;

  @UiThread
  public CollectionLiveFragment_ViewBinding(CollectionLiveFragment target, View source) {
    this.target = target;

    // Each lookup names its field, so a failed lookup reports which field could not be bound.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // edit_layout is a plain View, so no type check is needed.
    target.edit_layout = Utils.findRequiredView(source, R.id.edit_layout, "field 'edit_layout'");
    target.icon_edit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'icon_edit'", ImageView.class);
    target.select_all_button = Utils.findRequiredViewAsType(source, R.id.select_all_button, "field 'select_all_button'", TextView.class);
    target.delete_count = Utils.findRequiredViewAsType(source, R.id.delete_count, "field 'delete_count'", TextView.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionLiveFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails the
    // check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object still exists.
    target.iv_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edit_layout = null;
    target.icon_edit = null;
    target.select_all_button = null;
    target.delete_count = null;
    target.delete_button = null;
    target.empty_view = null;
    target.ll_recycler = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.ll_select = null;
  }
}
