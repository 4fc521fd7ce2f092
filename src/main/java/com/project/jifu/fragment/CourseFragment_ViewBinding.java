/*
 * Binds the views of a CourseFragment layout to its fields and routes clicks on the search icon to
 * the fragment's onClick; unbind undoes both.
 */
package com.project.jifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  public CourseFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's imgBarSearch field has
   * been cleared.
   */
  public View imgBarSearchView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // Each required lookup throws if the id is missing from source, and the exception message
    // names the field.
    view = Utils.findRequiredView(source, R.id.img_bar_search, "field 'imgBarSearch' and method 'onClick'");
    target.imgBarSearch = Utils.castView(view, R.id.img_bar_search, "field 'imgBarSearch'", ImageView.class);
    imgBarSearchView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the clicked view to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.imgBarSearch = null;
    target.rvCourse = null;
    target.refreshLayout = null;

    imgBarSearchView.setOnClickListener(null);
    imgBarSearchView = null;
  }
}
