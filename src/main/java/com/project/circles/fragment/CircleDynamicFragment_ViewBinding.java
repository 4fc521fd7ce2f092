/*
 * Looks up the fragment's four annotated views in the inflated layout and assigns them to its
 * fields; unbind clears them again. A second unbind throws, because the first call drops the
 * target reference.
 */
package com.project.circles.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.circles.R;

public class CircleDynamicFragment_ViewBinding implements Unbinder {
  public CircleDynamicFragment target;

  @UiThread
  public CircleDynamicFragment_ViewBinding(CircleDynamicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class, and the
    // field name is used in the error.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDynamicFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so the detached views are not held after unbind.
    target.swipeLayout = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
  }
}
