/*
 * Looks up the recycler list, the SmartRefreshLayout and the empty-state layout by id in a source
 * view and stores them in the matching DownloadRecordActivity fields; unbind clears them again.
 * The one-argument constructor uses the window's decor view as the source, so the content view
 * must already be set, and each lookup throws if its id is missing or the view has another type.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DownloadRecordActivity_ViewBinding implements Unbinder {
  public DownloadRecordActivity activity;

  @UiThread
  public DownloadRecordActivity_ViewBinding(DownloadRecordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DownloadRecordActivity_ViewBinding(DownloadRecordActivity activity, View source) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.ll_layout_empty = Utils.findRequiredViewAsType(source, R.id.ll_layout_empty, "field 'll_layout_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.activity before the fields makes a second unbind hit the null check and throw,
    // so each binding can be unbound only once.
    DownloadRecordActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recyclerView = null;
    activity.refreshLayout = null;
    activity.ll_layout_empty = null;
  }
}
