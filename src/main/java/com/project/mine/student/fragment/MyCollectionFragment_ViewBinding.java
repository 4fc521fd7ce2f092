/*
 * Connects MyCollectionFragment to its layout: the constructor looks up each required view by id
 * and stores it in the fragment's matching public field, and unbind clears those fields again.
 * Only iv_top also gets a click handler, a debouncing listener that forwards to the fragment's
 * onClick. That view is kept in ivTopView so the handler can be removed later.
 */
package com.project.mine.student.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionFragment_ViewBinding implements Unbinder {
  public MyCollectionFragment target;

  /**
   * Kept so unbind can remove the click listener set on iv_top.
   */
  public View ivTopView;

  @UiThread
  public MyCollectionFragment_ViewBinding(final MyCollectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView checks
    // that the view is an ImageView. The same view goes both into the field and into the local
    // used for the listener.
    target.iv_top = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onClick'"), R.id.iv_top, "field 'iv_top'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edit_layout = Utils.findRequiredView(source, R.id.edit_layout, "field 'edit_layout'");
    target.icon_edit = Utils.findRequiredViewAsType(source, R.id.icon_edit, "field 'icon_edit'", ImageView.class);
    target.select_all_button = Utils.findRequiredViewAsType(source, R.id.select_all_button, "field 'select_all_button'", TextView.class);
    target.delete_count = Utils.findRequiredViewAsType(source, R.id.delete_count, "field 'delete_count'", TextView.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edit_layout = null;
    target.icon_edit = null;
    target.select_all_button = null;
    target.delete_count = null;
    target.delete_button = null;
    target.ll_select = null;
    target.empty_view = null;
    target.ll_recycler = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;

    // Removing the listener means the view no longer reaches the fragment through it.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
