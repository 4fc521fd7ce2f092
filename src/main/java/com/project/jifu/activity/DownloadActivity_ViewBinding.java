/*
 * Binds the download screen's views into the activity. tv_cancel, tv_all, tv_download and the
 * ll_all container all route clicks to the single onViewClicked handler, while the list, the
 * CheckBox and the size label are plain lookups. As in the other binding, the constructor must run
 * after the layout exists, and unbind clears the six activity fields and the four listeners
 * exactly once.
 */
package com.project.jifu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  public DownloadActivity target;

  public View cancelView;

  public View allView;

  public View downloadView;

  public View allLayoutView;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Searches the whole window from its decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvItem = Utils.findRequiredViewAsType(source, R.id.rlv_item, "field 'rlvItem'", RecyclerView.class);
    // The iv_all CheckBox gets no listener here; clicks on the select-all area arrive through
    // tv_all or ll_all instead.
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_all has a click binding but no activity field, so this stored reference is the only
    // handle unbind has to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    allLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first turns any later unbind call into an IllegalStateException.
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.rlvItem = null;
    target.ivAll = null;
    target.tvAll = null;
    target.tvSize = null;
    target.tvDownload = null;

    // Removing the listeners drops their captured reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    allView.setOnClickListener(null);
    allView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
  }
}
