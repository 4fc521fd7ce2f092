/*
 * Wires NewDynamicReleaseActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the activity's fields. It also attaches debounced click listeners,
 * each of which forwards to the activity's single onClick(View). Every view that gets a listener
 * is also kept in this object's own fields, so unbind can later detach the listener. unbind undoes
 * the work once: it clears the activity's view fields and the listeners, and a second call fails
 * because target is already null.
 */
package com.project.circles.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.circles.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewDynamicReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public NewDynamicReleaseActivity target;

  /**
   * These seven View fields hold each view given a listener, so unbind can remove listeners even
   * from the send and both cancel views, which have no field on the activity.
   */
  public View ivAddBannerView;

  public View tvAddTopicView;

  public View tvTopicView;

  public View ivDelTopicView;

  public View tvSendView;

  public View ivCancelView;

  public View ivCancel2View;

  @UiThread
  public NewDynamicReleaseActivity_ViewBinding(NewDynamicReleaseActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window hierarchy, and the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDynamicReleaseActivity_ViewBinding(final NewDynamicReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type, so a layout change that drops or retypes one of these views
    // fails here at construction rather than later.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_banner, "field 'ivAddBanner' and method 'onClick'");
    target.ivAddBanner = Utils.castView(view, R.id.iv_add_banner, "field 'ivAddBanner'", ImageView.class);
    ivAddBannerView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap on the banner button does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click handlers route to the same onClick(View), which receives the clicked view so
        // it can branch on its id.
        target.onClick(p0);
      }
    });
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_topic, "field 'tvAddTopic' and method 'onClick'");
    target.tvAddTopic = Utils.castView(view, R.id.tv_add_topic, "field 'tvAddTopic'", TextView.class);
    tvAddTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onClick'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_topic, "field 'ivDelTopic' and method 'onClick'");
    target.ivDelTopic = Utils.castView(view, R.id.iv_del_topic, "field 'ivDelTopic'", ImageView.class);
    ivDelTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    target.llTopicSelect = Utils.findRequiredViewAsType(source, R.id.ll_topic_select, "field 'llTopicSelect'", LinearLayout.class);
    target.rlvTopicSelect = Utils.findRequiredViewAsType(source, R.id.rlv_topic_select, "field 'rlvTopicSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    // Send and both cancel views have no field on the activity; only their listener is bound, and
    // this object's own fields are the binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel2, "method 'onClick'");
    ivCancel2View = view;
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
    NewDynamicReleaseActivity target = this.target;
    // target is read into a local and then nulled, so a repeated unbind sees null and throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that still uses them
    // after unbind sees null.
    target.edittext = null;
    target.ivAddBanner = null;
    target.rvRecycler = null;
    target.tvAddTopic = null;
    target.tvTopic = null;
    target.ivDelTopic = null;
    target.llTopic = null;
    target.llTopicSelect = null;
    target.rlvTopicSelect = null;
    target.refreshLayout = null;
    target.tv_biaoti = null;

    // Listeners are detached because each one holds the activity as target; leaving them would
    // keep the activity reachable from its views.
    ivAddBannerView.setOnClickListener(null);
    ivAddBannerView = null;
    tvAddTopicView.setOnClickListener(null);
    tvAddTopicView = null;
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    ivDelTopicView.setOnClickListener(null);
    ivDelTopicView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivCancel2View.setOnClickListener(null);
    ivCancel2View = null;
  }
}
