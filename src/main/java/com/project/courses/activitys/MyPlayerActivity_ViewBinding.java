/*
 * Connects MyPlayerActivity's annotated fields to views found under a root view, by default the
 * window's decor view, and sends clicks on tv_back_video to the activity's onClick through a
 * debouncing listener. unbind clears the fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.project.courses.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.project.courses.R;

public class MyPlayerActivity_ViewBinding implements Unbinder {
  private MyPlayerActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View backVideoView;

  @UiThread
  public MyPlayerActivity_ViewBinding(MyPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlayerActivity_ViewBinding(final MyPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.llBackVideo = Utils.findRequiredViewAsType(source, R.id.ll_back_video, "field 'llBackVideo'", LinearLayout.class);
    // Looked up once as a plain View and then cast, so one object serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_back_video, "field 'tvBackVideo' and method 'onClick'");
    target.tvBackVideo = Utils.castView(view, R.id.tv_back_video, "field 'tvBackVideo'", TextView.class);
    backVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.llBackVideo = null;
    target.tvBackVideo = null;

    backVideoView.setOnClickListener(null);
    backVideoView = null;
  }
}
