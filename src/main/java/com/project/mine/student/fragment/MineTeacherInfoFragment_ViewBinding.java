/*
 * Connects MineTeacherInfoFragment's WebView and header fields to the views with matching ids
 * under the given root, and clears them on unbind.
 */
package com.project.mine.student.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.mine.R;

public class MineTeacherInfoFragment_ViewBinding implements Unbinder {
  private MineTeacherInfoFragment target;

  @UiThread
  public MineTeacherInfoFragment_ViewBinding(MineTeacherInfoFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has a different type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeacherInfoFragment target = this.target;
    // target is set to null below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tv_status = null;
  }
}
