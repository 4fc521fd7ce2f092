/*
 * Connects SplashActivity's layout views to its fields and sends clicks on the skip text and both
 * ad images to SplashActivity.onClick. Each click goes through a debouncing listener. unbind
 * clears the fields and listeners once, and a second call throws.
 */
package com.project.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.project.base.R;
import com.project.base.view.CustomVideoView;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View tiaozhuanView;

  public View backView;

  public View back2View;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the search root, so any view in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so binding fails with the given description if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_tiaozhuan, "field 'tv_tiaozhuan' and method 'onClick'");
    target.tv_tiaozhuan = Utils.castView(view, R.id.tv_tiaozhuan, "field 'tv_tiaozhuan'", TextView.class);
    tiaozhuanView = view;
    // Butterknife's debouncing listener drops clicks that arrive right after another, so one tap
    // cannot navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'onClick'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", CustomVideoView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind reach the exception above.
    this.target = null;

    target.tv_tiaozhuan = null;
    target.iv_back = null;
    target.iv_back2 = null;
    target.mVideoView = null;
    target.animation_view = null;

    tiaozhuanView.setOnClickListener(null);
    tiaozhuanView = null;
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
  }
}
