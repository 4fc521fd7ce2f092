/*
 * Binds the four views MineTeacherMapActivity uses to its fields by id and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view; findRequiredViewAsType
 * throws when an id is absent or the view has another type, naming the field in its message.
 */
package com.project.mine.teacher.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineTeacherMapActivity_ViewBinding implements Unbinder {
  private MineTeacherMapActivity target;

  @UiThread
  public MineTeacherMapActivity_ViewBinding(MineTeacherMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTeacherMapActivity_ViewBinding(MineTeacherMapActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeacherMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.ll_recycler = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
