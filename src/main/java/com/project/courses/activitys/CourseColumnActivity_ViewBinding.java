/*
 * Binds CourseColumnActivity's view fields to views found under a root view and routes clicks on
 * four of them to the activity's onClick. Each lookup fails with a message naming the field if the
 * view is missing or of the wrong type. The four clickable views are also kept here, so unbind can
 * detach their listeners after clearing the activity's fields. A second unbind throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseColumnActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public CourseColumnActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View viewTvDefault;

  public View viewTvNew;

  public View viewTvHot;

  public View viewIvTop;

  @UiThread
  public CourseColumnActivity_ViewBinding(CourseColumnActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseColumnActivity_ViewBinding(final CourseColumnActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerText = Utils.findRequiredViewAsType(source, R.id.recycler_text, "field 'recyclerText'", RecyclerView.class);
    target.recyclerText2 = Utils.findRequiredViewAsType(source, R.id.recycler_text_2, "field 'recyclerText2'", RecyclerView.class);
    // This view is looked up once, then cast for the field and also given a listener, so both
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    viewTvDefault = view;
    // The DebouncingOnClickListener wrapper limits rapid repeat clicks before the activity's
    // onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewTvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    viewTvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tab_type = Utils.findRequiredViewAsType(source, R.id.ll_tab_type, "field 'll_tab_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_Top' and method 'onClick'");
    target.iv_Top = Utils.castView(view, R.id.iv_top, "field 'iv_Top'", ImageView.class);
    viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseColumnActivity target = this.target;
    // Throws when bindings were already cleared, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a layout that is being torn
    // down.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.recyclerText = null;
    target.recyclerText2 = null;
    target.tvDefault = null;
    target.tvNew = null;
    target.tvHot = null;
    target.ll_tab_type = null;
    target.iv_Top = null;
    target.ivDefault = null;
    target.ivNew = null;
    target.ivHot = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;

    // Removing each listener drops that view's reference to the target activity.
    viewTvDefault.setOnClickListener(null);
    viewTvDefault = null;
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
    viewTvHot.setOnClickListener(null);
    viewTvHot = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
  }
}
