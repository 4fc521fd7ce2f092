/*
 * Connects the activity's bound fields to views in its layout and routes the three tab text views'
 * clicks to the activity's onClick. Each view is looked up by id under a root view, checked for
 * its type and stored in the matching target field. The three clickable views are also kept in
 * this object so unbind can detach their listeners. unbind works once: it nulls every target field
 * and listener, then refuses a second call.
 */
package com.project.mine.activity;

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

public class PlatformStudentCourseActivity_ViewBinding implements Unbinder {
  public PlatformStudentCourseActivity target;

  /**
   * Kept so unbind can remove listeners after the target's own fields have been nulled.
   */
  public View unstudyView;
  public View studyingView;
  public View studyedView;

  @UiThread
  public PlatformStudentCourseActivity_ViewBinding(PlatformStudentCourseActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformStudentCourseActivity_ViewBinding(PlatformStudentCourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_tab_unstudy, "field 'tvTabUnstudy' and method 'onClick'");
    // Fails with the same kind of descriptive error if the view is not a TextView.
    target.tvTabUnstudy = Utils.castView(view, R.id.tv_tab_unstudy, "field 'tvTabUnstudy'", TextView.class);
    unstudyView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icon views are only bound to fields and receive no click listener.
    target.ivTabUnstudy = Utils.findRequiredViewAsType(source, R.id.iv_tab_unstudy, "field 'ivTabUnstudy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_studying, "field 'tvTabStudying' and method 'onClick'");
    target.tvTabStudying = Utils.castView(view, R.id.tv_tab_studying, "field 'tvTabStudying'", TextView.class);
    studyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabStudying = Utils.findRequiredViewAsType(source, R.id.iv_tab_studying, "field 'ivTabStudying'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_studyed, "field 'tvTabStudyed' and method 'onClick'");
    target.tvTabStudyed = Utils.castView(view, R.id.tv_tab_studyed, "field 'tvTabStudyed'", TextView.class);
    studyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabStudyed = Utils.findRequiredViewAsType(source, R.id.iv_tab_studyed, "field 'ivTabStudyed'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformStudentCourseActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabUnstudy = null;
    target.ivTabUnstudy = null;
    target.tvTabStudying = null;
    target.ivTabStudying = null;
    target.tvTabStudyed = null;
    target.ivTabStudyed = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Each listener captures the activity, so clearing them drops that reference from the views.
    unstudyView.setOnClickListener(null);
    unstudyView = null;
    studyingView.setOnClickListener(null);
    studyingView = null;
    studyedView.setOnClickListener(null);
    studyedView = null;
  }
}
