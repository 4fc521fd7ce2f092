/*
 * Looks up the comment screen's views by resource ID under a root view and stores them in the
 * activity's fields. Clicks on the emotion button, the send button and the iv_niming image all go
 * to the activity's single onClick. All binding happens in the constructor. unbind can run only
 * once: it nulls each field it set and detaches the three listeners through the View fields kept
 * here.
 */
package com.project.courses.student.activity.job;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.base.utils.ClearEditText;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.courses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FileDetailsCommentActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields get filled. unbind sets it to null first, so a null value also marks the
   * bindings as already cleared.
   */
  public FileDetailsCommentActivity activity;

  public View emotionButtonView;

  public View barBtnSendView;

  public View ivNimingView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the first required lookup fails.
   */
  @UiThread
  public FileDetailsCommentActivity_ViewBinding(FileDetailsCommentActivity
                                                    activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FileDetailsCommentActivity_ViewBinding(final FileDetailsCommentActivity
                                                    activity,
                                                View source) {
    this.activity = activity;

    // Each required lookup throws IllegalStateException naming the quoted field if the ID is
    // absent under source or the view is not the given type. A layout missing one of these IDs
    // therefore fails here, not later with a null field.
    activity.refreshLayout = Utils.findRequiredViewAsType(source,
        R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.rv_comment = Utils.findRequiredViewAsType(source,
        R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    activity.llContentView = Utils.findRequiredViewAsType(source,
        R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    activity.barEditText = Utils.findRequiredViewAsType(source,
        R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.emotion_button, "field 'emotionButton' and method 'onClick'");
    activity.emotionButton = Utils.castView(view, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    emotionButtonView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a fast double tap reaches onClick once. All three clickable views share
    // onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_btn_send, "field 'barBtnSend' and method 'onClick'");
    activity.barBtnSend = Utils.castView(view, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    barBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_niming, "field 'ivNiming' and method 'onClick'");
    activity.ivNiming = Utils.castView(view, R.id.iv_niming, "field 'ivNiming'", ImageView.class);
    ivNimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.llInput = Utils.findRequiredViewAsType(source,
        R.id.ll_input, "field 'llInput'", LinearLayout.class);
    activity.vpEmotionviewLayout = Utils.findRequiredViewAsType(source,
        R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    activity.llEmotionLayout = Utils.findRequiredViewAsType(source,
        R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDetailsCommentActivity activity = this.activity;
    // A second unbind finds activity already null and throws rather than hitting the
    // already-nulled listener holders.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.refreshLayout = null;
    activity.rv_comment = null;
    activity.llContentView = null;
    activity.barEditText = null;
    activity.emotionButton = null;
    activity.barBtnSend = null;
    activity.ivNiming = null;
    activity.llInput = null;
    activity.vpEmotionviewLayout = null;
    activity.llEmotionLayout = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views no longer point back to it.
    emotionButtonView.setOnClickListener(null);
    emotionButtonView = null;
    barBtnSendView.setOnClickListener(null);
    barBtnSendView = null;
    ivNimingView.setOnClickListener(null);
    ivNimingView = null;
  }
}
