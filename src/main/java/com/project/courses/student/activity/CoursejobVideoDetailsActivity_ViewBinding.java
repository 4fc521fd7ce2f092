/*
 * Connects a CoursejobVideoDetailsActivity to its views. The constructor looks up each required
 * view by id under the given root, casts it into the activity's field, and gives tv_pingfen,
 * tv_fenshu and tv_back_video debouncing listeners. All three listeners forward to target.onClick,
 * which tells them apart by the clicked view. The three clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it nulls the activity's fields.
 * A missing id or a wrong view type fails inside the constructor through Utils.
 */
package com.project.courses.student.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.project.base.utils.ClearEditText;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.courses.R;

/**
 * Binds the CoursejobVideoDetailsActivity's view fields by id and routes its clicks; unbind() undoes both and may run only
 * once per instance. Written in the style of the generated bindings, since the tree had none for it.
 */
public class CoursejobVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null is how unbind detects that the bindings were
   * already cleared.
   */
  public CoursejobVideoDetailsActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  public View tv_pingfenView;

  public View tvFenshuView;

  public View tvBackVideoView;

  @UiThread
  public CoursejobVideoDetailsActivity_ViewBinding(CoursejobVideoDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursejobVideoDetailsActivity_ViewBinding(final CoursejobVideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_pingfen, "field 'tv_pingfen' and method 'onClick'");
    target.tv_pingfen = Utils.castView(view, R.id.tv_pingfen, "field 'tv_pingfen'", TextView.class);
    tv_pingfenView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Finds and casts in one call; used for the views that need no click handling.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.barBtnSend = Utils.findRequiredViewAsType(source, R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    target.barEditText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fenshu, "field 'tvFenshu' and method 'onClick'");
    target.tvFenshu = Utils.castView(view, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    tvFenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
    target.ll_emotion = Utils.findRequiredViewAsType(source, R.id.ll_emotion, "field 'll_emotion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_video, "field 'tvBackVideo' and method 'onClick'");
    target.tvBackVideo = Utils.castView(view, R.id.tv_back_video, "field 'tvBackVideo'", TextView.class);
    tvBackVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBackVideo = Utils.findRequiredViewAsType(source, R.id.llBackVideo, "field 'llBackVideo'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.iv_niming = Utils.findRequiredViewAsType(source, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursejobVideoDetailsActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call trips the check above.
    this.target = null;

    target.tv_pingfen = null;
    target.videoView = null;
    target.tv_job = null;
    target.barBtnSend = null;
    target.barEditText = null;
    target.viewPager = null;
    target.emotionButton = null;
    target.llEmotionLayout = null;
    target.vpEmotionviewLayout = null;
    target.ll_input = null;
    target.tvFenshu = null;
    target.ll_content_view = null;
    target.ll_emotion = null;
    target.tvBackVideo = null;
    target.llBackVideo = null;
    target.llLayout = null;
    target.iv_niming = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    tv_pingfenView.setOnClickListener(null);
    tv_pingfenView = null;
    tvFenshuView.setOnClickListener(null);
    tvFenshuView = null;
    tvBackVideoView.setOnClickListener(null);
    tvBackVideoView = null;
  }
}
