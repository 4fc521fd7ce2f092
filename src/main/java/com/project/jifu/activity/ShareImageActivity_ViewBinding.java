/*
 * Binds the banner, its container and the three action buttons by id into the activity's fields,
 * and routes clicks on each button to onViewClicked. The button views are also kept in this object
 * so unbind can detach their click listeners. Calling unbind a second time throws an
 * IllegalStateException.
 */
package com.project.jifu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.jifu.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ShareImageActivity_ViewBinding implements Unbinder {
  public ShareImageActivity target;

  public View viewTvWxC;

  public View viewTvWxF;

  public View viewTvCreatImg;

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageActivity_ViewBinding(final ShareImageActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", FrameLayout.class);
    // One lookup serves both the field and the click handler; the message names both in case the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_wx_c, "field 'tvWxC' and method 'onViewClicked'");
    target.tvWxC = Utils.castView(view, R.id.tv_wx_c, "field 'tvWxC'", TextView.class);
    viewTvWxC = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap does not capture and share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_f, "field 'tvWxF' and method 'onViewClicked'");
    target.tvWxF = Utils.castView(view, R.id.tv_wx_f, "field 'tvWxF'", TextView.class);
    viewTvWxF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creat_img, "field 'tvCreatImg' and method 'onViewClicked'");
    target.tvCreatImg = Utils.castView(view, R.id.tv_creat_img, "field 'tvCreatImg'", TextView.class);
    viewTvCreatImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.banner = null;
    target.rlBanner = null;
    target.tvWxC = null;
    target.tvWxF = null;
    target.tvCreatImg = null;

    // Listeners are removed from the stored views, since the activity's fields are already null at
    // this point.
    viewTvWxC.setOnClickListener(null);
    viewTvWxC = null;
    viewTvWxF.setOnClickListener(null);
    viewTvWxF = null;
    viewTvCreatImg.setOnClickListener(null);
    viewTvCreatImg = null;
  }
}
