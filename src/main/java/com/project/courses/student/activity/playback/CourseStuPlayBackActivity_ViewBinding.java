/*
 * Binds the student playback screen's views under a root view into the activity's fields: the
 * video player, the name and teacher labels, the like image and count, the progress circle, the
 * tabs with their pager, and the comment bar with its emotion panel. Clicks on the like image, the
 * progress circle and the tv_back_video view are all forwarded to the activity's onClick. unbind
 * reverses this once: it clears each field, then detaches the three listeners through the View
 * fields kept here.
 */
package com.project.courses.student.activity.playback;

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

public class CourseStuPlayBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value means the bindings are gone and a repeat call throws.
   */
  public CourseStuPlayBackActivity activity;

  public View ivPriseView;

  public View cpProgressView;

  /**
   * Only holder for the tv_back_video view, which has no matching field on the activity. Without
   * it, unbind could not reach the view to detach its listener.
   */
  public View tvBackVideoView;

  /**
   * Searches from the window's decor view, so setContentView must already have run. An absent ID
   * makes the delegated constructor throw.
   */
  @UiThread
  public CourseStuPlayBackActivity_ViewBinding(CourseStuPlayBackActivity
                                                   activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CourseStuPlayBackActivity_ViewBinding(final CourseStuPlayBackActivity
                                                   activity, View source) {
    this.activity = activity;

    // A missing ID or a view of the wrong class raises IllegalStateException, and its message
    // includes the quoted description naming the field.
    activity.mVodPlayer = Utils.findRequiredViewAsType(source,
        R.id.video_view, "field 'mVodPlayer'", AliyunVodPlayerView.class);
    activity.tvName = Utils.findRequiredViewAsType(source,
        R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvTeacherName = Utils.findRequiredViewAsType(source,
        R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    activity.llTeacher = Utils.findRequiredViewAsType(source,
        R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    View view;
    // The field and the listener share one lookup. findRequiredView fetches the view once,
    // castView types it for the activity field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_prise, "field 'ivPrise' and method 'onClick'");
    activity.ivPrise = Utils.castView(view, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
    ivPriseView = view;
    // Debounced, so a click landing before the previous one has been released is ignored. onClick
    // receives the clicked view and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvPriseCount = Utils.findRequiredViewAsType(source,
        R.id.tv_prise_count, "field 'tvPriseCount'", TextView.class);
    activity.tvPeople = Utils.findRequiredViewAsType(source,
        R.id.tv_people, "field 'tvPeople'", TextView.class);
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
    // The send and emotion buttons are bound only as plain fields here and get no listener from
    // this class, unlike the comment screen's binding of the same IDs.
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
    // Bound for its click only: the description names just the method, and no activity field
    // receives this view.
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
    CourseStuPlayBackActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Every field set in the constructor is cleared, so the activity no longer holds these views.
    activity.mVodPlayer = null;
    activity.tvName = null;
    activity.tvTeacherName = null;
    activity.llTeacher = null;
    activity.ivPrise = null;
    activity.tvPriseCount = null;
    activity.tvPeople = null;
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

    // Detaching the listeners means these views no longer reference the activity through the
    // listeners' captured variable. The holder is nulled only afterwards, since it is the last
    // path to each view.
    ivPriseView.setOnClickListener(null);
    ivPriseView = null;
    cpProgressView.setOnClickListener(null);
    cpProgressView = null;
    tvBackVideoView.setOnClickListener(null);
    tvBackVideoView = null;
  }
}
