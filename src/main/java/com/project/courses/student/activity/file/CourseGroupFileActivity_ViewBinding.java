/*
 * Finds seven views in the activity's layout, casts each to its declared type and stores it in the
 * matching field of the activity. Four of them, the back icon, the small more icon, the progress
 * circle and tvPinglun, also get a click listener that passes the tapped view to the activity's
 * onClick, and those four views are kept in this object's fields. unbind reverses both steps and
 * may run only once per binding.
 */
package com.project.courses.student.activity.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.utils.ZoomRecyclerView;
import com.project.base.view.CircleProgressBar;
import com.project.courses.R;

public class CourseGroupFileActivity_ViewBinding implements Unbinder {
  public CourseGroupFileActivity target;

  public View titleBackView;

  public View titleSmallMoreView;

  public View progressView;

  public View commentView;

  @UiThread
  public CourseGroupFileActivity_ViewBinding(CourseGroupFileActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set, otherwise the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseGroupFileActivity_ViewBinding(final CourseGroupFileActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is missing from
    // the layout or the view has another type.
    view = Utils.findRequiredView(source, R.id.alivc_title_back, "field 'alivcTitleBack' and method 'onClick'");
    target.alivcTitleBack = Utils.castView(view, R.id.alivc_title_back, "field 'alivcTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops further clicks until the first one has been handled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.alivcTitleTitle = Utils.findRequiredViewAsType(source, R.id.alivc_title_title, "field 'alivcTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alivc_title_small_more, "field 'alivcTitleSmallMore' and method 'onClick'");
    target.alivcTitleSmallMore = Utils.castView(view, R.id.alivc_title_small_more, "field 'alivcTitleSmallMore'", ImageView.class);
    titleSmallMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_progress, "field 'cpProgress' and method 'onClick'");
    target.cpProgress = Utils.castView(view, R.id.cp_progress, "field 'cpProgress'", CircleProgressBar.class);
    progressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onClick'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", ZoomRecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw, instead of
    // running on into fields that are already null.
    this.target = null;

    target.alivcTitleBack = null;
    target.alivcTitleTitle = null;
    target.alivcTitleSmallMore = null;
    target.cpProgress = null;
    target.tvPinglun = null;
    target.rv_img = null;
    target.image = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // above hold.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleSmallMoreView.setOnClickListener(null);
    titleSmallMoreView = null;
    progressView.setOnClickListener(null);
    progressView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
