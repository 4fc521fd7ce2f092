/*
 * Binds StudentFileCommentActivity's view fields by looking up each id under a source view, and
 * routes clicks on the emoji button, send button and anonymous icon to the activity's onClick.
 * Every lookup is required and fails when its view is missing, so the constructor must run after
 * the activity's layout is set. unbind reverses the binding by clearing the fields and detaching
 * the listeners.
 */
package com.project.courses.student.activity.file;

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

public class StudentFileCommentActivity_ViewBinding implements Unbinder {
  public StudentFileCommentActivity target;

  public View emotionButtonView;

  public View barBtnSendView;

  public View ivNimingView;

  @UiThread
  public StudentFileCommentActivity_ViewBinding(StudentFileCommentActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentFileCommentActivity_ViewBinding(final StudentFileCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.barEditText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    // Each clickable view is looked up once, cast to its field type and kept in a field of its own
    // so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.emotion_button, "field 'emotionButton' and method 'onClick'");
    target.emotionButton = Utils.castView(view, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    emotionButtonView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_btn_send, "field 'barBtnSend' and method 'onClick'");
    target.barBtnSend = Utils.castView(view, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    barBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_niming, "field 'ivNiming' and method 'onClick'");
    target.ivNiming = Utils.castView(view, R.id.iv_niming, "field 'ivNiming'", ImageView.class);
    ivNimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentFileCommentActivity target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_comment = null;
    target.llContentView = null;
    target.barEditText = null;
    target.emotionButton = null;
    target.barBtnSend = null;
    target.ivNiming = null;
    target.llInput = null;
    target.vpEmotionviewLayout = null;
    target.llEmotionLayout = null;

    // Removing the listeners ensures the views no longer hold a reference to the activity through
    // target.
    emotionButtonView.setOnClickListener(null);
    emotionButtonView = null;
    barBtnSendView.setOnClickListener(null);
    barBtnSendView = null;
    ivNimingView.setOnClickListener(null);
    ivNimingView = null;
  }
}
