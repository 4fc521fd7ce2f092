/*
 * Connects CircleSearchActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the back arrow, the search button and the clear-history icon to the activity's
 * onClick. The three clickable views are also kept in fields so that unbind can detach their
 * listeners. unbind clears every field it set and can run only once.
 */
package com.project.circles.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.utils.ClearEditText;
import com.project.base.view.TagCloudLayout;
import com.project.circles.R;

public class CircleSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public CircleSearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View viewIvFin;

  public View viewTvSearch;

  public View viewIvClearHistory;

  @UiThread
  public CircleSearchActivity_ViewBinding(CircleSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleSearchActivity_ViewBinding(final CircleSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names both the field and the
    // click method in the error text.
    view = Utils.findRequiredView(source, R.id.iv_fin, "field 'ivFin' and method 'onClick'");
    target.ivFin = Utils.castView(view, R.id.iv_fin, "field 'ivFin'", ImageView.class);
    viewIvFin = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending,
    // so the activity's onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llSerch = Utils.findRequiredViewAsType(source, R.id.ll_serch, "field 'llSerch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llActionbar = Utils.findRequiredViewAsType(source, R.id.ll_actionbar, "field 'llActionbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onClick'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    viewIvClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", TagCloudLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ll_histrory = Utils.findRequiredViewAsType(source, R.id.ll_histrory, "field 'll_histrory'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSearchActivity target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFin = null;
    target.etSearch = null;
    target.llSerch = null;
    target.tvSearch = null;
    target.llActionbar = null;
    target.ivClearHistory = null;
    target.rvTag = null;
    target.tvEmpty = null;
    target.tab = null;
    target.viewPager = null;
    target.ll_histrory = null;
    target.ll_result = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    viewIvFin.setOnClickListener(null);
    viewIvFin = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvClearHistory.setOnClickListener(null);
    viewIvClearHistory = null;
  }
}
