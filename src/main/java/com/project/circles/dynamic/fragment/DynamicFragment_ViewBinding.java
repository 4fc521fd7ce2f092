/*
 * Binds DynamicFragment's views from the fragment's inflated root and attaches debounced click
 * listeners. The release image calls the no-argument onClick, while the all-topics label and the
 * topic RecyclerView both call onViewClicked with the clicked view. unbind clears those fields and
 * listeners once and throws if called again.
 */
package com.project.circles.dynamic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.circles.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  public View ivReleaseView;

  public View tvAllTopicView;

  public View rlvTopicView;

  /**
   * Takes only a source view, with no window-based variant, so every id must be present under that
   * root or the lookup throws.
   */
  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'iv_release' and method 'onClick'");
    target.iv_release = Utils.castView(view, R.id.iv_release, "field 'iv_release'", ImageView.class);
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onClick takes no parameter.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_topic, "field 'tvAllTopic' and method 'onViewClicked'");
    target.tvAllTopic = Utils.castView(view, R.id.tv_all_topic, "field 'tvAllTopic'", TextView.class);
    tvAllTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener handles taps on the RecyclerView itself, separate from the item click listener
    // the fragment sets on its adapter.
    view = Utils.findRequiredView(source, R.id.rlv_topic, "field 'rlvTopic' and method 'onViewClicked'");
    target.rlvTopic = Utils.castView(view, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
    rlvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second call finds target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.iv_release = null;
    target.tvAllTopic = null;
    target.rlvTopic = null;

    // Removing the listeners breaks the references from the views back to the fragment.
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    tvAllTopicView.setOnClickListener(null);
    tvAllTopicView = null;
    rlvTopicView.setOnClickListener(null);
    rlvTopicView = null;
  }
}
