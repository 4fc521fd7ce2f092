/*
 * Connects the activity's view fields to the views found by id under a given root, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType looks up each id and casts it to the field's type, and the quoted field
 * name is used in its error message. The list, container and refresh ids come from
 * com.project.circles.R and the empty-view ids from com.project.jifu.R.
 */
package com.project.jifu.teacher.activity;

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

public class TeacherLiveActivity_ViewBinding implements Unbinder {
  public TeacherLiveActivity target;

  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.aa_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, com.project.jifu.R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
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
