/*
 * Wires TopicFragment to its layout by looking up five views into the fragment's fields. For the
 * three clickable views it keeps its own reference and sets a listener that forwards clicks to the
 * fragment's onClick. unbind nulls the fragment fields and detaches those three listeners, which
 * is why the view references are kept here.
 */
package com.project.circles.topic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.circles.R;

public class TopicFragment_ViewBinding implements Unbinder {
  public TopicFragment target;

  public View tvAttentionView;

  public View tvFindTopicView;

  public View ivReleaseView;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and used for both the field and the click listener, and if it is
    // missing the thrown message names both.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_topic, "field 'tvFindTopic' and method 'onClick'");
    target.tvFindTopic = Utils.castView(view, R.id.tv_find_topic, "field 'tvFindTopic'", TextView.class);
    tvFindTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tab and pager carry no click handler, so they are found and cast in one step and no
    // reference to them is kept here.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onClick'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    ivReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttention = null;
    target.tvFindTopic = null;
    target.tab = null;
    target.viewPager = null;
    target.ivRelease = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that captures the fragment.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvFindTopicView.setOnClickListener(null);
    tvFindTopicView = null;
    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
  }
}
