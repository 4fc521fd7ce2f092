/*
 * Connects MineKnowMapActivity's recycler, refresh layout, back-to-top image and list container to
 * their layout ids, and sends image clicks to target.onClick(). The one-argument constructor
 * searches the activity's window decor view. unbind() clears those fields and the click listener,
 * and can run only once per binding.
 */
package com.project.mine.student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineKnowMapActivity_ViewBinding implements Unbinder {
  private MineKnowMapActivity target;

  private View topView;

  @UiThread
  public MineKnowMapActivity_ViewBinding(MineKnowMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineKnowMapActivity_ViewBinding(final MineKnowMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout must contain all four ids.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onClick'");
    target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    // The image view is kept so that unbind can remove its listener later.
    topView=view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one finishes, so
    // a double tap scrolls only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineKnowMapActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.iv_top = null;
    target.ll_recycler = null;

    topView.setOnClickListener(null);
    topView = null;

  }
}
