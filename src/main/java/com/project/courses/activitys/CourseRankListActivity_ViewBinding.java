/*
 * Binds the six views of CourseRankListActivity's layout into its fields by id and type, and
 * resets them on unbind. None of them gets a click listener, so unbind only has to null the
 * fields.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseRankListActivity_ViewBinding implements Unbinder {
  public CourseRankListActivity target;

  @UiThread
  public CourseRankListActivity_ViewBinding(CourseRankListActivity target) {
    // Searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRankListActivity_ViewBinding(CourseRankListActivity target, View source) {
    // Each lookup throws, naming the field, if its id is missing or its view is of another type.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.llLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'llLayoutEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRankListActivity target = this.target;
    // A second unbind throws here; clearing target first marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyView = null;
    target.llLayoutEmpty = null;
    target.refreshLayout = null;
  }
}
