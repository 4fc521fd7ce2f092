/*
 * Butter Knife binding for StudyLiveFragment: the constructor finds the recycler view and the
 * refresh layout in the given root view and assigns them to the fragment's fields. unbind clears
 * them. findRequiredViewAsType throws if an id is missing or has the wrong view type.
 */
package com.project.jifu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.jifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyLiveFragment_ViewBinding implements Unbinder {
  public StudyLiveFragment target;

  @UiThread
  public StudyLiveFragment_ViewBinding(StudyLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLiveFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
