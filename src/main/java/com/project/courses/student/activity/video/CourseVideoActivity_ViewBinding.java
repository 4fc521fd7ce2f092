/*
 * Binds the course video screen's views under a root view into the activity's fields: the player,
 * the name, state and teacher labels, the tabs and pager, and the comment bar with its emotion
 * panel. Clicks on the teacher row, the progress circle and the tv_back_video view are forwarded
 * to the activity's onClick. The bindings follow the playback screen's, with an extra tvState
 * label, and the teacher row replaces the like image as a clickable view. unbind clears everything
 * once and throws if repeated.
 */
package com.project.courses.student.activity.video;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.androidkun.xtablayout.XTabLayout;
import com.project.base.utils.ClearEditText;
import com.project.base.view.CircleProgressBar;
import com.project.base.widgets.emotionkeyboardview.NoHorizontalScrollerViewPager;
import com.project.courses.R;

public class CourseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it before anything else.
   */
  public CourseVideoActivity activity;

  public View llTeacherView;

  public View cpProgressView;

  /**
   * Kept only here because the activity has no field for this view. unbind needs it to remove the
   * listener.
   */
  public View tvBackVideoView;

  /**
   * Resolves views from the decor view, which holds the content only after setContentView. Calling
   * this earlier fails the first required lookup.
   */
  @UiThread
  public CourseVideoActivity_ViewBinding(CourseVideoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoActivity_ViewBinding(final CourseVideoActivity activity,
                                         View source) {
    this.activity = activity;

    // The player is stored under mAliyunVodPlayerView but looked up by video_view. The quoted
    // string is the field name reported if the lookup or type check throws IllegalStateException.
    activity.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source,
        R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    activity.tvName = Utils.findRequiredViewAsType(source,
        R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvState = Utils.findRequiredViewAsType(source,
        R.id.tv_state, "field 'tvState'", TextView.class);
    activity.tvTeacherName = Utils.findRequiredViewAsType(source,
        R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    View view;
    // One lookup serves both the typed field and the listener, so the activity's llTeacher and
    // llTeacherView are the same object.
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onClick'");
    activity.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    llTeacherView = view;
    // All three listeners call the same onClick with the clicked view. The debouncing base ignores
    // a click arriving before the previous one is released, which prevents double handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_progress, "field 'cpProgress' and method 'onClick'");
    activity.cpProgress = Utils.castView(view, R.id.cp_progress, "field 'cpProgress'", CircleProgressBar.class);
    cpProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tab = Utils.findRequiredViewAsType(source,
        R.id.tab, "field 'tab'", XTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source,
        R.id.view_pager, "field 'viewPager'", ViewPager.class);
    activity.container = Utils.findRequiredViewAsType(source,
        R.id.container, "field 'container'", ConstraintLayout.class);
    activity.ll_back_video = Utils.findRequiredViewAsType(source,
        R.id.ll_back_video, "field 'll_back_video'", LinearLayout.class);
    activity.vpEmotionviewLayout = Utils.findRequiredViewAsType(source,
        R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    activity.llEmotionLayout = Utils.findRequiredViewAsType(source,
        R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    // Bound without a listener, so this class wires no clicks for the send button or the emotion
    // button.
    activity.barBtnSend = Utils.findRequiredViewAsType(source,
        R.id.bar_btn_send, "field 'barBtnSend'", Button.class);
    activity.emotionButton = Utils.findRequiredViewAsType(source,
        R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    activity.ll_content_view = Utils.findRequiredViewAsType(source,
        R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
    activity.barEditText = Utils.findRequiredViewAsType(source,
        R.id.bar_edit_text, "field 'barEditText'", ClearEditText.class);
    activity.ll_emotion = Utils.findRequiredViewAsType(source,
        R.id.ll_emotion, "field 'll_emotion'", LinearLayout.class);
    activity.ll_input = Utils.findRequiredViewAsType(source,
        R.id.ll_input, "field 'll_input'", LinearLayout.class);
    activity.iv_niming = Utils.findRequiredViewAsType(source,
        R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    // Method-only binding: no activity field is assigned, only tvBackVideoView.
    view = Utils.findRequiredView(source, R.id.tv_back_video, "method 'onClick'");
    tvBackVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoActivity activity = this.activity;
    if (activity == null) {
      // Guards against a second unbind, which would otherwise call setOnClickListener on the
      // already-nulled holders.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mAliyunVodPlayerView = null;
    activity.tvName = null;
    activity.tvState = null;
    activity.tvTeacherName = null;
    activity.llTeacher = null;
    activity.cpProgress = null;
    activity.tab = null;
    activity.viewPager = null;
    activity.container = null;
    activity.ll_back_video = null;
    activity.vpEmotionviewLayout = null;
    activity.llEmotionLayout = null;
    activity.barBtnSend = null;
    activity.emotionButton = null;
    activity.ll_content_view = null;
    activity.barEditText = null;
    activity.ll_emotion = null;
    activity.ll_input = null;
    activity.iv_niming = null;

    // Listeners are cleared after the activity's fields and before their holders are nulled, since
    // the holders are the only remaining path to these views.
    llTeacherView.setOnClickListener(null);
    llTeacherView = null;
    cpProgressView.setOnClickListener(null);
    cpProgressView = null;
    tvBackVideoView.setOnClickListener(null);
    tvBackVideoView = null;
  }
}
