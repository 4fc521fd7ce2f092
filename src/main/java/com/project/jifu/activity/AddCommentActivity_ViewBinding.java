/*
 * Binds the comment screen's views into AddCommentActivity's fields and routes clicks on the
 * background, close icon and send button to onViewClicked. The constructor must run after the
 * layout is set, since every lookup is required and fails when a view is missing. unbind then
 * clears the fields and listeners and may be called only once.
 */
package com.project.jifu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;

public class AddCommentActivity_ViewBinding implements Unbinder {
  public AddCommentActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  public View viewShoumingBgView;

  public View ivClosePopuView;

  public View tvReleaseCommentView;

  @UiThread
  public AddCommentActivity_ViewBinding(AddCommentActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommentActivity_ViewBinding(final AddCommentActivity target, View source) {
    this.target = target;

    View view;
    // viewShoumingBg is a plain View, so no cast is needed, unlike the next two.
    view = Utils.findRequiredView(source, R.id.view_shouming_bg, "field 'viewShoumingBg' and method 'onViewClicked'");
    target.viewShoumingBg = view;
    viewShoumingBgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_popu, "field 'ivClosePopu' and method 'onViewClicked'");
    target.ivClosePopu = Utils.castView(view, R.id.iv_close_popu, "field 'ivClosePopu'", ImageView.class);
    ivClosePopuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_comment, "field 'tvReleaseComment' and method 'onViewClicked'");
    target.tvReleaseComment = Utils.castView(view, R.id.tv_release_comment, "field 'tvReleaseComment'", TextView.class);
    tvReleaseCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llAddComment = Utils.findRequiredViewAsType(source, R.id.ll_add_comment, "field 'llAddComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentActivity target = this.target;
    // A second unbind throws; target is cleared first so any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewShoumingBg = null;
    target.ivClosePopu = null;
    target.tvReleaseComment = null;
    target.etComment = null;
    target.llAddComment = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    viewShoumingBgView.setOnClickListener(null);
    viewShoumingBgView = null;
    ivClosePopuView.setOnClickListener(null);
    ivClosePopuView = null;
    tvReleaseCommentView.setOnClickListener(null);
    tvReleaseCommentView = null;
  }
}
