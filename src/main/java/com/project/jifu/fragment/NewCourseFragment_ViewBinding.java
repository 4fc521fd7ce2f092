/*
 * Connects NewCourseFragment's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, assigns it into the fragment, and routes clicks on the search
 * icon and the search layout to onClick through debouncing listeners. unbind reverses this once:
 * it nulls the fragment's view fields and removes both click listeners.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewCourseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the binding as already released.
   */
  public NewCourseFragment target;

  /**
   * The clicked views are kept so unbind can remove the listeners from these same views.
   */
  public View imgBarSearchView;
  public View searchLayoutView;

  @UiThread
  public NewCourseFragment_ViewBinding(final NewCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is not in the layout, so
    // every listed view must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.img_bar_search, "field 'imgBarSearch' and method 'onClick'");
    target.imgBarSearch = Utils.castView(view, R.id.img_bar_search, "field 'imgBarSearch'", ImageView.class);
    imgBarSearchView = view;
    // Filters rapid repeat clicks before forwarding the clicked view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.rlvErClassification = Utils.findRequiredViewAsType(source, R.id.rlv_er_classification, "field 'rlvErClassification'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_serch has only a click binding and no field, so it is kept only in searchLayoutView.
    view = Utils.findRequiredView(source, R.id.ll_serch, "method 'onClick'");
    searchLayoutView = view;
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
    NewCourseFragment target = this.target;
    // A second unbind call throws here instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later unbind fails at the check
    // above.
    this.target = null;

    target.imgBarSearch = null;
    target.rvCourse = null;
    target.rlvErClassification = null;
    target.refreshLayout = null;

    // The listeners are removed so the detached views no longer call into the fragment.
    imgBarSearchView.setOnClickListener(null);
    imgBarSearchView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
