/*
 * Connects PlayBackDescriptionFragment's webView to the WebView found by id in the inflated root,
 * and nulls it on unbind. Each binding object may be unbound only once.
 */
package com.project.courses.student.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.courses.R;

public class PlayBackDescriptionFragment_ViewBinding implements Unbinder {
  public PlayBackDescriptionFragment target;

  @UiThread
  public PlayBackDescriptionFragment_ViewBinding(PlayBackDescriptionFragment target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackDescriptionFragment target = this.target;
    // Unbinding twice throws, because the first call clears target before it nulls the webView
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
