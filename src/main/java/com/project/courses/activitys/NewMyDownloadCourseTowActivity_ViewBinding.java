/*
 * Connects seven fields of NewMyDownloadCourseTowActivity to views: the tab bar, the pager, two
 * recycler views, the list container, the empty view and the action-bar operation text. Views are
 * looked up under the window's decor view unless another root is given, and a required view that
 * is missing makes the lookup throw. unbind sets each field back to null.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.project.courses.R;

public class NewMyDownloadCourseTowActivity_ViewBinding implements Unbinder {
  private NewMyDownloadCourseTowActivity target;

  @UiThread
  public NewMyDownloadCourseTowActivity_ViewBinding(NewMyDownloadCourseTowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyDownloadCourseTowActivity_ViewBinding(NewMyDownloadCourseTowActivity target,
      View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_down, "field 'tab'", XTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager_down, "field 'pager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlvFile = Utils.findRequiredViewAsType(source, R.id.rlv_file, "field 'rlvFile'", RecyclerView.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    // empty_view is the only field bound as a plain View, with no cast to a narrower type.
    target.empty_view = Utils.findRequiredView(source, R.id.include_empty_view, "field 'empty_view'");
    target.txt_operatiion = Utils.findRequiredViewAsType(source, R.id.txt_actionbar_operation, "field 'txt_operatiion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyDownloadCourseTowActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.pager = null;
    target.recyclerView = null;
    target.rlvFile = null;
    target.ll_recycler = null;
    target.empty_view = null;
    target.txt_operatiion = null;
  }
}
