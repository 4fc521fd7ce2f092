/*
 * Binds the recycler list, swipe-refresh layout and empty view of CircleTopicDetailsFragment from
 * the inflated layout in the constructor, and nulls those three fields in unbind.
 */
package com.project.circles.topic.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.circles.R;

public class CircleTopicDetailsFragment_ViewBinding implements Unbinder {
  public CircleTopicDetailsFragment target;

  @UiThread
  public CircleTopicDetailsFragment_ViewBinding(CircleTopicDetailsFragment target, View source) {
    this.target = target;

    // Lookups go by R id and cast to the field's type. A missing or mistyped view throws here
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTopicDetailsFragment target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code that touches these fields after unbind, such as a late request callback, finds them
    // null.
    target.recyclerView = null;
    target.swipeLayout = null;
    target.empty_view = null;
  }
}
