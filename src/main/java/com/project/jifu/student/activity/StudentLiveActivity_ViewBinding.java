/*
 * Looks up the live activity's six view fields in a root view and assigns them, then clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, so binding
 * fails at once instead of leaving a null field.
 */
package com.project.jifu.student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.circles.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudentLiveActivity_ViewBinding implements Unbinder {
  public StudentLiveActivity target;

  @UiThread
  public StudentLiveActivity_ViewBinding(StudentLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLiveActivity_ViewBinding(StudentLiveActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The three empty-state ids are read from com.project.jifu.R, while the other three use the
    // imported R class.
    target.emptyView = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLiveActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_recycler = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
  }
}
